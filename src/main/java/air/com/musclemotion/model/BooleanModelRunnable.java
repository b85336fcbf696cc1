/*
 * Defers a single boolean to one of two targets, chosen by the index: a BaseSearchModel's
 * search-in-progress setter or ExoPlayer's audio event dispatcher.
 */
package air.com.musclemotion.model;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class BooleanModelRunnable implements Runnable {

    public final int caseIndex;
    public final Object owner;
    public final boolean flag;

    public BooleanModelRunnable(int caseIndex, Object owner, boolean flag) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // owner must match the index: index 0 needs a BaseSearchModel and any other index an
        // AudioRendererEventListener.EventDispatcher, or the cast in run throws.
        switch (this.caseIndex) {
            case 0:
                BaseSearchModel.setSearchInProgress((BaseSearchModel) this.owner, this.flag);
                return;
            default:
                ((AudioRendererEventListener.EventDispatcher) this.owner).skipSilenceEnabledChanged(this.flag);
                return;
        }
    }
}
