/*
 * Binds the fragment_choose_plans_for_trainee layout. inflate builds the layout, and bind collects
 * three AppCompatTextViews, a MaterialToolbar, a PlansTypeSelectionView, a progress bar and a
 * ViewPager2. Seven children are looked up by id, while coordinator is taken from the root itself.
 * As a result, the same ConstraintLayout is exposed both through getRoot and as a public field. A
 * missing child stops bind with a NullPointerException naming the first absent resource.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.custom.workout_selector.PlansTypeSelectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentChoosePlansForTraineeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final PlansTypeSelectionView plansTypeSelectionView;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tutorialView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentChoosePlansForTraineeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull ConstraintLayout coordinator,
      @NonNull PlansTypeSelectionView plansTypeSelectionView,
      @NonNull MMProgressBar progressView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tutorialView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coordinator = coordinator;
    this.plansTypeSelectionView = plansTypeSelectionView;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tutorialView = tutorialView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlansForTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlansForTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent happens below rather than through this call, so the returned view is
    // the layout root that bind casts. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_plans_for_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlansForTraineeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root layout itself is the coordinator view.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      // No id is assigned for coordinator, so it can never be the one reported missing. If this
      // lookup fails, id holds R.id.plansTypeSelectionView. A root that is not a ConstraintLayout
      // has already failed in the cast above with a ClassCastException.
      id = R.id.plansTypeSelectionView;
      PlansTypeSelectionView plansTypeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (plansTypeSelectionView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.tutorialView;
      AppCompatTextView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast twice, once for coordinator and once for the root argument; both casts
      // yield the same instance.
      return new FragmentChoosePlansForTraineeBinding((ConstraintLayout) rootView, actionButton,
          coordinator, plansTypeSelectionView, progressView, toolbar, toolbarTitle, tutorialView,
          viewPager);
    }
    // For example, with actionButton present and toolbar missing, the plansTypeSelectionView and
    // progress_view lookups pass, id becomes R.id.toolbar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
