/*
 * Inflates or wraps the dialog_collection_item_lock layout and exposes its subscribe and unsave
 * buttons and its close icon as typed final fields. Both inflate overloads end in bind, and bind
 * is where the three child views are looked up. bind either returns an instance with every field
 * set or throws, so holders of a binding never see a null field. The layout root must be a
 * LinearLayout, because bind casts it to one.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_collection_item_lock layout that code reaches.
 */
public final class DialogCollectionItemLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialButton buttonUnsave;

  @NonNull
  public final ImageView ivClose;

  private DialogCollectionItemLockBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull MaterialButton buttonUnsave,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonUnsave = buttonUnsave;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params, and the
    // add below happens only on request. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_collection_item_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionItemLockBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view. If
    // button_unsave and iv_close are both absent, only button_unsave is reported.
    int id;
    missingId: {
      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.button_unsave;
      MaterialButton buttonUnsave = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnsave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogCollectionItemLockBinding((LinearLayout) rootView, buttonSubscribe,
          buttonUnsave, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
