/*
 * Binds the client edit bottom sheet, whose root is a RelativeLayout holding an arrow image, a
 * plan name text, a close image, two message texts and a RecyclerView. Both inflate paths end in
 * bind, which finds each child by id and builds a holder whose fields are final. If any child is
 * missing, bind builds no binding and throws a NullPointerException naming that id. getRoot and
 * workoutsBottomSheet return the same RelativeLayout.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetClientEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final AppCompatTextView planNameView;

  /**
   * Same object as rootView; bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout workoutsBottomSheet;

  @NonNull
  public final ImageView workoutsBottomSheetCloseView;

  @NonNull
  public final AppCompatTextView workoutsExpandedMessageView;

  @NonNull
  public final AppCompatTextView workoutsMessageView;

  @NonNull
  public final RecyclerView workoutsRecyclerView;

  private BottomSheetClientEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBtn, @NonNull AppCompatTextView planNameView,
      @NonNull RelativeLayout workoutsBottomSheet,
      @NonNull ImageView workoutsBottomSheetCloseView,
      @NonNull AppCompatTextView workoutsExpandedMessageView,
      @NonNull AppCompatTextView workoutsMessageView, @NonNull RecyclerView workoutsRecyclerView) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.planNameView = planNameView;
    this.workoutsBottomSheet = workoutsBottomSheet;
    this.workoutsBottomSheetCloseView = workoutsBottomSheetCloseView;
    this.workoutsExpandedMessageView = workoutsExpandedMessageView;
    this.workoutsMessageView = workoutsMessageView;
    this.workoutsRecyclerView = workoutsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClientEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_client_edit, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetClientEditBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Children are searched in this order and the first miss ends binding; if arrowBtn is found
      // but planNameView is not, the error names planNameView.
      id = R.id.arrowBtn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.planNameView;
      AppCompatTextView planNameView = ViewBindings.findChildViewById(rootView, id);
      if (planNameView == null) {
        break missingId;
      }

      // Takes the root itself, with no id; a root that is not a RelativeLayout fails here with
      // ClassCastException, after arrowBtn and planNameView were already found.
      RelativeLayout workoutsBottomSheet = (RelativeLayout) rootView;

      id = R.id.workoutsBottomSheetCloseView;
      ImageView workoutsBottomSheetCloseView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsBottomSheetCloseView == null) {
        break missingId;
      }

      id = R.id.workoutsExpandedMessageView;
      AppCompatTextView workoutsExpandedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExpandedMessageView == null) {
        break missingId;
      }

      id = R.id.workoutsMessageView;
      AppCompatTextView workoutsMessageView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMessageView == null) {
        break missingId;
      }

      id = R.id.workoutsRecyclerView;
      RecyclerView workoutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsRecyclerView == null) {
        break missingId;
      }

      // rootView and workoutsBottomSheet receive the same object.
      return new BottomSheetClientEditBinding((RelativeLayout) rootView, arrowBtn, planNameView,
          workoutsBottomSheet, workoutsBottomSheetCloseView, workoutsExpandedMessageView,
          workoutsMessageView, workoutsRecyclerView);
    }
    // Reached only through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
