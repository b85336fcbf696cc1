/*
 * Gives typed access to the views of an inflated fragment_create_plan tree, including an included
 * sub-layout exposed as its own LayoutPlanTutorialBinding. inflate builds the layout and delegates
 * to bind, which resolves five ids in order. bind wraps the tutorial view with that binding's bind
 * and throws, naming the first id it could not find.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_create_plan layout that code reaches.
 */
public final class FragmentCreatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds a nested binding object rather than the View found under tutorial_view.
   */
  @NonNull
  public final LayoutPlanTutorialBinding tutorialView;

  private FragmentCreatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatEditText descriptionInput,
      @NonNull AppCompatEditText nameInput, @NonNull MaterialToolbar toolbar,
      @NonNull LayoutPlanTutorialBinding tutorialView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionInput = descriptionInput;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; a non-null parent is then
    // required if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description_input;
      AppCompatEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorial_view;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }
      // Runs only after tutorial_view was found; any exception it raises passes straight out of
      // bind, since it sits outside the missing-id handling.
      LayoutPlanTutorialBinding binding_tutorialView = LayoutPlanTutorialBinding.bind(tutorialView);

      return new FragmentCreatePlanBinding((LinearLayout) rootView, actionButton, descriptionInput,
          nameInput, toolbar, binding_tutorialView);
    }
    // Reached only through a break, with id naming the missing child; e.g. without toolbar, id is
    // R.id.toolbar and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
