package air.com.musclemotion.view.activities;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * Binding step for BaseViewActivity between BaseActivity's bindings and its subclasses' ones. It
 * binds no views of its own.
 */
public class BaseViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BaseViewActivity_ViewBinding(BaseViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewActivity_ViewBinding(BaseViewActivity target, View source) {
    super(target, source);
  }
}
