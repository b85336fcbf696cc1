package air.com.musclemotion.interfaces;

/**
 * The answer of a dialog that can be confirmed or cancelled, with its value.
 */
public interface ResultsCallback<T> {

    void onResult(T result);

    void onResultCancel(T result);
}
