/*
 * Declares a Hilt entry point installed in FragmentComponent, whose one method,
 * injectSubCategoryFragment, lets a SubCategoryFragment instance receive its injected
 * dependencies.
 */
package air.com.musclemotion.ui.theory.sub_category.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubCategoryFragment_GeneratedInjector {
  void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
}
