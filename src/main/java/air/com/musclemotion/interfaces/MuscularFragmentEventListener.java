package air.com.musclemotion.interfaces;

/**
 * What the muscular anatomy fragment asks of its screen.
 */
public interface MuscularFragmentEventListener {

    int getTopViewsHeight();

    void showSubMuscle(String id);
}
