/*
 * Gives the downloading service its dependencies before the download service base class starts.
 * onCreate gets the service's component from a component manager that is built on first use under
 * a lock, and injects the concrete VideoDownloadingService. It then hands control to the base
 * onCreate.
 */
package air.com.musclemotion.service;

import androidx.annotation.CallSuper;

import com.google.android.exoplayer2.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoDownloadingService extends DownloadService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoDownloadingService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // The flag makes a repeated onCreate call on the same instance skip injection.
    if (!injected) {
      injected = true;
      ((VideoDownloadingService_GeneratedInjector) generatedComponent()).injectVideoDownloadingService(UnsafeCasts.<VideoDownloadingService>unsafeCast(this));
    }
    // Injection comes first so that the injected fields are already set when the base startup
    // runs.
    super.onCreate();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
