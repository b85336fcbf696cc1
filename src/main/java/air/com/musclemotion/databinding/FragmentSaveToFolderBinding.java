/*
 * Binds the save-to-folder layout: create and done buttons, a folder list, a progress bar, an
 * optional page indicator and an included search bar with its own binding. Both inflate methods
 * end in bind, which looks up each child by ID and throws on the first required one missing.
 * foldersDotsIndicator may be null, so callers must check it before use. searchView is a nested
 * binding whose own bind also runs here. The root is kept as a plain View, so no cast to a layout
 * class is made.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.CirclePageIndicator;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSaveToFolderBinding implements ViewBinding {
  /**
   * Typed as View, so neither bind nor getRoot() requires the inflated root to be any particular
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonCreateFolder;

  @NonNull
  public final MaterialButton buttonDone;

  /**
   * May hold null, because bind stores whatever the lookup returned without checking it.
   */
  @Nullable
  public final CirclePageIndicator foldersDotsIndicator;

  @NonNull
  public final MMProgressBar foldersProgress;

  @NonNull
  public final LinearLayout layoutButtonsCollection;

  @NonNull
  public final RecyclerView rvCollectionsFolder;

  /**
   * Nested binding for the included layout; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ViewAllVideosTheorySearchBinding searchView;

  private FragmentSaveToFolderBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonCreateFolder, @NonNull MaterialButton buttonDone,
      @Nullable CirclePageIndicator foldersDotsIndicator, @NonNull MMProgressBar foldersProgress,
      @NonNull LinearLayout layoutButtonsCollection, @NonNull RecyclerView rvCollectionsFolder,
      @NonNull ViewAllVideosTheorySearchBinding searchView) {
    this.rootView = rootView;
    this.buttonCreateFolder = buttonCreateFolder;
    this.buttonDone = buttonDone;
    this.foldersDotsIndicator = foldersDotsIndicator;
    this.foldersProgress = foldersProgress;
    this.layoutButtonsCollection = layoutButtonsCollection;
    this.rvCollectionsFolder = rvCollectionsFolder;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveToFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveToFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here; the root is added to parent by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_to_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveToFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_create_folder;
      MaterialButton buttonCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateFolder == null) {
        break missingId;
      }

      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.folders_dots_indicator;
      // No null check follows, so a missing indicator leaves this null instead of breaking; the
      // next step then overwrites id.
      CirclePageIndicator foldersDotsIndicator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.folders_progress;
      MMProgressBar foldersProgress = ViewBindings.findChildViewById(rootView, id);
      if (foldersProgress == null) {
        break missingId;
      }

      id = R.id.layout_buttons_collection;
      LinearLayout layoutButtonsCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsCollection == null) {
        break missingId;
      }

      id = R.id.rv_collections_folder;
      RecyclerView rvCollectionsFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionsFolder == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Looked up as a plain View first; only after the null check is it handed to the nested
      // binding.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method directly, not through the
      // break path below.
      ViewAllVideosTheorySearchBinding binding_searchView = ViewAllVideosTheorySearchBinding.bind(searchView);

      return new FragmentSaveToFolderBinding(rootView, buttonCreateFolder, buttonDone,
          foldersDotsIndicator, foldersProgress, layoutButtonsCollection, rvCollectionsFolder,
          binding_searchView);
    }
    // id here is never R.id.folders_dots_indicator, since that step cannot break; it always names
    // a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
