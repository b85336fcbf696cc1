/*
 * Binds the custom_popup layout, whose root is a ScrollView, to its dismissBtn and messageView
 * text views. inflate creates the root and passes it to bind, which finds both children by id and
 * builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView dismissBtn;

  @NonNull
  public final AppCompatTextView messageView;

  private CustomPopupBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView dismissBtn,
      @NonNull AppCompatTextView messageView) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, not one of the two text views.
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // dismissBtn is looked up before messageView, so if both are absent the message names
    // dismissBtn.
    missingId: {
      id = R.id.dismissBtn;
      AppCompatTextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.messageView;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, otherwise ClassCastException.
      return new CustomPopupBinding((ScrollView) rootView, dismissBtn, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
