/*
 * Wraps an inflated item_mm_auto_loads_choose_target view tree, whose root is a FrameLayout
 * holding one selector view that is bound by id. inflate creates the tree, attaches it if asked,
 * and passes the root to bind. bind builds the binding only if that one child is found, and
 * otherwise throws naming selector_view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.workout_selector.CircleWorkoutTiptoolAppSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_mm_auto_loads_choose_target layout that code reaches.
 */
public final class ItemMmAutoLoadsChooseTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleWorkoutTiptoolAppSelectorView selectorView;

  private ItemMmAutoLoadsChooseTargetBinding(@NonNull FrameLayout rootView,
      @NonNull CircleWorkoutTiptoolAppSelectorView selectorView) {
    this.rootView = rootView;
    this.selectorView = selectorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmAutoLoadsChooseTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmAutoLoadsChooseTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_mm_auto_loads_choose_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmAutoLoadsChooseTargetBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id a failure can report is selector_view.
    missingId: {
      id = R.id.selector_view;
      CircleWorkoutTiptoolAppSelectorView selectorView =
          ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemMmAutoLoadsChooseTargetBinding((FrameLayout) rootView, selectorView);
    }
    // The message carries the full name, such as package:id/selector_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
