package air.com.musclemotion.interfaces;

public interface ResultsCallback {

    void onResultCancel(boolean value0);

    void onResult(boolean value0);
}
