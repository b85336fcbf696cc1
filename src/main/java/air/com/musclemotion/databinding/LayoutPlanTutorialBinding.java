/*
 * Gives typed access to the plan tutorial layout: its LinearLayout root, the confirm button and
 * the title text. Both inflate overloads hand the inflated root to bind, which looks up the two
 * children and throws on the first one absent. tutorialContainer is not a separate child but the
 * root itself, so it and getRoot() return the same object.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutPlanTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final LinearLayout tutorialContainer;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  private LayoutPlanTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmBtn, @NonNull LinearLayout tutorialContainer,
      @NonNull AppCompatTextView tutorialTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.tutorialContainer = tutorialContainer;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_plan_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The container is the root view, so it is taken by cast instead of a lookup; a root of any
      // other type throws ClassCastException here.
      LinearLayout tutorialContainer = (LinearLayout) rootView;

      id = R.id.tutorialTitle;
      AppCompatTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      return new LayoutPlanTutorialBinding((LinearLayout) rootView, confirmBtn, tutorialContainer,
          tutorialTitle);
    }
    // Reached only through a break, so id names the first missing child; R.id.confirmBtn is
    // checked before R.id.tutorialTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
