/*
 * Sits between a theory-video view and a TheoryVideoModel and forwards calls between them. View
 * requests such as loading a video, checking or removing downloads, and tracking launches go to
 * the model. Model results such as the loaded item and the download state come back to the view.
 * Every forward is guarded by a null check on the view or the model, so a call made before attach
 * or after detach is dropped without any effect. A deep-link URI can set the theory id and store
 * an intent that targets TheoryScreenActivity.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ITheoryVideoMA;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;
import air.com.musclemotion.interfaces.view.ITheoryVideoVA;
import air.com.musclemotion.model.TheoryVideoModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.TheoryScreenActivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TheoryVideoPresenter extends TheoryDeeplinkPresenter
    implements IVideoTheoryPA.VA, IVideoTheoryPA.MA {

  public TheoryVideoPresenter(@NonNull ITheoryVideoVA view) {
    super(view);
  }

  @Override
  public void checkIsDownloadChanged(String id, String downloadUrl, String cacheKey) {
    // When no model is attached, the download check is silently skipped and the view gets no
    // answer.
    if (getModel() != null) {
      ((ITheoryVideoMA) getModel()).getIsDownload(id, downloadUrl, cacheKey);
    }
  }

  @Override
  public void checkIsDownloaded(String id, String downloadUrl, String cacheKey) {
    if (getModel() != null) {
      ((ITheoryVideoMA) getModel()).checkIsDownload(id, downloadUrl, cacheKey);
    }
  }

  @Override
  public void checkedIsDownloaded(Boolean isDownloaded) {
    // The view is only redrawn when the state changes. For example, if the view reports true and
    // true arrives, nothing happens, but if false arrives, the view is updated and notified. A
    // null isDownloaded throws when equals is called on it.
    if (getView() != null && !isDownloaded.equals(((ITheoryVideoVA) getView()).isDownloaded())) {
      ((ITheoryVideoVA) getView()).updateIsDownloaded(isDownloaded);
      ((ITheoryVideoVA) getView()).notifyDownloadedViews();
    }
  }

  @NonNull
  @Override
  public IBaseMA createModelInstance() {
    // The model is given this presenter so that its results come back through the
    // IVideoTheoryPA.MA methods of this class.
    return new TheoryVideoModel(this);
  }

  @Override
  public void getTheoryVideo(String id, String downloadUrl) {
    // callback is inherited from TheoryDeeplinkPresenter and is passed through unchanged for the
    // model to report the load result.
    if (getModel() != null) {
      ((ITheoryVideoMA) getModel()).loadTheory(id, downloadUrl, callback);
    }
  }

  @Override
  public void itemLoaded(SubItem item) {
    if (getView() != null) {
      ((ITheoryVideoVA) getView()).itemLoaded(item);
    }
  }

  @Override
  public void onViewCreated() {
    if (getView() != null) {
      ((ITheoryVideoVA) getView()).initializeViews();
    }
  }

  @Override
  public void removeFromDownloads(String id, String downloadUrl, String cacheKey) {
    // A null or empty id is ignored, so the model is never asked to remove an entry it cannot
    // identify.
    if (getModel() != null && !TextUtils.isEmpty(id)) {
      ((ITheoryVideoMA) getModel()).removeFromDownloads(id, downloadUrl, cacheKey);
    }
  }

  @Override
  public void setDefPath(String appLinkUri) {
    if (getView() == null) {
      return;
    }
    // An empty or missing link leaves both the theory id and the intent field unchanged.
    if (!TextUtils.isEmpty(appLinkUri)) {
      Uri uri = Uri.parse(appLinkUri);
      String id = AppUtils.getParameterFromUri(uri);
      if (!TextUtils.isEmpty(id) && getView() != null) {
        ((ITheoryVideoVA) getView()).initTheoryId(id);
        // The inherited intent field is only assigned here, not started, and only when the URI
        // yields a non-empty id.
        intent = new Intent(getContext(), TheoryScreenActivity.class);
      }
    }
  }

  @Override
  public void trackLaunch(@NonNull String type, @Nullable String subType, @NonNull String id, @NonNull String name) {
    // Only three type values are recognised and any other value is ignored. subType is passed on
    // only for "theory". A null type would throw in the String switch.
    switch (type) {
      case "theory":
        if (getModel() != null) {
          ((ITheoryVideoMA) getModel()).trackTheoryLaunch(name, subType);
        }
        break;
      case "muscular":
        if (getModel() != null) {
          ((ITheoryVideoMA) getModel()).trackMuscleLaunch(name);
        }
        break;
      case "skeletal":
        if (getModel() != null) {
          ((ITheoryVideoMA) getModel()).trackSkeletalLaunch(name);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void updateIsDownload(boolean isDownloaded) {
    if (getView() != null) {
      // Passes the new state to the host activity first, then asks the view to show the video
      // data.
      updateIsDownloaded(isDownloaded);
      ((ITheoryVideoVA) getView()).showVideoData();
    }
  }

  @Override
  public void updateIsDownloaded(boolean isDownloaded) {
    // The state reaches the host only if the view's context implements
    // VideoActivityChangeListener. Any other context makes this call a no-op.
    if (getView() != null && ((ITheoryVideoVA) getView()).getContext() != null
        && ((ITheoryVideoVA) getView()).getContext() instanceof VideoActivityChangeListener) {
      ((VideoActivityChangeListener) ((ITheoryVideoVA) getView()).getContext()).updateIsDownloaded(isDownloaded);
    }
  }
}
