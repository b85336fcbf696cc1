package air.com.musclemotion.model;

import io.reactivex.functions.Action;

/**
 * Holds no model because every target is static. Mode 1 reports the folder update; the only caller
 * (FolderVideosListModel) passes 1. Every other mode does nothing, because the old targets it
 * named (favorite update and workout log callbacks) do not exist in this source.
 */
public final class WorkoutActionRunner implements Action {
    public final int mode;

    public WorkoutActionRunner(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            FolderVideosListModel.onFolderUpdated();
        }
    }
}
