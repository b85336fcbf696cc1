/*
 * Exposes the views of the add_number_of_reps_item layout as final fields. It also holds two
 * bindable variables, an AddNumberOfRepsItem and an AddNumberOfRepsAdapter, and offers static
 * factories that inflate the layout or wrap a view already inflated from it. The setters for the
 * two variables are abstract, so a concrete subclass decides how a new value reaches the views;
 * the getters return the public fields as stored. Each factory without a component argument
 * forwards to the overload that takes one, passing DataBindingUtil.getDefaultComponent().
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.AddNumberOfRepsItem;
import air.com.musclemotion.view.adapters.edit.autoloads.AddNumberOfRepsAdapter;
import air.com.musclemotion.view.custom.DeleteSetItemView;
import air.com.musclemotion.view.custom.NumberMonitorView;
import air.com.musclemotion.view.custom.RestNumberMonitorView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddNumberOfRepsItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View moreOptionBackground;

  @NonNull
  public final View optionViewBottomLine;

  @NonNull
  public final DeleteSetItemView optionsView;

  @NonNull
  public final RobotoTextView repetitionName;

  @NonNull
  public final NumberMonitorView repetitionView;

  @NonNull
  public final View restItemBackground;

  @NonNull
  public final RobotoTextView restItemTitle;

  @NonNull
  public final RestNumberMonitorView restOptionView;

  @NonNull
  public final RobotoTextView setName;

  @NonNull
  public final AppCompatImageView watchExerciseBtn;

  /**
   * Public and writable, but assigning it directly bypasses setItem, so the subclass gets no
   * chance to mark the row for rebinding.
   */
  @Bindable
  public AddNumberOfRepsItem mItem;

  @Bindable
  public AddNumberOfRepsAdapter mAdapter;

  /**
   * Stores each view reference in the order the parameters arrive; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public AddNumberOfRepsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View moreOptionBackground, View optionViewBottomLine,
      DeleteSetItemView optionsView, RobotoTextView repetitionName, NumberMonitorView repetitionView,
      View restItemBackground, RobotoTextView restItemTitle, RestNumberMonitorView restOptionView,
      RobotoTextView setName, AppCompatImageView watchExerciseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.moreOptionBackground = moreOptionBackground;
    this.optionViewBottomLine = optionViewBottomLine;
    this.optionsView = optionsView;
    this.repetitionName = repetitionName;
    this.repetitionView = repetitionView;
    this.restItemBackground = restItemBackground;
    this.restItemTitle = restItemTitle;
    this.restOptionView = restOptionView;
    this.setName = setName;
    this.watchExerciseBtn = watchExerciseBtn;
  }

  public abstract void setItem(@Nullable AddNumberOfRepsItem item);

  public abstract void setAdapter(@Nullable AddNumberOfRepsAdapter adapter);

  @Nullable
  public AddNumberOfRepsItem getItem() {
    return mItem;
  }

  @Nullable
  public AddNumberOfRepsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AddNumberOfRepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNumberOfRepsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNumberOfRepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.add_number_of_reps_item, attaching it to root only when
    // attachToRoot is true, and returns the binding the library associates with that layout, cast
    // to this type.
    return ViewDataBinding.<AddNumberOfRepsItemBinding>inflateInternal(inflater, R.layout.add_number_of_reps_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddNumberOfRepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row is not attached anywhere and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<AddNumberOfRepsItemBinding>inflateInternal(inflater, R.layout.add_number_of_reps_item, null, false, component);
  }

  @NonNull
  public static AddNumberOfRepsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNumberOfRepsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from add_number_of_reps_item; the cast relies on the
    // library returning a binding created for this layout.
    return (AddNumberOfRepsItemBinding)bind(component, view, R.layout.add_number_of_reps_item);
  }
}
