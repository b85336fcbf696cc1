/*
 * Declares the binding type for the plan_card_view layout, whose only variable is the PlanCardView
 * it shows. The inflate overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and every path ends in inflateInternal or bind with R.layout.plan_card_view. setView is
 * abstract, so the subclass decides how a new view object updates the layout.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.PlanCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlanCardViewBinding extends ViewDataBinding {
  /**
   * Holds the view object that the layout's expressions read. It is set through setView and
   * returned unchanged by getView.
   */
  @Bindable
  public PlanCardView mView;

  public PlanCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setView(@Nullable PlanCardView view);

  @Nullable
  public PlanCardView getView() {
    return mView;
  }

  @NonNull
  public static PlanCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root view.
    return ViewDataBinding.<PlanCardViewBinding>inflateInternal(inflater, R.layout.plan_card_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PlanCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanCardViewBinding>inflateInternal(inflater, R.layout.plan_card_view, root, attachToRoot, component);
  }

  public static PlanCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanCardViewBinding)bind(component, view, R.layout.plan_card_view);
  }
}
