package air.com.musclemotion.ui.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point to inject the injectable field members and automatically generated
 * members into this Hilt-generated class's base class.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DownloadsOfflineFragment.class
)
public interface DownloadsOfflineFragment_GeneratedInjector {
  /**
   * Hilt calls this from the fragment's base class to set the fragment's injected fields, once for
   * each fragment instance.
   */
  void injectDownloadsOfflineFragment(DownloadsOfflineFragment downloadsOfflineFragment);
}
