/*
 * A pager page notified of scrolls, selection, audio state and player creation.
 */
package air.com.musclemotion.interfaces;

public interface PagerFragment {

    void onFragmentStartScrolled();

    void onPageChanged(boolean pageSelected);

    String getScreenTag();

    void updateAudioPlayingState(boolean isPlaying);

    void onPlayerCreated();
}
