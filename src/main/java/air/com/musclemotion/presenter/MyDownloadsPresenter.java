/*
 * Drives the downloads screen. The model reports a downloads mode, which locks or unlocks the
 * drawer and then either loads the stored downloads or shows the guest error. Loaded items are
 * wrapped in an edit-mode adapter and handed to the view. Tapping an item opens the matching
 * player screen in offline mode, and a delete tap only opens a confirmation dialog; the model
 * deletes the file after onDeleteVideoAccepted. A burst of taps on the internet warning sends
 * logs.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMyDownloadsMA;
import air.com.musclemotion.interfaces.presenter.IMyDownloadsPA;
import air.com.musclemotion.interfaces.view.IMyDownloadsVA;
import air.com.musclemotion.model.MyDownloadsModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.adapters.VideoAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;

public class MyDownloadsPresenter extends OfflineBasePresenter implements IMyDownloadsPA.MA, IMyDownloadsPA.VA {

    /**
     * Runs on the main looper so the delayed counter reset runs on the same thread that counts
     * taps.
     */
    private Handler clickHandler;
    /**
     * Set through setIsFromSplash; while false, connectionChanged never shows or hides the warning
     * view.
     */
    private boolean isFromSplash;

    /**
     * TAPS_COUNT and TAPS_PAUSE define the gesture: five taps, with no gap of TAPS_PAUSE
     * milliseconds or more between consecutive taps.
     */
    private final int TAPS_COUNT = 5;
    private final long TAPS_PAUSE = 500;

    /**
     * Tap counter, reset to 0 on success or by the delayed task scheduled after each tap.
     */
    private int timesTaped = 0;

    public MyDownloadsPresenter(IMyDownloadsVA view) {
        super(view);

        clickHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onInternetWarningClicked() {
        // Cancels the reset scheduled by the previous tap, so a tap that arrives in time keeps the
        // count. For example, taps at 0, 300, 600, 900 and 1200 ms reach 5 and send logs, but a
        // 600 ms gap lets the reset fire first and the count starts again from 1.
        clickHandler.removeCallbacksAndMessages(null);

        timesTaped++;
        if (timesTaped >= TAPS_COUNT) {
            timesTaped = 0;
            // The context is cast to Activity, so this presenter must be bound to an
            // Activity-backed view.
            Logger.sendLogs((Activity) getContext(), true);

        } else {
            clickHandler.postDelayed(() -> timesTaped = 0, TAPS_PAUSE);
        }
    }

    @Override
    public void setIsFromSplash(boolean fromSplash) {
        isFromSplash = fromSplash;
    }

    @Override
    public void connectionChanged(boolean hasConnection) {
        // The warning is shown when the connection is lost and hidden when it returns, but only
        // for the splash flow and only when canDisplayWarning allows it.
        if (isFromSplash && canDisplayWarning() && getView() != null)
            ((IMyDownloadsVA) getView()).displayWarningView(!hasConnection);
    }

    /**
     * True when either the saved app language or the device language is Russian or Chinese ("ru"
     * or Locale.CHINA's language code). The saved language falls back to the app default when no
     * preference is stored.
     */
    private boolean canDisplayWarning() {
        String savedLanguage = App.getApp().getPreferences()
                .getString("sp_language", AppUtils.getDefaultLanguage());
        String deviceLanguage = App.getApp().getDefaultDeviceLanguage();

        return savedLanguage.equals("ru")
                || savedLanguage.equals(Locale.CHINA.getLanguage())
                || deviceLanguage.equals("ru")
                || deviceLanguage.equals(Locale.CHINA.getLanguage());
    }

    private void loadDownloads() {
        if (getModel() != null)
            ((IMyDownloadsMA) getModel()).loadDownloads();
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new MyDownloadsModel(this);
    }

    private VideoAdapter adapter;

    /**
     * Shows only the confirmation dialog and does not delete anything. Clicks are ignored when
     * there is no model, so the dialog never appears without a model to carry out the delete.
     */
    private ResultCallback<VideoItem> deleteClickListener = new ResultCallback<VideoItem>() {
        @Override
        public void onResult(@Nullable VideoItem result) {
            if (getModel() == null || result == null) return;

            if (getView() != null) ((IMyDownloadsVA) getView()).showDeleteVideoDialog(result);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a pending tap-counter reset so it cannot run after the presenter is destroyed.
        clickHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void downloadsLoaded(List<VideoItem> items) {
        if (getView() == null) return;

        ((IMyDownloadsVA) getView()).updateRefreshView(false);

        ((IMyDownloadsVA) getView()).unlockUi();
        // An empty result keeps or creates an adapter with no items, so the empty state still
        // receives a usable adapter.
        if (items.size() == 0) {
            if (adapter != null) {
                adapter.clearItems();
            } else {
                adapter = new VideoAdapter((Activity)getContext());
            }
            ((IMyDownloadsVA) getView()).showEmptyState(adapter);
            return;
        }

        // A non-empty result always builds a fresh adapter in edit mode and reattaches both
        // listeners, replacing the old adapter.
        adapter = new VideoAdapter(items, (Activity)getContext());
        adapter.applyEditMode(true);
        adapter.setDeleteClickListener(deleteClickListener);
        adapter.setClickListener(this::processItemClick);
        ((IMyDownloadsVA) getView()).showItems(adapter);
    }

    private void processItemClick(VideoItem item) {
        if (getView() == null) return;

        ((IMyDownloadsVA) getView()).onItemSelected(item.getId());
        Intent intent;
        // Theory items open by id and section. Exercise and program items go to the exercise
        // screen with their asset id. Skeletal and muscular items pass their video data starting
        // at index 0, with the title. Every branch adds OFFLINE_MODE.
        switch (item.getVideoChapter()) {
            case "theory":
                intent = TheoryVideoActivity.prepareIntent(getContext(), item.getId(),
                        item.getSection(), "theory");
                intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "exercise":
                intent = BaseExerciseActivity.prepareIntent(getContext(), item.getId(),
                        item.getSection(), item.getAssetId());
                intent = BaseExerciseActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "program":
                intent = BaseExerciseActivity.prepareIntent(getContext(), item.getId(),
                        item.getSection(), item.getAssetId());
                intent = BaseExerciseActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "skeletal":
                intent = TheoryVideoActivity.prepareIntent(getContext(), item.getVideosData(),
                        0, "skeletal", item.getTitle());
                intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;
            case "muscular":
                intent = TheoryVideoActivity.prepareIntent(getContext(), item.getVideosData(),
                        0, "muscular", item.getTitle());
                intent = TheoryVideoActivity.prepareDownloadIntent(intent, DownloadsMode.OFFLINE_MODE);
                ((IMyDownloadsVA) getView()).launchIntent(intent, false);
                break;


        }
    }

    @Override
    public void modeDetected(DownloadsMode mode) {
        // The mode is stored before any branching, so the base presenter's field reflects it even
        // when no view is attached.
        downloadsMode = mode;
        // modes are told apart by their declaration position in DownloadsMode
        if (getView() != null) {
            // Ordinals 0 and 1 lock the drawer; ordinals 2 and 3 unlock it.
            switch (downloadsMode.ordinal()) {
                case 0:
                case 1:
                    ((IMyDownloadsVA) getView()).lockDrawer(true);
                    break;
                case 2:
                case 3:
                    ((IMyDownloadsVA) getView()).lockDrawer(false);
                    break;
            }
        }

        // Ordinals 0 and 2 load downloads. Ordinals 1 and 3 stop the refresh indicator and show
        // the guest error instead. This switch runs even without a view.
        switch (downloadsMode.ordinal()) {
            case 0:
            case 2:
                loadDownloads();
                break;
            case 1:
            case 3:
                if (getView() != null) {
                    ((IMyDownloadsVA) getView()).updateRefreshView(false);
                }

                showGuestError();
                break;
        }
    }

    @Override
    public void onDeleteVideoAccepted(VideoItem item) {
        // The progress view is shown before the model call. The model's reply is expected to clear
        // it; downloadsLoaded, for example, unlocks the UI.
        if (getView() != null) ((IMyDownloadsVA) getView()).showProgressView();
        if (getModel() != null) {
            ((IMyDownloadsMA) getModel()).deleteDownload(item.getId(), item.getVideoChapter(),
                    item.getSection());
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public void pullToRefresh() {
        // Shows the refresh indicator, then reruns the base view-created flow to repeat the
        // initial loading.
        if (getView() != null) ((IMyDownloadsVA) getView()).updateRefreshView(true);
        super.onViewCreated();
    }
}
