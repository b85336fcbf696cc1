/*
 * Binds the edit content preferences layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, which finds each required child in a fixed order.
 * The binding is built only when every lookup succeeds; otherwise bind throws naming the first
 * missing id. The coordinator field is not a child lookup but the root itself, so it always refers
 * to the same object that getRoot returns.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class FragmentEditContentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ScrollView chipScrollView;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has succeeded, so no field of a built binding
   * is null.
   */
  private FragmentEditContentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUpdate, @NonNull MaterialCardView cardView,
      @NonNull ChipGroup chipGroup, @NonNull ScrollView chipScrollView,
      @NonNull ConstraintLayout coordinator, @NonNull MMProgressBar progress,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.coordinator = coordinator;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContentPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new tree is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContentPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call; when requested, the root is added to parent
    // by hand, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_content_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContentPreferencesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so that on a break it names the view that was missing.
    missingId: {
      id = R.id.button_update;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // No lookup is done here: the root is reused as the coordinator, so this step cannot fail
      // for a missing view. A root of another type throws ClassCastException instead.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and coordinator refer to the
      // same view.
      return new FragmentEditContentPreferencesBinding((ConstraintLayout) rootView, buttonUpdate,
          cardView, chipGroup, chipScrollView, coordinator, progress, toolbar, tvDescription,
          tvHint, tvTitle);
    }
    // getResourceName gives the full name, such as one in the form package:id/tv_title when
    // tv_title is absent, which goes into the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
