/*
 * Gives typed access to the fragment_plan layout, whose root is a CoordinatorLayout holding twenty
 * direct views and three sub-layouts, each wrapped in its own binding class. Inflation goes
 * through inflate, which delegates to bind. bind walks twenty-three ids in a fixed order, stops at
 * the first absent one and reports it by resource name, and otherwise passes everything to the
 * private constructor. The three sub-layouts are bound as soon as their root view is found, so
 * their own bind runs before the remaining lookups of this layout. Every field is public final and
 * set once, so a binding never changes which views it points at.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.ExpandableTextView;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.custom.plan_edit_action.PlanEditActionButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to CoordinatorLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PlanEditActionButton actionButton;

  @NonNull
  public final LinearLayout assignedClientsContainer;

  @NonNull
  public final LinearLayout assignedClientsContainerAllButton;

  @NonNull
  public final ConstraintLayout clientsContainer;

  /**
   * Holds a binding object built from the view found under R.id.copyPasteBottomSheet, not the view
   * itself.
   */
  @NonNull
  public final BottomSheetCopyPasteBinding copyPasteBottomSheet;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final AppCompatImageView editPlanButton;

  /**
   * Like copyPasteBottomSheet, this is a nested binding built in bind from the view with the
   * matching id.
   */
  @NonNull
  public final BottomSheetEmptyDayBinding emptyDayBottomSheet;

  @NonNull
  public final LinearLayout emptyViewClient;

  @NonNull
  public final LinearLayout emptyViewEditPlan;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView numberOFWeek;

  @NonNull
  public final AppCompatTextView planName;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final NestedScrollView recyclerViewContainer;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textPlusWorkouts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarActionBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Also a nested binding; it is the last one created in bind, after every direct view has been
   * found.
   */
  @NonNull
  public final BottomSheetWorkoutBinding workoutBottomSheet;

  /**
   * Private, so instances come only from bind, which supplies every argument only after its
   * lookups have succeeded.
   */
  private FragmentPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlanEditActionButton actionButton, @NonNull LinearLayout assignedClientsContainer,
      @NonNull LinearLayout assignedClientsContainerAllButton,
      @NonNull ConstraintLayout clientsContainer,
      @NonNull BottomSheetCopyPasteBinding copyPasteBottomSheet,
      @NonNull ExpandableTextView descriptionView, @NonNull AppCompatImageView editPlanButton,
      @NonNull BottomSheetEmptyDayBinding emptyDayBottomSheet,
      @NonNull LinearLayout emptyViewClient, @NonNull LinearLayout emptyViewEditPlan,
      @NonNull FloatingActionButton fab, @NonNull AppCompatTextView numberOFWeek,
      @NonNull AppCompatTextView planName, @NonNull MMProgressBar progressView,
      @NonNull NestedScrollView recyclerViewContainer, @NonNull LinearLayout screenLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textPlusWorkouts, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView toolbarActionBtn, @NonNull ViewPager2 viewPager,
      @NonNull BottomSheetWorkoutBinding workoutBottomSheet) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.assignedClientsContainer = assignedClientsContainer;
    this.assignedClientsContainerAllButton = assignedClientsContainerAllButton;
    this.clientsContainer = clientsContainer;
    this.copyPasteBottomSheet = copyPasteBottomSheet;
    this.descriptionView = descriptionView;
    this.editPlanButton = editPlanButton;
    this.emptyDayBottomSheet = emptyDayBottomSheet;
    this.emptyViewClient = emptyViewClient;
    this.emptyViewEditPlan = emptyViewEditPlan;
    this.fab = fab;
    this.numberOFWeek = numberOFWeek;
    this.planName = planName;
    this.progressView = progressView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.screenLayout = screenLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.textPlusWorkouts = textPlusWorkouts;
    this.toolbar = toolbar;
    this.toolbarActionBtn = toolbarActionBtn;
    this.viewPager = viewPager;
    this.workoutBottomSheet = workoutBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups follow this fixed order, and the first absent id wins: with both fab and viewPager
      // absent, the exception names fab, because fab is checked first.
      id = R.id.actionButton;
      PlanEditActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.assignedClientsContainer;
      LinearLayout assignedClientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignedClientsContainer == null) {
        break missingId;
      }

      id = R.id.assignedClientsContainerAllButton;
      LinearLayout assignedClientsContainerAllButton = ViewBindings.findChildViewById(rootView, id);
      if (assignedClientsContainerAllButton == null) {
        break missingId;
      }

      id = R.id.clientsContainer;
      ConstraintLayout clientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientsContainer == null) {
        break missingId;
      }

      id = R.id.copyPasteBottomSheet;
      // Found as a plain View because here only its presence is checked; typed access comes from
      // the nested bind call that follows.
      View copyPasteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (copyPasteBottomSheet == null) {
        break missingId;
      }
      // Runs immediately, before descriptionView and the later ids are checked, so if a later
      // lookup fails, this nested binding is built and then dropped when the exception is thrown.
      BottomSheetCopyPasteBinding binding_copyPasteBottomSheet = BottomSheetCopyPasteBinding.bind(copyPasteBottomSheet);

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

      id = R.id.emptyDayBottomSheet;
      View emptyDayBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (emptyDayBottomSheet == null) {
        break missingId;
      }
      // Same ordering as the copy-paste section: built while the remaining lookups of this layout
      // are still pending.
      BottomSheetEmptyDayBinding binding_emptyDayBottomSheet = BottomSheetEmptyDayBinding.bind(emptyDayBottomSheet);

      id = R.id.empty_view_client;
      LinearLayout emptyViewClient = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewClient == null) {
        break missingId;
      }

      id = R.id.empty_view_edit_plan;
      LinearLayout emptyViewEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewEditPlan == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.numberOFWeek;
      AppCompatTextView numberOFWeek = ViewBindings.findChildViewById(rootView, id);
      if (numberOFWeek == null) {
        break missingId;
      }

      id = R.id.planName;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // The lookup is confined to rootView's hierarchy, so the same R.id.progress_view constant
      // used by other bindings refers here only to the view inside this layout.
      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      NestedScrollView recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textPlusWorkouts;
      AppCompatTextView textPlusWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (textPlusWorkouts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarActionBtn;
      AppCompatTextView toolbarActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.workoutBottomSheet;
      // Last id in the sequence, so reaching this check means all twenty-two earlier ids were
      // found.
      View workoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (workoutBottomSheet == null) {
        break missingId;
      }
      // If this nested bind throws, nothing of this binding is constructed, even though all the
      // direct views were found.
      BottomSheetWorkoutBinding binding_workoutBottomSheet = BottomSheetWorkoutBinding.bind(workoutBottomSheet);

      // Arguments must follow the constructor's parameter order; the three sub-layouts go in as
      // their binding objects, not as the raw views found above.
      return new FragmentPlanBinding((CoordinatorLayout) rootView, actionButton,
          assignedClientsContainer, assignedClientsContainerAllButton, clientsContainer,
          binding_copyPasteBottomSheet, descriptionView, editPlanButton,
          binding_emptyDayBottomSheet, emptyViewClient, emptyViewEditPlan, fab, numberOFWeek,
          planName, progressView, recyclerViewContainer, screenLayout, swipeToRefresh, tabLayout,
          textPlusWorkouts, toolbar, toolbarActionBtn, viewPager, binding_workoutBottomSheet);
    }
    // getResourceName turns the integer id into its full package:type/entry name; an id unknown to
    // the resources would raise Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
