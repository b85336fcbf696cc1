/*
 * Binds the custom_selector_view_tiptool layout, a LinearLayout holding an indicator view, an info
 * image and a text view. inflate inflates the layout and passes the root to bind. bind exposes the
 * root twice, through getRoot and as container, and finds the other three children by id, throwing
 * a NullPointerException that names the first id not found.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSelectorViewTiptoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatImageView infoView;

  @NonNull
  public final AppCompatTextView text;

  private CustomSelectorViewTiptoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View indicator,
      @NonNull AppCompatImageView infoView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.infoView = infoView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectorViewTiptoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectorViewTiptoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_selector_view_tiptool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectorViewTiptoolBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The root serves as the container, so it needs no lookup and can never be the reported
      // missing id; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups go indicator, infoView, text, and id always holds the one being searched, so the
      // exception names whichever fails first.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.infoView;
      AppCompatImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CustomSelectorViewTiptoolBinding((LinearLayout) rootView, container, indicator,
          infoView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
