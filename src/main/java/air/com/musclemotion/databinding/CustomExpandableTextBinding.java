/*
 * Wraps the custom_expandable_text resource: a ConstraintLayout with a tap target, an expand icon,
 * an expand label and the body text view. inflate produces the detached root, optionally attaches
 * it, and then defers to bind. bind resolves the four ids in order and throws at the first absent
 * one, naming it in the message.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomExpandableTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View expandClickView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final AppCompatTextView expandName;

  @NonNull
  public final AppCompatTextView textView;

  private CustomExpandableTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View expandClickView, @NonNull ImageView expandIcon,
      @NonNull AppCompatTextView expandName, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.expandClickView = expandClickView;
    this.expandIcon = expandIcon;
    this.expandName = expandName;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpandableTextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.expandClickView;
      // expandClickView is typed as plain View, so any view type with this id satisfies the
      // lookup.
      View expandClickView = ViewBindings.findChildViewById(rootView, id);
      if (expandClickView == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expandName;
      AppCompatTextView expandName = ViewBindings.findChildViewById(rootView, id);
      if (expandName == null) {
        break missingId;
      }

      // The resource id is text_view while the field is textView. Renaming the id in the layout
      // means changing this constant too, or the lookup fails and the error names text_view.
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four views are present by now. The root cast is the last remaining way for bind to
      // fail, and it fails with ClassCastException.
      return new CustomExpandableTextBinding((ConstraintLayout) rootView, expandClickView,
          expandIcon, expandName, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
