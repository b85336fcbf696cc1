package air.com.musclemotion.ui.search;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that SearchFragment's own injector runs instead.
 */
public abstract class Hilt_SearchFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_SearchFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}
