/*
 * Gives typed access to the views of the fragment_client_plan_overivew layout, whose root is a
 * LinearLayout. inflate turns the layout into views and passes the root to bind, which looks up
 * each child by id in order and builds the binding only when all are present. One entry is an
 * included layout, and its views are exposed through a nested BottomSheetWorkoutBinding rather
 * than a plain view. The first missing id raises a NullPointerException that names it.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.ExpandableTextView;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClientPlanOverivewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included bottom sheet, not a view; its own views are reached through
   * this object, and its root is the view found under clientPlanEditBottomSheet.
   */
  @NonNull
  public final BottomSheetWorkoutBinding clientPlanEditBottomSheet;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final AppCompatTextView planName;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ImageView trashBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentClientPlanOverivewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetWorkoutBinding clientPlanEditBottomSheet,
      @NonNull ExpandableTextView descriptionView, @NonNull ImageView editBtn,
      @NonNull AppCompatTextView planName, @NonNull MMProgressBar progressView,
      @NonNull LinearLayout screenLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ImageView trashBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clientPlanEditBottomSheet = clientPlanEditBottomSheet;
    this.descriptionView = descriptionView;
    this.editBtn = editBtn;
    this.planName = planName;
    this.progressView = progressView;
    this.screenLayout = screenLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.trashBtn = trashBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientPlanOverivewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientPlanOverivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_client_plan_overivew, parent, false);
    // Requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientPlanOverivewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the failed id and goes straight to the exception
    // below.
    missingId: {
      id = R.id.clientPlanEditBottomSheet;
      // Found as a plain View, because only the included layout's root is needed here; its
      // contents are bound in the next step.
      View clientPlanEditBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clientPlanEditBottomSheet == null) {
        break missingId;
      }
      // Binding the included layout happens here, before the remaining lookups, so that is where
      // it runs whenever every earlier lookup has succeeded.
      BottomSheetWorkoutBinding binding_clientPlanEditBottomSheet = BottomSheetWorkoutBinding.bind(clientPlanEditBottomSheet);

      id = R.id.descriptionView;
      ExpandableTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.planName;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trashBtn;
      ImageView trashBtn = ViewBindings.findChildViewById(rootView, id);
      if (trashBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout instead of looked up; any other root type throws
      // ClassCastException.
      return new FragmentClientPlanOverivewBinding((LinearLayout) rootView,
          binding_clientPlanEditBottomSheet, descriptionView, editBtn, planName, progressView,
          screenLayout, tabLayout, toolbar, toolbarTitle, trashBtn, viewPager);
    }
    // Produces the full resource name of the failed id, such as
    // "air.com.musclemotion:id/trashBtn", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
