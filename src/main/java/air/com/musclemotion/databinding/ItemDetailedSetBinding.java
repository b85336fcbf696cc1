/*
 * Binds the item_detailed_set layout, whose FrameLayout root holds a bottom line view and three
 * text views for the set name, the set info and the rest. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass an already inflated view to bind
 * directly. bind checks the four ids in a fixed order and fails on the first absent one.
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

public final class ItemDetailedSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView restView;

  @NonNull
  public final AppCompatTextView setName;

  @NonNull
  public final AppCompatTextView setsInfoView;

  private ItemDetailedSetBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatTextView restView, @NonNull AppCompatTextView setName,
      @NonNull AppCompatTextView setsInfoView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.restView = restView;
    this.setName = setName;
    this.setsInfoView = setsInfoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labeled
    // block with that id still set. For example, if restView is absent, the break happens with id
    // = R.id.restView, setName and setsInfoView are never searched, and the message names
    // restView.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.restView;
      AppCompatTextView restView = ViewBindings.findChildViewById(rootView, id);
      if (restView == null) {
        break missingId;
      }

      id = R.id.setName;
      AppCompatTextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.setsInfoView;
      AppCompatTextView setsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (setsInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all four
      // children exist.
      return new ItemDetailedSetBinding((FrameLayout) rootView, bottomLine, restView, setName,
          setsInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
