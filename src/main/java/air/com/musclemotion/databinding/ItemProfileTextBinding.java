/*
 * Binds an item_profile_text row to two TextViews, qaTextView and textView. inflate creates the
 * row and bind resolves both by ID. A missing view raises a NullPointerException that names its
 * resource.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_profile_text layout that code reaches.
 */
public final class ItemProfileTextBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qaTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every binding holds both text views.
   */
  private ItemProfileTextBinding(@NonNull LinearLayout rootView, @NonNull TextView qaTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.qaTextView = qaTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the row itself for bind.
    View root = inflater.inflate(R.layout.item_profile_text, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTextBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so a break leaves it naming the absent view.
    int id;
    missingId: {
      // qa_text_view is checked first; if it is missing, text_view is not looked up.
      id = R.id.qa_text_view;
      TextView qaTextView = ViewBindings.findChildViewById(rootView, id);
      if (qaTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast fails if rootView is not a LinearLayout.
      return new ItemProfileTextBinding((LinearLayout) rootView, qaTextView, textView);
    }
    // Example: with text_view absent, id is R.id.text_view, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
