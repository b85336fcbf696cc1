/*
 * Drives a video player page by forwarding view events to the favorite-video model and passing the
 * model's answers back to the view. Every step first checks that the model or view still exists.
 * The final fields fix which video the page is about and feed the favourite, download, folder and
 * share calls. The favourite state is checked once, in onViewCreated, and onFavoriteClick does
 * nothing until the model reports it loaded. Folder actions chain together: onPlusClick loads
 * folders, onFolderCreated reloads them, and insertion reports either by toast or by error dialog.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IVideoFavoriteMA;
import air.com.musclemotion.interfaces.presenter.IDownloadsPA;
import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.interfaces.presenter.IVideoPA;
import air.com.musclemotion.interfaces.view.IVideoFavoriteVA;
import air.com.musclemotion.model.BaseFavoriteVideoModel;
import air.com.musclemotion.model.ExerciseFolder;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Presenter of a video player page: favourite state, folders, downloads, sharing and the stored
 * mute and subtitle settings. The video is favoured as videoId of type chapter in section.
 */
public class FavoriteVideoPresenter extends BasePresenter<IVideoFavoriteVA, IVideoFavoriteMA>
        implements IVideoFavoritePA.VA, IVideoFavoritePA.MA, IVideoPA.VA, IDownloadsPA.VA {

    /**
     * Also used as the text of the share message and as the address stored when the video is put
     * into a folder.
     */
    private final String videoUrl;
    private final String chapter;
    private final String section;
    private final String videoId;
    private final String title;
    /**
     * Gates the favourite check in onViewCreated and is sent when a share link is created.
     */
    private final String itemId;
    private final boolean isTheoryExercise;

    public FavoriteVideoPresenter(@NonNull IVideoFavoriteVA view, String videoUrl, String chapter, String section,
                                  String videoId, String title, String itemId, boolean isTheoryExercise) {
        super(view);
        this.videoUrl = videoUrl;
        this.chapter = chapter;
        this.section = section;
        this.videoId = videoId;
        this.title = title;
        this.itemId = itemId;
        this.isTheoryExercise = isTheoryExercise;
    }

    @NonNull
    @Override
    public IVideoFavoriteMA createModelInstance() {
        // An empty anonymous subclass of the base model serves as this page's model.
        return new BaseFavoriteVideoModel(this) {
        };
    }

    @Override
    public void onViewCreated() {
        // With a null or empty item id no check is requested, so this presenter never asks the
        // view to show the favourite state.
        if (getModel() != null && !TextUtils.isEmpty(itemId)) {
            getModel().checkFavorite(videoId, chapter, section);
        }
    }

    @Override
    public boolean isMuted() {
        // Without a model the video counts as not muted.
        return getModel() != null && getModel().isMuted();
    }

    @Override
    public boolean isSubtitleTurnedOn() {
        // Without a model subtitles count as on, the opposite default to mute.
        return getModel() == null || getModel().isSubtitleTurnedOn();
    }

    @Override
    public void updateMute(boolean muted) {
        if (getModel() != null) {
            getModel().updateMute(muted);
        }
    }

    @Override
    public void updateSubtitleTurnedOn() {
        if (getModel() != null) {
            getModel().updateSubtitleTurnedOn();
        }
    }

    /**
     * A download already added is offered for removal; otherwise the video is added to My downloads.
     */
    @Override
    public void onDownloadClicked(String itemId) {
        // The itemId parameter shadows the field, so the argument, not the field, goes to
        // addToMyDownloads along with the field values. Subscription tracking is attempted before
        // the add.
        if (getView() == null || getModel() == null) {
            return;
        }
        if (getView().isDownloadAdded()) {
            getView().removeDownload();
        } else {
            getModel().tryTrackSubscription();
            getModel().addToMyDownloads(videoId, chapter, section, itemId);
        }
    }

    /**
     * Nothing happens until the favourite state has been loaded.
     */
    @Override
    public void onFavoriteClick(String itemId) {
        // The model call takes videoId, section, itemId, chapter, whereas the check takes videoId,
        // chapter, section. itemId here is the argument, not the field.
        IVideoFavoriteMA model = getModel();
        if (model == null || !model.isFavoriteLoaded()) {
            return;
        }
        if (model.isFavorite()) {
            model.removeFavorite(videoId, section, itemId, chapter);
        } else {
            model.addToFavorite(videoId, section, itemId, chapter);
        }
    }

    @Override
    public void onPlusClick() {
        if (getModel() != null) {
            getModel().loadFolders();
        }
    }

    @Override
    public void onNewFolderClicked() {
        if (getView() != null) {
            getView().showNewFolderInputDialog();
        }
    }

    @Override
    public void onNewFolderNameChosen(String name) {
        // Null or empty names are ignored without any feedback.
        if (getModel() != null && !TextUtils.isEmpty(name)) {
            getModel().addFolder(name);
        }
    }

    @Override
    public void onFavoriteFolderChoosenForVideo(ExerciseFolder folder, String videoId, String title, String itemId,
                                                String chapter, String section) {
        if (getModel() != null) {
            // The itemId, videoId and chapter parameters shadow the fields, so the caller's values
            // are stored, together with the folder's id and this page's own videoUrl.
            getModel().insertFile(itemId, folder.getId(), videoId, videoUrl, chapter);
        }
    }

    /**
     * Records the shared item on the server and hands the title and video address to a share
     * chooser.
     */
    @Override
    public void onShareVideoClick() {
        if (getModel() != null) {
            // The deeplink uses the field itemId, chapter and the model's user id. The share sheet
            // below opens even when there is no model.
            getModel().createDeeplink(itemId, chapter, getModel().getUserId());
        }
        if (getView() != null) {
            // A plain-text send intent: the title is the subject, the video address is the body,
            // and the chooser is titled with the title too.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, videoUrl);
            getView().launchIntent(Intent.createChooser(intent, title), false);
        }
    }

    @Override
    public void addedToDownloads(Download download) {
        if (getView() != null) {
            getView().addToDownloads(download);
        }
    }

    @Override
    public void onFileInserted(String message) {
        // An empty message produces no toast.
        if (getView() != null && !TextUtils.isEmpty(message)) {
            getView().showSimpleToast(message);
        }
    }

    @Override
    public void onErrorInsertFile(AppError error) {
        if (getView() != null) {
            // Insert and create-folder errors use the same dialog, showing the error's message.
            getView().showErrorFolderDialog(error.getMessage());
        }
    }

    @Override
    public void onFolderCreated() {
        // Reloading means the folder list later drawn through onFoldersLoaded can include the new
        // folder.
        if (getModel() != null) {
            getModel().loadFolders();
        }
    }

    @Override
    public void onErrorCreateFolder(AppError error) {
        if (getView() != null) {
            getView().showErrorFolderDialog(error.getMessage());
        }
    }

    @Override
    public void onFavoriteLoaded(boolean isFavorite) {
        if (getView() != null) {
            getView().setFavorite(isFavorite);
        }
    }

    @Override
    public void onFoldersLoaded(List<ExerciseFolder> folders) {
        if (getView() != null) {
            getView().drawUserFolders(folders);
        }
    }
}
