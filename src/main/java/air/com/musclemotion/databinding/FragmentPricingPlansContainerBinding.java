/*
 * Turns the inflated fragment_pricing_plans_container layout into an object that holds typed,
 * final references to its CoordinatorLayout root and thirteen child views, from the toolbar and
 * plan titles to the switch, progress bar and ViewPager2. Both inflate overloads inflate the
 * layout and hand the root to bind. Bind looks up every child by id in a fixed order and either
 * builds the binding or throws. Once built, the fields never change, so callers read views from
 * them instead of repeating lookups.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentPricingPlansContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView currentPlanInfoView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but it must still carry its id
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView individualPlanTitle;

  @NonNull
  public final AppCompatImageView infoView;

  @NonNull
  public final AppCompatTextView professionalPlanTitle;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final SwitchCompat switchPlansView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarActionBtn;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPricingPlansContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatTextView currentPlanInfoView, @NonNull Group group,
      @NonNull AppCompatTextView individualPlanTitle, @NonNull AppCompatImageView infoView,
      @NonNull AppCompatTextView professionalPlanTitle, @NonNull MMProgressBar progressView,
      @NonNull SwitchCompat switchPlansView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarActionBtn, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.backButton = backButton;
    this.currentPlanInfoView = currentPlanInfoView;
    this.group = group;
    this.individualPlanTitle = individualPlanTitle;
    this.infoView = infoView;
    this.professionalPlanTitle = professionalPlanTitle;
    this.progressView = progressView;
    this.switchPlansView = switchPlansView;
    this.toolbar = toolbar;
    this.toolbarActionBtn = toolbarActionBtn;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingPlansContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingPlansContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself. When
    // attaching is asked for, it happens by hand on the next line, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_pricing_plans_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingPlansContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching. Breaking out of this block therefore leaves id on the
    // first view not found, and the views after it are never looked up.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.currentPlanInfoView;
      AppCompatTextView currentPlanInfoView = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanInfoView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.individualPlanTitle;
      AppCompatTextView individualPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (individualPlanTitle == null) {
        break missingId;
      }

      id = R.id.infoView;
      AppCompatImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.professionalPlanTitle;
      AppCompatTextView professionalPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (professionalPlanTitle == null) {
        break missingId;
      }

      // The ids progress_view and toolbar_title differ from their field names, so an error for
      // either names the snake_case id, not progressView or toolbarTitle.
      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.switchPlansView;
      SwitchCompat switchPlansView = ViewBindings.findChildViewById(rootView, id);
      if (switchPlansView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarActionBtn;
      AppCompatImageView toolbarActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentPricingPlansContainerBinding((CoordinatorLayout) rootView,
          appCompatImageView2, backButton, currentPlanInfoView, group, individualPlanTitle,
          infoView, professionalPlanTitle, progressView, switchPlansView, toolbar, toolbarActionBtn,
          toolbarTitle, viewPager);
    }
    // For example, if backButton is absent, the lookups stop at its check with id equal to
    // R.id.backButton. getResourceName then yields a name of the form package:id/backButton, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
