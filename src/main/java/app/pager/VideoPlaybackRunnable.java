/*
 * Carries a playing flag to BaseVideoFragment.invokePlayFinished, which runs later against the
 * fragment referenced by listener.this$0.
 */
package app.pager;

import air.com.musclemotion.view.fragments.BaseVideoFragment;
import air.com.musclemotion.view.fragments.BaseVideoFragment$5;

public final class VideoPlaybackRunnable implements Runnable {
    public final BaseVideoFragment$5 listener;
    /**
     * Captured at construction, so the call reports the state at the time the runnable was
     * created, not at the time it runs.
     */
    public final boolean playing;

    public VideoPlaybackRunnable(BaseVideoFragment$5 listener, boolean playing) {
        this.listener = listener;
        this.playing = playing;
    }

    @Override
    public void run() {
        BaseVideoFragment.invokePlayFinished(listener.this$0, playing);
    }
}
