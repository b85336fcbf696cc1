package air.com.musclemotion.view.activities;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * Binding step for BaseSignInActivity between BaseViewActivity's bindings and its subclasses'
 * ones. It binds no views of its own.
 */
public class BaseSignInActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  @UiThread
  public BaseSignInActivity_ViewBinding(BaseSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSignInActivity_ViewBinding(BaseSignInActivity target, View source) {
    super(target, source);
  }
}
