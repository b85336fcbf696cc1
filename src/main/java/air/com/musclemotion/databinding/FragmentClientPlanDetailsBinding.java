/*
 * Gives typed access to the views of the fragment_client_plan_details layout, whose root is a
 * FrameLayout. inflate turns the layout into views and passes the root to bind, which looks up
 * nine children by id in order and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.ExpandableTextView;
import air.com.musclemotion.ui.custom.plan_edit_action.PlanEditActionButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentClientPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlanEditActionButton actionButton;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final AppCompatImageView editPlanButton;

  @NonNull
  public final AppCompatTextView planName;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentClientPlanDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PlanEditActionButton actionButton, @NonNull AppCompatImageView closeBtn,
      @NonNull ExpandableTextView descriptionView, @NonNull AppCompatImageView editPlanButton,
      @NonNull AppCompatTextView planName, @NonNull LinearLayout screenLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeBtn = closeBtn;
    this.descriptionView = descriptionView;
    this.editPlanButton = editPlanButton;
    this.planName = planName;
    this.screenLayout = screenLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root; parent
    // is used only to make layout params for it.
    View root = inflater.inflate(R.layout.fragment_client_plan_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientPlanDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block means a lookup returned null; id then holds the id that failed.
    missingId: {
      id = R.id.actionButton;
      // The declared type must match the view in the layout, since findChildViewById returns it
      // through a generic cast without checking.
      PlanEditActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      ExpandableTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.editPlanButton;
      AppCompatImageView editPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (editPlanButton == null) {
        break missingId;
      }

      id = R.id.planName;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentClientPlanDetailsBinding((FrameLayout) rootView, actionButton, closeBtn,
          descriptionView, editPlanButton, planName, screenLayout, tabLayout, toolbar, viewPager);
    }
    // Turns the failed id into its full resource name, such as
    // "air.com.musclemotion:id/viewPager", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
