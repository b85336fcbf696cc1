/*
 * Runs the drawer model's logout with the stored context and returns null, so the logout can be
 * wrapped as deferred work.
 */
package app.rx.tasks;

import air.com.musclemotion.model.DrawerModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LogoutTask implements Callable {
  public final DrawerModel model;
  public final Context context;

  @Override
  public final Object call() {
    {
      this.model.logout(this.context);
      // Nothing useful is returned, since the call matters only for its side effect.
      return null;
    }
  }

  public LogoutTask(DrawerModel model, Context context) {
    this.model = model;
    this.context = context;
  }
}
