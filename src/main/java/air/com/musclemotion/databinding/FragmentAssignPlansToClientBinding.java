/*
 * Inflates the fragment_assign_plans_to_client layout, or wraps an already inflated one, and holds
 * typed references to its views. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up each required child in a fixed order and wraps the included bottom-sheet
 * view in its own binding. Only then does it call the private constructor, so every public field
 * is set once and is non-null. A missing child stops binding with a NullPointerException that
 * names the first absent id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentAssignPlansToClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton assignClientsBtn;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final BottomSheetChooseStartingDateBinding chooseStartingDateBottomSheet;

  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final MMProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Group viewsGroup;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentAssignPlansToClientBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton assignClientsBtn, @NonNull MaterialButton backBtn,
      @NonNull BottomSheetChooseStartingDateBinding chooseStartingDateBottomSheet,
      @NonNull LinearLayout coordinator, @NonNull MMProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subTitleView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull Group viewsGroup) {
    this.rootView = rootView;
    this.assignClientsBtn = assignClientsBtn;
    this.backBtn = backBtn;
    this.chooseStartingDateBottomSheet = chooseStartingDateBottomSheet;
    this.coordinator = coordinator;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.subTitleView = subTitleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewsGroup = viewsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignPlansToClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the root's layout
    // params are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignPlansToClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root. A non-null parent only
    // shapes that root's layout params. When attachToParent is true, addView below does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_assign_plans_to_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignPlansToClientBinding bind(@NonNull View rootView) {
    // id always holds the resource looked up most recently, so after a break it names the view
    // that was not found.
    int id;
    // The labeled block is a single failure exit: each null check breaks out to the throw below,
    // and only a complete walk reaches the return.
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
      // The include is found as a plain View and then bound by its own binding class. The field
      // stores that binding, not the view.
      BottomSheetChooseStartingDateBinding binding_chooseStartingDateBottomSheet = BottomSheetChooseStartingDateBinding.bind(chooseStartingDateBottomSheet);

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout coordinator = (LinearLayout) rootView;

      // The resource id is progress_view while the field is progressView; the lookup goes by the
      // id.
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

      id = R.id.viewsGroup;
      Group viewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewsGroup == null) {
        break missingId;
      }

      return new FragmentAssignPlansToClientBinding((LinearLayout) rootView, assignClientsBtn,
          backBtn, binding_chooseStartingDateBottomSheet, coordinator, progressView, recyclerView,
          subTitleView, toolbar, toolbarTitle, viewsGroup);
    }
    // Example: if recyclerView is absent, every earlier check has passed and id still holds
    // R.id.recyclerView. getResourceName then yields its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
