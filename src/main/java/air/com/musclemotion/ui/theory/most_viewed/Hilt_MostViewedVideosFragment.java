package air.com.musclemotion.ui.theory.most_viewed;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that MostViewedVideosFragment's own injector runs instead.
 */
public abstract class Hilt_MostViewedVideosFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_MostViewedVideosFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MostViewedVideosFragment_GeneratedInjector) generatedComponent()).injectMostViewedVideosFragment(UnsafeCasts.<MostViewedVideosFragment>unsafeCast(this));
    }
  }
}
