/*
 * Binds the offline downloads screen layout to typed view references so callers can use its views
 * without looking them up by id. Callers either call inflate, which builds the view tree from the
 * layout resource and passes it to bind, or call bind on a tree they already have. bind finds each
 * required child in a fixed order and builds the binding only after every lookup succeeds.
 * Otherwise it throws with the resource name of the first missing id. The search bar is held as
 * its own nested binding rather than as a plain view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentDownloadsOfflineBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final Group groupDownloadView;

  @NonNull
  public final Group groupNoInternetLayout;

  @NonNull
  public final Group groupNothingDownloaded;

  @NonNull
  public final ImageView ivNoDownloaded;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ImageView ivToolbarNoInternet;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final RecyclerView rvDownloads;

  /**
   * Unlike the other fields, this is a nested binding built from the view with id search_view, so
   * callers reach the search bar's children through it.
   */
  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvNoDownloaded;

  @NonNull
  public final TextView tvNoDownloadedMessage;

  @NonNull
  public final TextView tvNoInternetMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * public field of a built instance refers to a real view.
   */
  private FragmentDownloadsOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull Group groupDownloadView,
      @NonNull Group groupNoInternetLayout, @NonNull Group groupNothingDownloaded,
      @NonNull ImageView ivNoDownloaded, @NonNull ImageView ivNoInternet,
      @NonNull ImageView ivToolbarNoInternet, @NonNull MMProgressBar progress,
      @NonNull RecyclerView rvDownloads, @NonNull ViewAllVideosTheorySearchBinding searchView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBottomHint,
      @NonNull TextView tvDownloads, @NonNull TextView tvNoDownloaded,
      @NonNull TextView tvNoDownloadedMessage, @NonNull TextView tvNoInternetMessage,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.groupDownloadView = groupDownloadView;
    this.groupNoInternetLayout = groupNoInternetLayout;
    this.groupNothingDownloaded = groupNothingDownloaded;
    this.ivNoDownloaded = ivNoDownloaded;
    this.ivNoInternet = ivNoInternet;
    this.ivToolbarNoInternet = ivToolbarNoInternet;
    this.progress = progress;
    this.rvDownloads = rvDownloads;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvBottomHint = tvBottomHint;
    this.tvDownloads = tvDownloads;
    this.tvNoDownloaded = tvNoDownloaded;
    this.tvNoDownloadedMessage = tvNoDownloadedMessage;
    this.tvNoInternetMessage = tvNoInternetMessage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that container; attaching
    // is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_downloads_offline, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsOfflineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the id that was not
    // found, and the code after the block can name it.
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById is generic, so the assignment casts the result to MaterialButton; a view
      // with this id but another type fails with ClassCastException rather than a null.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.group_download_view;
      Group groupDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (groupDownloadView == null) {
        break missingId;
      }

      id = R.id.group_no_internet_layout;
      Group groupNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.group_nothing_downloaded;
      Group groupNothingDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (groupNothingDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_no_downloaded;
      ImageView ivNoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_no_internet;
      ImageView ivToolbarNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarNoInternet == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_downloads;
      RecyclerView rvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloads == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The found search view is handed to that binding class's own bind, which resolves the views
      // inside the search bar.
      ViewAllVideosTheorySearchBinding binding_searchView = ViewAllVideosTheorySearchBinding.bind(searchView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_downloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tv_no_downloaded;
      TextView tvNoDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_no_downloaded_message;
      TextView tvNoDownloadedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDownloadedMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_message;
      TextView tvNoInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetMessage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentDownloadsOfflineBinding((ConstraintLayout) rootView, buttonCancel,
          groupDownloadView, groupNoInternetLayout, groupNothingDownloaded, ivNoDownloaded,
          ivNoInternet, ivToolbarNoInternet, progress, rvDownloads, binding_searchView, toolbar,
          tvBottomHint, tvDownloads, tvNoDownloaded, tvNoDownloadedMessage, tvNoInternetMessage,
          tvToolbarTitle);
    }
    // Turns the numeric id into its full resource name, for example a missing tv_downloads is
    // reported in the form package:id/tv_downloads.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resolved name appended to
    // the message, so the failing id shows up directly in the crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
