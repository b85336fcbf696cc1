/*
 * Binds the custom_workout_calendar_days layout. bind resolves a RecyclerView grid, a LinearLayout
 * of labels and seven text views by ID and wraps them with the LinearLayout root. Field names
 * follow the layout IDs with snake case turned to camel case, so R.id.calendar_grid becomes
 * calendarGrid while the other IDs keep their spelling. Every inflate call goes through bind, so a
 * binding exists only once every view has been found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomWorkoutCalendarDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no adapter or layout manager on the grid; callers must attach both before it
   * can show any items.
   */
  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final LinearLayout daysNamesLayout;

  @NonNull
  public final AppCompatTextView fr;

  @NonNull
  public final AppCompatTextView mo;

  @NonNull
  public final AppCompatTextView sa;

  @NonNull
  public final AppCompatTextView su;

  @NonNull
  public final AppCompatTextView th;

  @NonNull
  public final AppCompatTextView tu;

  @NonNull
  public final AppCompatTextView we;

  private CustomWorkoutCalendarDaysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarGrid, @NonNull LinearLayout daysNamesLayout,
      @NonNull AppCompatTextView fr, @NonNull AppCompatTextView mo, @NonNull AppCompatTextView sa,
      @NonNull AppCompatTextView su, @NonNull AppCompatTextView th, @NonNull AppCompatTextView tu,
      @NonNull AppCompatTextView we) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.daysNamesLayout = daysNamesLayout;
    this.fr = fr;
    this.mo = mo;
    this.sa = sa;
    this.su = su;
    this.th = th;
    this.tu = tu;
    this.we = we;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWorkoutCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWorkoutCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build matching LayoutParams, so the call returns the inflated
    // LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.custom_workout_calendar_days, parent, false);
    // parent must be non-null here, because addView is called on it whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWorkoutCalendarDaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order: calendar_grid, daysNamesLayout, then the seven text
    // views. If both sa and we are absent, the break at sa comes first, so the exception names sa
    // and we is never checked.
    missingId: {
      id = R.id.calendar_grid;
      RecyclerView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.daysNamesLayout;
      LinearLayout daysNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysNamesLayout == null) {
        break missingId;
      }

      id = R.id.fr;
      AppCompatTextView fr = ViewBindings.findChildViewById(rootView, id);
      if (fr == null) {
        break missingId;
      }

      id = R.id.mo;
      AppCompatTextView mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }

      id = R.id.sa;
      AppCompatTextView sa = ViewBindings.findChildViewById(rootView, id);
      if (sa == null) {
        break missingId;
      }

      id = R.id.su;
      AppCompatTextView su = ViewBindings.findChildViewById(rootView, id);
      if (su == null) {
        break missingId;
      }

      id = R.id.th;
      AppCompatTextView th = ViewBindings.findChildViewById(rootView, id);
      if (th == null) {
        break missingId;
      }

      id = R.id.tu;
      AppCompatTextView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.we;
      AppCompatTextView we = ViewBindings.findChildViewById(rootView, id);
      if (we == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root class throws
      // ClassCastException instead of the missing-view error.
      return new CustomWorkoutCalendarDaysBinding((LinearLayout) rootView, calendarGrid,
          daysNamesLayout, fr, mo, sa, su, th, tu, we);
    }
    // id still holds the lookup that broke out, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
