/*
 * Supplies the top-view and toolbar heights and opens a joint or a bone by id.
 */
package air.com.musclemotion.interfaces;

public interface SkeletalFragmentEventListener {

    int getTopViewsHeight();

    int getToolbarHeight();

    void openJoint(String id);

    void openBone(String id);
}
