/*
 * Holds direct references to the views of the fragment_pick_exercises_for_workout layout, so
 * callers avoid repeated id lookups. Both inflate methods inflate the layout and hand its root to
 * bind, which looks up each required child by id in a fixed order and calls the private
 * constructor only once every lookup has succeeded. A binding object therefore exists only with
 * all six child fields non-null. The root is kept privately and returned by getRoot, while the
 * children are public final fields set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentPickExercisesForWorkoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to it, so a layout whose root
   * is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddExercises;

  @NonNull
  public final MaterialButton buttonExercisesQuantity;

  @NonNull
  public final FragmentContainerView fragmentContainerSelectExercises;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout layoutAddExercises;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPickExercisesForWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddExercises, @NonNull MaterialButton buttonExercisesQuantity,
      @NonNull FragmentContainerView fragmentContainerSelectExercises,
      @NonNull ImageView ivCollection, @NonNull LinearLayout layoutAddExercises,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddExercises = buttonAddExercises;
    this.buttonExercisesQuantity = buttonExercisesQuantity;
    this.fragmentContainerSelectExercises = fragmentContainerSelectExercises;
    this.ivCollection = ivCollection;
    this.layoutAddExercises = layoutAddExercises;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickExercisesForWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickExercisesForWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, and attaching is done
    // separately below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pick_exercises_for_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickExercisesForWorkoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // in the sequence: with both iv_collection and toolbar absent, it reports iv_collection.
      id = R.id.button_add_exercises;
      MaterialButton buttonAddExercises = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddExercises == null) {
        break missingId;
      }

      id = R.id.button_exercises_quantity;
      MaterialButton buttonExercisesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (buttonExercisesQuantity == null) {
        break missingId;
      }

      id = R.id.fragment_container_select_exercises;
      FragmentContainerView fragmentContainerSelectExercises = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSelectExercises == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.layout_add_exercises;
      LinearLayout layoutAddExercises = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddExercises == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast is the only check on the
      // root's class.
      return new FragmentPickExercisesForWorkoutBinding((ConstraintLayout) rootView,
          buttonAddExercises, buttonExercisesQuantity, fragmentContainerSelectExercises, ivCollection,
          layoutAddExercises, toolbar);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // an id the resources do not know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
