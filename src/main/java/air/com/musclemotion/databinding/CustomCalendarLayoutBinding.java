/*
 * Gives typed access to the child views of the custom_calendar_layout resource: arrows, the
 * calendar RecyclerView, the period label and the tutorial views. Both inflate overloads end in
 * bind, and bind also serves a view that was inflated elsewhere. bind resolves seven ids in a
 * fixed order and throws at the first one it cannot find. Otherwise it passes every view to the
 * private constructor, and the final fields then stay tied to that one view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RecyclerView calendarViewPager;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final AppCompatTextView weeksPeriodName;

  @NonNull
  public final View workoutCircle;

  @NonNull
  public final AppCompatTextView workoutNameTutorial;

  private CustomCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull RecyclerView calendarViewPager, @NonNull LinearLayout frameLayout,
      @NonNull AppCompatTextView weeksPeriodName, @NonNull View workoutCircle,
      @NonNull AppCompatTextView workoutNameTutorial) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.calendarViewPager = calendarViewPager;
    this.frameLayout = frameLayout;
    this.weeksPeriodName = weeksPeriodName;
    this.workoutCircle = workoutCircle;
    this.workoutNameTutorial = workoutNameTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.custom_calendar_layout, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must not be null then, or it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Ids are tried top to bottom, so id ends up holding the first absent one. If arrowLeft and
    // arrowRight exist but calendarViewPager does not, the message names calendarViewPager and the
    // later ids are never checked.
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.calendarViewPager;
      RecyclerView calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.weeksPeriodName;
      AppCompatTextView weeksPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (weeksPeriodName == null) {
        break missingId;
      }

      id = R.id.workoutCircle;
      View workoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (workoutCircle == null) {
        break missingId;
      }

      id = R.id.workoutNameTutorial;
      AppCompatTextView workoutNameTutorial = ViewBindings.findChildViewById(rootView, id);
      if (workoutNameTutorial == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new CustomCalendarLayoutBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
          calendarViewPager, frameLayout, weeksPeriodName, workoutCircle, workoutNameTutorial);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
