/*
 * Binds the custom_set_item layout: a LinearLayout root with four groups, for distance, loads,
 * repetitions and time, each with a LinearLayout, an AppCompatTextView and a NumberMonitorView,
 * plus one AppCompatEditText. inflate creates the root and hands it to bind, which looks up all
 * thirteen children by id in field order and only then constructs the binding. If any lookup
 * returns null, bind throws a NullPointerException with that view's resource name, so an instance
 * never has a null field.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.NumberMonitorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final AppCompatTextView distanceName;

  @NonNull
  public final NumberMonitorView distanceView;

  @NonNull
  public final LinearLayout loadsLayout;

  @NonNull
  public final AppCompatTextView loadsName;

  @NonNull
  public final NumberMonitorView loadsView;

  @NonNull
  public final AppCompatTextView repetitionName;

  @NonNull
  public final NumberMonitorView repetitionView;

  @NonNull
  public final LinearLayout repetitionsLayout;

  /**
   * Its resource id is text_input, not textInput, so searching the layout for the field name will
   * not find it.
   */
  @NonNull
  public final AppCompatEditText textInput;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeName;

  @NonNull
  public final NumberMonitorView timeView;

  private CustomSetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout distanceLayout, @NonNull AppCompatTextView distanceName,
      @NonNull NumberMonitorView distanceView, @NonNull LinearLayout loadsLayout,
      @NonNull AppCompatTextView loadsName, @NonNull NumberMonitorView loadsView,
      @NonNull AppCompatTextView repetitionName, @NonNull NumberMonitorView repetitionView,
      @NonNull LinearLayout repetitionsLayout, @NonNull AppCompatEditText textInput,
      @NonNull LinearLayout timeLayout, @NonNull AppCompatTextView timeName,
      @NonNull NumberMonitorView timeView) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.distanceName = distanceName;
    this.distanceView = distanceView;
    this.loadsLayout = loadsLayout;
    this.loadsName = loadsName;
    this.loadsView = loadsView;
    this.repetitionName = repetitionName;
    this.repetitionView = repetitionView;
    this.repetitionsLayout = repetitionsLayout;
    this.textInput = textInput;
    this.timeLayout = timeLayout;
    this.timeName = timeName;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is distinct from the four group LinearLayout fields.
    return rootView;
  }

  @NonNull
  public static CustomSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSetItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is set before every lookup, so on break it names the absent view; with both loadsName and
    // timeView missing, the sequence stops at loadsName and that is the id reported.
    missingId: {
      id = R.id.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distanceName;
      AppCompatTextView distanceName = ViewBindings.findChildViewById(rootView, id);
      if (distanceName == null) {
        break missingId;
      }

      id = R.id.distanceView;
      NumberMonitorView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.loadsLayout;
      LinearLayout loadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadsLayout == null) {
        break missingId;
      }

      id = R.id.loadsName;
      AppCompatTextView loadsName = ViewBindings.findChildViewById(rootView, id);
      if (loadsName == null) {
        break missingId;
      }

      id = R.id.loadsView;
      NumberMonitorView loadsView = ViewBindings.findChildViewById(rootView, id);
      if (loadsView == null) {
        break missingId;
      }

      id = R.id.repetitionName;
      AppCompatTextView repetitionName = ViewBindings.findChildViewById(rootView, id);
      if (repetitionName == null) {
        break missingId;
      }

      id = R.id.repetitionView;
      NumberMonitorView repetitionView = ViewBindings.findChildViewById(rootView, id);
      if (repetitionView == null) {
        break missingId;
      }

      id = R.id.repetitionsLayout;
      LinearLayout repetitionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (repetitionsLayout == null) {
        break missingId;
      }

      // The resource looked up is R.id.text_input, so a missing view here is reported under the
      // name text_input.
      id = R.id.text_input;
      AppCompatEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeName;
      AppCompatTextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.timeView;
      NumberMonitorView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast requires the root to be
      // a LinearLayout.
      return new CustomSetItemBinding((LinearLayout) rootView, distanceLayout, distanceName,
          distanceView, loadsLayout, loadsName, loadsView, repetitionName, repetitionView,
          repetitionsLayout, textInput, timeLayout, timeName, timeView);
    }
    // getResourceName gives the package:type/name string, for example ending in id/timeView when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
