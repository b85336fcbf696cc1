/*
 * Wraps the translation_coming_soon_view layout, a LinearLayout with a close image and a message
 * text, in an object exposing those two views as final fields. The inflate methods produce the
 * root view and delegate to bind. bind resolves each child by id and either returns the filled
 * binding or throws naming the missing child. Fields are fixed at construction, so a binding
 * always refers to the one view tree it was built from.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TranslationComingSoonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView tvMessage;

  private TranslationComingSoonViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationComingSoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationComingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translation_coming_soon_view, parent, false);
    if (attachToParent) {
      // Adding here, rather than passing true to inflate, keeps the bound root the inflated
      // LinearLayout itself instead of the parent. attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationComingSoonViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new TranslationComingSoonViewBinding((LinearLayout) rootView, buttonClose, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
