/*
 * Binds the fragment_client_edit layout to typed fields: a RelativeLayout root with texts for age,
 * gender, height and weight, an avatar with its own progress indicator, expandable notes, a plan
 * name row, tabs with a ViewPager2, a toolbar, a swipe-to-refresh container, a floating button, a
 * coordinator and a bottom sheet under it. inflate builds the layout and passes its root to bind.
 * bind resolves twenty-four child ids in alphabetical field order and builds the holder through
 * the private constructor. The first id that resolves to null stops the lookups, and bind throws
 * with that id's resource name.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClientEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ageView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  /**
   * A ConstraintLayout Barrier, which draws nothing and only gives other views an edge to align
   * against, taken from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not a view but a nested binding over the bottom sheet's own layout, so the sheet's children
   * are reached through that object's fields.
   */
  @NonNull
  public final BottomSheetClientEditBinding clientEditBottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView genderView;

  @NonNull
  public final AppCompatTextView heightView;

  @NonNull
  public final AppCompatTextView notesTitleView;

  /**
   * Custom text view for the notes; its expanding behaviour belongs to that class, and this
   * binding only holds the reference.
   */
  @NonNull
  public final ExpandableTextView notesView;

  @NonNull
  public final ImageView planEditBtn;

  @NonNull
  public final AppCompatTextView planEditTitleView;

  @NonNull
  public final LinearLayout planNameContainer;

  /**
   * Held as a plain View, so only View-level calls such as background or visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View planNameContainerBackgroundView;

  /**
   * Bound from the id progress_view; only the field name is camel-cased.
   */
  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound from the id toolbar_title, the second id here whose spelling differs from its field
   * name.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group viewsGroup;

  @NonNull
  public final AppCompatTextView weightView;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * before calling this constructor.
   */
  private FragmentClientEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ageView, @NonNull ImageView avatar,
      @NonNull CircularProgressIndicator avatarProgress, @NonNull Barrier barrier,
      @NonNull BottomSheetClientEditBinding clientEditBottomSheet,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView editButton,
      @NonNull FloatingActionButton fab, @NonNull AppCompatTextView genderView,
      @NonNull AppCompatTextView heightView, @NonNull AppCompatTextView notesTitleView,
      @NonNull ExpandableTextView notesView, @NonNull ImageView planEditBtn,
      @NonNull AppCompatTextView planEditTitleView, @NonNull LinearLayout planNameContainer,
      @NonNull View planNameContainerBackgroundView, @NonNull MMProgressBar progressView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager2 viewPager, @NonNull Group viewsGroup,
      @NonNull AppCompatTextView weightView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.avatar = avatar;
    this.avatarProgress = avatarProgress;
    this.barrier = barrier;
    this.clientEditBottomSheet = clientEditBottomSheet;
    this.coordinator = coordinator;
    this.editButton = editButton;
    this.fab = fab;
    this.genderView = genderView;
    this.heightView = heightView;
    this.notesTitleView = notesTitleView;
    this.notesView = notesView;
    this.planEditBtn = planEditBtn;
    this.planEditTitleView = planEditTitleView;
    this.planNameContainer = planNameContainer;
    this.planNameContainerBackgroundView = planNameContainerBackgroundView;
    this.progressView = progressView;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
    this.viewsGroup = viewsGroup;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, addView
    // attaches it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_client_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names the view that was
      // missing. For example, if only weightView is absent, all twenty-three earlier lookups
      // succeed, and the message names weightView.
      id = R.id.ageView;
      AppCompatTextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgress;
      CircularProgressIndicator avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clientEditBottomSheet;
      // The bottom sheet is first found as a plain View under the root, and only this outer id is
      // checked for null here.
      View clientEditBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clientEditBottomSheet == null) {
        break missingId;
      }
      // Wraps the found sheet in its own binding, whose bind resolves the sheet's children. This
      // binding is made before the remaining lookups, so it is ready for the constructor call
      // below.
      BottomSheetClientEditBinding binding_clientEditBottomSheet = BottomSheetClientEditBinding.bind(clientEditBottomSheet);

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.genderView;
      AppCompatTextView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.heightView;
      AppCompatTextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.notesTitleView;
      AppCompatTextView notesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleView == null) {
        break missingId;
      }

      id = R.id.notesView;
      ExpandableTextView notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }

      id = R.id.planEditBtn;
      ImageView planEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (planEditBtn == null) {
        break missingId;
      }

      id = R.id.planEditTitleView;
      AppCompatTextView planEditTitleView = ViewBindings.findChildViewById(rootView, id);
      if (planEditTitleView == null) {
        break missingId;
      }

      id = R.id.planNameContainer;
      LinearLayout planNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (planNameContainer == null) {
        break missingId;
      }

      id = R.id.planNameContainerBackgroundView;
      View planNameContainerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (planNameContainerBackgroundView == null) {
        break missingId;
      }

      // The resource id uses an underscore, progress_view, while the field is progressView; keep
      // the two in step if the layout id is renamed.
      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewsGroup;
      // A Group is a view in the hierarchy, so it is found by id like any other child even though
      // it draws nothing.
      Group viewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewsGroup == null) {
        break missingId;
      }

      id = R.id.weightView;
      AppCompatTextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast requires the layout root to
      // be a RelativeLayout and fails with a ClassCastException for any other root type.
      return new FragmentClientEditBinding((RelativeLayout) rootView, ageView, avatar,
          avatarProgress, barrier, binding_clientEditBottomSheet, coordinator, editButton, fab,
          genderView, heightView, notesTitleView, notesView, planEditBtn, planEditTitleView,
          planNameContainer, planNameContainerBackgroundView, progressView, swipeToRefresh,
          tabLayout, toolbar, toolbarTitle, viewPager, viewsGroup, weightView);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the exception text
    // points to the exact layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
