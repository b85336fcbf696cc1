/*
 * Entry point that the service component exposes so VideoDownloadingService can have its members
 * injected. Hilt_VideoDownloadingService casts its component to this interface in onCreate.
 */
package air.com.musclemotion.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoDownloadingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VideoDownloadingService_GeneratedInjector {
  void injectVideoDownloadingService(VideoDownloadingService videoDownloadingService);
}
