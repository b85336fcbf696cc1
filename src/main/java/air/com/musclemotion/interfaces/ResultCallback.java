/*
 * Receives one value of type T when an operation produces its result.
 */
package air.com.musclemotion.interfaces;

public interface ResultCallback<T> {

    void onResult(T result);
}
