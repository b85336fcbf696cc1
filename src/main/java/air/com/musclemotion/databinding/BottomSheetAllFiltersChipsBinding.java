/*
 * Inflates the bottom_sheet_all_filters_chips layout and exposes its clear button, chip group,
 * scroll view, drag line, toolbar and the toolbar's two text views. inflate() creates the tree and
 * calls bind(). bind() resolves seven children by ID in declaration order and returns a binding
 * only when every one is found. Otherwise it throws with the first absent ID. The root is kept
 * separately as a LinearLayout.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class BottomSheetAllFiltersChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the six below are all required; bind() never builds a binding with any of them
   * null.
   */
  @NonNull
  public final MaterialButton buttonClearAll;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ScrollView chipScrollView;

  @NonNull
  public final View dragLine;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a separate TextView from toolbarTitle, and each is found by its own ID.
   */
  @NonNull
  public final TextView toolbarFiltersCount;

  @NonNull
  public final TextView toolbarTitle;

  private BottomSheetAllFiltersChipsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClearAll, @NonNull ChipGroup chipGroup,
      @NonNull ScrollView chipScrollView, @NonNull View dragLine,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarFiltersCount,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonClearAll = buttonClearAll;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.dragLine = dragLine;
    this.toolbar = toolbar;
    this.toolbarFiltersCount = toolbarFiltersCount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAllFiltersChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllFiltersChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this sheet's own root, which bind()
    // expects. Attaching to the parent happens only through the addView call below.
    View root = inflater.inflate(R.layout.bottom_sheet_all_filters_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllFiltersChipsBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing child view can be reported.
    int id;
    // Each lookup searches the whole tree under rootView, so chipGroup is found by ID whether or
    // not it sits inside chipScrollView. For example, if both button_clear_all and chip_group were
    // absent, only button_clear_all would be reported, because the first break ends the search.
    missingId: {
      id = R.id.button_clear_all;
      MaterialButton buttonClearAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearAll == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      ScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_filters_count;
      TextView toolbarFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersCount == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups succeed. A non-LinearLayout root
      // therefore fails with ClassCastException, not with the missing-view message.
      return new BottomSheetAllFiltersChipsBinding((LinearLayout) rootView, buttonClearAll,
          chipGroup, chipScrollView, dragLine, toolbar, toolbarFiltersCount, toolbarTitle);
    }
    // getResourceName converts the ID kept from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
