/*
 * Hilt entry point installed in the fragment component; SubCategoriesFragment receives its
 * injected members through injectSubCategoriesFragment.
 */
package air.com.musclemotion.ui.theory.sub_category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubCategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubCategoriesFragment_GeneratedInjector {
  void injectSubCategoriesFragment(SubCategoriesFragment subCategoriesFragment);
}
