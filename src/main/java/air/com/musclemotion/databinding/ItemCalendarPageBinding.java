/*
 * Binds item_calendar_page, a RelativeLayout root wrapping a single RecyclerView with the
 * calendar_grid ID. inflate delegates to bind, which needs only that one child, and getRoot
 * returns the root itself.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCalendarPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calendarGrid;

  private ItemCalendarPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarGrid) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the addView below is the only attach step. A null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_calendar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarPageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only report calendar_grid. The root must also be a
    // RelativeLayout, or the cast in the return throws ClassCastException.
    missingId: {
      id = R.id.calendar_grid;
      RecyclerView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      return new ItemCalendarPageBinding((RelativeLayout) rootView, calendarGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
