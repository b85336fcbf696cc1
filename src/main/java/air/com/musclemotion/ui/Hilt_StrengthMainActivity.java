/*
 * Injects StrengthMainActivity's dependencies once a context becomes available. The constructor
 * registers a listener that calls injectMainActivityOnce, which reaches the activity's component
 * through this instance and injects the activity.
 */
package air.com.musclemotion.ui;

import air.com.musclemotion.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StrengthMainActivity extends MainActivity {
  private boolean injected = false;

  public Hilt_StrengthMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMainActivityOnce();
      }
    });
  }

  @Override
  public final void injectMainActivityOnce() {
    // The flag keeps a second context callback or a direct call from injecting again.
    if (!injected) {
      injected = true;
      ((StrengthMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectStrengthMainActivity(UnsafeCasts.<StrengthMainActivity>unsafeCast(this));
    }
  }
}
