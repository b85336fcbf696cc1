/*
 * Shared presenter state and callbacks for an exercise player. It holds the exercise id, a
 * specific video id, a default path, the download mode and an optional loaded asset. Download
 * checks and removal are sent to the model, keyed by exerciseId, and run only when a model exists
 * and the id is non-empty. The checkedIsDownloaded and updateIsDownload methods push a download
 * state to the view. Most view calls are skipped when no view is attached.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.model.IExercisePlayerMA;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;
import air.com.musclemotion.interfaces.view.IExercisePlayerVA;
import air.com.musclemotion.utils.DownloadsMode;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExercisePresenter<T extends IExercisePlayerVA, M extends IExercisePlayerMA>
        extends ExerciseBackNavigationPresenter<T, M> implements IExercisePlayerPA.VA, IExercisePlayerPA.MA {
    /**
     * Stays null until a subclass or caller assigns it, and downloadVideoResources then returns an
     * empty list.
     */
    @Nullable
    public AssetExtendedEJ asset;
    public String exerciseId;
    public String specificVideoId;
    public String path;
    /**
     * The constructor does not set this, so it stays null until setMode is called.
     */
    public DownloadsMode mode;

    public BaseExercisePresenter(@NonNull T view, String exid, String specVideoId, String defaultPath) {
        super(view);
        this.exerciseId = exid;
        this.specificVideoId = specVideoId;
        this.path = defaultPath;
    }

    @Override
    public void checkIsDownloadChanged() {
        // A null or empty exerciseId skips the model query, so no download state comes back for
        // it.
        if (getModel() != null && !TextUtils.isEmpty(exerciseId)) {
            getModel().getIsDownload(exerciseId);
        }
    }

    @Override
    public void checkedIsDownloaded(Boolean isDownload) {
        // The view is updated and its downloaded views notified only when the reported state
        // differs from the view's current one. A null isDownload throws here because equals is
        // called on it.
        if (getView() != null && !isDownload.equals(getView().isDownloaded())) {
            getView().updateIsDownload(isDownload);
            getView().notifyDownloadedViews();
        }
    }

    @Override
    public List<IVideoPlayerItem> downloadVideoResources() {
        // Always a new list. Mistake videos come before correct videos, e.g. 2 mistake and 3
        // correct give 5 items in that order.
        ArrayList<IVideoPlayerItem> items = new ArrayList<>();
        if (asset != null) {
            items.addAll(asset.getMistakeVideos());
            items.addAll(asset.getCorrectVideos());
        }
        return items;
    }

    @Nullable
    @Override
    public Context getBroadcastContent() {
        return getContext();
    }

    @Override
    public void onViewCreated() {
        //do nothing
    }

    @Override
    public void onTitleLoaded(String title) {
        if (getView() != null) {
            getView().setTitle(title);
        }
    }

    @Override
    public void removeFromDownloads() {
        if (getModel() != null && !TextUtils.isEmpty(exerciseId)) {
            getModel().removeFromDownloads(exerciseId);
        }
    }

    @Override
    public void setDefPath(String path) {
        // Null or empty paths are ignored. Any exception from parsing or from resolveIntent is
        // logged and swallowed, so the caller never sees it.
        if (!TextUtils.isEmpty(path)) {
            try {
                resolveIntent(Uri.parse(path));
            } catch (Exception e) {
                Logger.e(BaseExercisePresenter.class.getSimpleName(), "setDefPath(String path)", e);
            }
        }
    }

    @Override
    public void setId(String id) {
        exerciseId = id;
    }

    @Override
    public void setMode(DownloadsMode mode) {
        this.mode = mode;
    }

    @Override
    public void setSpecificVideoId(String videoId) {
        specificVideoId = videoId;
    }

    @Override
    public void updateIsDownload(boolean isDownload) {
        if (getView() != null) {
            getView().updateIsDownload(isDownload);
        }
    }
}
