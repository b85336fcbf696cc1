/*
 * Binds the item_workouts_layout layout, a ConstraintLayout root with a bottom line view and four
 * AppCompatTextViews for day and week, description, today and workout name. inflate creates the
 * tree and hands it to bind. bind looks up each child by id, stops at the first one missing and
 * throws with its name. The container field is not looked up but is the root itself.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkoutsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView dayAndWeek;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView todayView;

  @NonNull
  public final AppCompatTextView workoutName;

  private ItemWorkoutsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView dayAndWeek,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView todayView,
      @NonNull AppCompatTextView workoutName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.dayAndWeek = dayAndWeek;
    this.descriptionView = descriptionView;
    this.todayView = todayView;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.item_workouts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // bottomLine is typed as a plain View, so a view of any class with this id is accepted.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // container is the root view cast again, not a child found by id, so it needs no null check,
      // and container and getRoot() refer to the same ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dayAndWeek;
      AppCompatTextView dayAndWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayAndWeek == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.todayView;
      AppCompatTextView todayView = ViewBindings.findChildViewById(rootView, id);
      if (todayView == null) {
        break missingId;
      }

      id = R.id.workoutName;
      AppCompatTextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as container; five of the seven fields
      // were searched by id.
      return new ItemWorkoutsLayoutBinding((ConstraintLayout) rootView, bottomLine, container,
          dayAndWeek, descriptionView, todayView, workoutName);
    }
    // If bottomLine is missing, id is R.id.bottomLine and none of the text views were searched, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
