/*
 * Binds the dialog_app_modern layout: a FrameLayout root holding a close image, a message and a
 * title text, and a start button, each exposed as a final field. Callers reach an instance only
 * through the static factories. The two inflate overloads build the view tree and hand it to bind,
 * while bind accepts an already inflated root. Every child must be present, because bind fills all
 * four locals before it calls the private constructor and throws as soon as one lookup returns
 * null.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogAppModernBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final AppCompatTextView titleView;

  private DialogAppModernBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull AppCompatTextView messageView, @NonNull MaterialButton startBtn,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.messageView = messageView;
    this.startBtn = startBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the interface's View return type to FrameLayout.
    return rootView;
  }

  @NonNull
  public static DialogAppModernBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself, which
    // bind needs; attachment is then done separately, and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.dialog_app_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppModernBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run closeView, messageView, startBtn, titleView; if closeView and titleView were
      // both absent, only closeView would be reported.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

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

      // The root cast and each typed lookup assume the layout's declared types; a view found under
      // the right id but with another class throws ClassCastException instead of the missing-view
      // error.
      return new DialogAppModernBinding((FrameLayout) rootView, closeView, messageView, startBtn,
          titleView);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
