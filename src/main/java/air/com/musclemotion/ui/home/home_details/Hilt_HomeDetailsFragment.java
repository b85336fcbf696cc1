package air.com.musclemotion.ui.home.home_details;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that HomeDetailsFragment's own injector runs instead.
 */
public abstract class Hilt_HomeDetailsFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_HomeDetailsFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeDetailsFragment_GeneratedInjector) generatedComponent()).injectHomeDetailsFragment(UnsafeCasts.<HomeDetailsFragment>unsafeCast(this));
    }
  }
}
