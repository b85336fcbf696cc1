/*
 * Holds typed references to the dialog_assign_clients_to_plan layout: a FrameLayout root with a
 * title, a message and a client-name text, a list, assign and cancel buttons and a centre
 * guideline. The view tree comes either from the inflate overloads or from a caller's view given
 * to bind. bind resolves seven children in a fixed order and builds the binding only after all
 * seven are found. The fields are final and set once, so a binding always points at the views from
 * that single lookup. The list is only located here; no adapter or layout manager is set in this
 * class.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogAssignClientsToPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton assignBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatTextView clientNameView;

  /**
   * A layout helper view; it is bound like the others and, like them, its absence aborts bind.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatTextView messageView;

  /**
   * Only the reference is stored; configuring the list is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogAssignClientsToPlanBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton assignBtn, @NonNull MaterialButton cancelBtn,
      @NonNull AppCompatTextView clientNameView, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatTextView messageView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.assignBtn = assignBtn;
    this.cancelBtn = cancelBtn;
    this.clientNameView = clientNameView;
    this.guidelineCenter = guidelineCenter;
    this.messageView = messageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout so layout-specific calls need no cast.
    return rootView;
  }

  @NonNull
  public static DialogAssignClientsToPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps only the layout params written in its
    // own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignClientsToPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's LayoutParams be built for the
    // root without adding it; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_assign_clients_to_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignClientsToPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order is assignBtn, cancelBtn, clientNameView, guideline_center, messageView,
    // recyclerView, titleView; with both recyclerView and titleView absent, only recyclerView is
    // named.
    missingId: {
      id = R.id.assignBtn;
      MaterialButton assignBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clientNameView;
      AppCompatTextView clientNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameView == null) {
        break missingId;
      }

      // The id resource name uses an underscore, so a failure here reports id/guideline_center
      // rather than the field name.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the FrameLayout cast fails with
      // ClassCastException if the layout root has another type.
      return new DialogAssignClientsToPlanBinding((FrameLayout) rootView, assignBtn, cancelBtn,
          clientNameView, guidelineCenter, messageView, recyclerView, titleView);
    }
    // Builds the message from the id of the lookup that failed, for example
    // air.com.musclemotion:id/assignBtn when the first check misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
