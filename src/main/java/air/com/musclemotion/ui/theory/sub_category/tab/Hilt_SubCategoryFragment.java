package air.com.musclemotion.ui.theory.sub_category.tab;

import air.com.musclemotion.ui.base.fragment.BaseCollectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseCollectionFragment already builds the fragment component. This overrides its inject method so
 * that SubCategoryFragment's own injector runs instead.
 */
public abstract class Hilt_SubCategoryFragment extends BaseCollectionFragment {
  private boolean injected = false;

  public Hilt_SubCategoryFragment() {
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SubCategoryFragment_GeneratedInjector) generatedComponent()).injectSubCategoryFragment(UnsafeCasts.<SubCategoryFragment>unsafeCast(this));
    }
  }
}
