/*
 * Page-level calls to hide or show the bottom views, pause playback and report download, page or
 * position changes.
 */
package air.com.musclemotion.interfaces;

public interface IExercisePlayerPageListener {

    void hideBottomViews();

    void showBottomViews();

    void pausePlaying();

    void notifyDownloadedViews();

    void notifyPageChanged();

    void notifyPreviousPosition();
}
