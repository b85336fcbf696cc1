/*
 * A callback that reports only that something happened and carries no value.
 */
package air.com.musclemotion.interfaces;

public interface ActionCallback {

    void onResult();
}
