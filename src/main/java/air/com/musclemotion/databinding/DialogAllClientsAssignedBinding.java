/*
 * Wraps the dialog_all_clients_assigned layout in an object holding its FrameLayout root, two text
 * views and a button as final fields. Both inflate methods end in bind, and bind can also take a
 * view inflated elsewhere. bind finds every child by id before the private constructor runs. An
 * instance therefore exists only when all three views were found; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogAllClientsAssignedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogAllClientsAssignedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView messageView, @NonNull MaterialButton startBtn,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.startBtn = startBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declared as FrameLayout rather than View, so callers can use the root's FrameLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogAllClientsAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllClientsAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params and attaching happens
    // by hand below; passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_all_clients_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllClientsAssignedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogAllClientsAssignedBinding((FrameLayout) rootView, messageView, startBtn,
          titleView);
    }
    // getResourceName gives the full name; for example, if only the button is absent the message
    // ends in air.com.musclemotion:id/startBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
