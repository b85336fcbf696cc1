/*
 * Binds the fragment_choose_starting_day_assigned_clients layout, whose root is a
 * CoordinatorLayout. inflate creates the tree and passes it to bind. bind finds two
 * MaterialButtons, a progress bar, a RecyclerView, an AppCompatTextView and a constraintlayout
 * Group, and wraps one more child in a nested BottomSheetChooseStartingDateBinding. All seven
 * lookups must succeed before the private constructor runs; otherwise a NullPointerException names
 * the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentChooseStartingDayAssignedClientsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton assignClientsBtn;

  @NonNull
  public final MaterialButton backBtn;

  /**
   * Holds the nested binding that bind builds from the chooseStartingDateBottomSheet child, not
   * the child view itself.
   */
  @NonNull
  public final BottomSheetChooseStartingDateBinding chooseStartingDateBottomSheet;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitleView;

  /**
   * The constraintlayout Group is looked up like any other child, so a layout without it fails
   * bind just the same.
   */
  @NonNull
  public final Group viewsGroup;

  private FragmentChooseStartingDayAssignedClientsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton assignClientsBtn, @NonNull MaterialButton backBtn,
      @NonNull BottomSheetChooseStartingDateBinding chooseStartingDateBottomSheet,
      @NonNull MMProgressBar progressView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subTitleView, @NonNull Group viewsGroup) {
    this.rootView = rootView;
    this.assignClientsBtn = assignClientsBtn;
    this.backBtn = backBtn;
    this.chooseStartingDateBottomSheet = chooseStartingDateBottomSheet;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.subTitleView = subTitleView;
    this.viewsGroup = viewsGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseStartingDayAssignedClientsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseStartingDayAssignedClientsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below instead, so bind receives the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_starting_day_assigned_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseStartingDayAssignedClientsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.assignClientsBtn;
      MaterialButton assignClientsBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignClientsBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chooseStartingDateBottomSheet;
      View chooseStartingDateBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chooseStartingDateBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, before the remaining lookups. Any
      // exception it throws leaves this method without reaching the missing-id report below.
      BottomSheetChooseStartingDateBinding binding_chooseStartingDateBottomSheet = BottomSheetChooseStartingDateBinding.bind(chooseStartingDateBottomSheet);

      id = R.id.progress_view;
      MMProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      AppCompatTextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.viewsGroup;
      Group viewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewsGroup == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, matching getRoot's return type; any other root type
      // fails this cast after every lookup has passed.
      return new FragmentChooseStartingDayAssignedClientsBinding((CoordinatorLayout) rootView,
          assignClientsBtn, backBtn, binding_chooseStartingDateBottomSheet, progressView,
          recyclerView, subTitleView, viewsGroup);
    }
    // For example, if progress_view is absent, the three earlier lookups and the nested bind have
    // already run and id holds R.id.progress_view. recyclerView, subTitleView and viewsGroup are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
