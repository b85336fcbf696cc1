/*
 * Lets the FragmentComponent inject a SalePopupFragment. Installing it there makes that component
 * implement injectSalePopupFragment, which fills the fragment's injected fields.
 */
package air.com.musclemotion.ui.sale_popup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalePopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SalePopupFragment_GeneratedInjector {
  void injectSalePopupFragment(SalePopupFragment salePopupFragment);
}
