/*
 * Connects layout resource ids to generated binding classes for seven layouts, for use by the
 * androidx data binding framework. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 7. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching *BindingImpl is built.
 * InnerLayoutIdLookup answers the reverse question, turning a tag into a layout id, and
 * InnerBrLookup turns BR variable ids into names. collectDependencies chains the library's base
 * adapters mapper so that its bindings are covered too.
 */
package air.com.musclemotion;

import air.com.musclemotion.databinding.AddNumberOfRepsItemBindingImpl;
import air.com.musclemotion.databinding.BasePricingPlanFragmentBindingImpl;
import air.com.musclemotion.databinding.GoToProItemBindingImpl;
import air.com.musclemotion.databinding.PlanCardViewBindingImpl;
import air.com.musclemotion.databinding.PlansTypeSelectorViewBindingImpl;
import air.com.musclemotion.databinding.PricingFeaturesItemBindingImpl;
import air.com.musclemotion.databinding.ProfessionalPricingPlanFragmentBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ADDNUMBEROFREPSITEM = 1;

  private static final int LAYOUT_BASEPRICINGPLANFRAGMENT = 2;

  private static final int LAYOUT_GOTOPROITEM = 3;

  private static final int LAYOUT_PLANCARDVIEW = 4;

  private static final int LAYOUT_PLANSTYPESELECTORVIEW = 5;

  private static final int LAYOUT_PRICINGFEATURESITEM = 6;

  private static final int LAYOUT_PROFESSIONALPRICINGPLANFRAGMENT = 7;

  /**
   * There is one entry per layout constant above. Adding a layout needs a new constant, an entry
   * here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.add_number_of_reps_item, LAYOUT_ADDNUMBEROFREPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.base_pricing_plan_fragment, LAYOUT_BASEPRICINGPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.go_to_pro_item, LAYOUT_GOTOPROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.plan_card_view, LAYOUT_PLANCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.plans_type_selector_view, LAYOUT_PLANSTYPESELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.pricing_features_item, LAYOUT_PRICINGFEATURESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.professional_pricing_plan_fragment, LAYOUT_PROFESSIONALPRICINGPLANFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids yield 0, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which variant of the layout the view came from. A null tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant of its tag. For example, R.layout.plan_card_view
      // looks up to 4, and only the tag "layout/plan_card_view_0" builds PlanCardViewBindingImpl.
      // Any other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDNUMBEROFREPSITEM: {
          if ("layout/add_number_of_reps_item_0".equals(tag)) {
            return new AddNumberOfRepsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for add_number_of_reps_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BASEPRICINGPLANFRAGMENT: {
          if ("layout/base_pricing_plan_fragment_0".equals(tag)) {
            return new BasePricingPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for base_pricing_plan_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_GOTOPROITEM: {
          if ("layout/go_to_pro_item_0".equals(tag)) {
            return new GoToProItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for go_to_pro_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PLANCARDVIEW: {
          if ("layout/plan_card_view_0".equals(tag)) {
            return new PlanCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for plan_card_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PLANSTYPESELECTORVIEW: {
          if ("layout/plans_type_selector_view_0".equals(tag)) {
            return new PlansTypeSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for plans_type_selector_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PRICINGFEATURESITEM: {
          if ("layout/pricing_features_item_0".equals(tag)) {
            return new PricingFeaturesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for pricing_features_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PROFESSIONALPRICINGPLANFRAGMENT: {
          if ("layout/professional_pricing_plan_fragment_0".equals(tag)) {
            return new ProfessionalPricingPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils2.concatWithObject("The tag for professional_pricing_plan_fragment is invalid. Received: ", tag));
        }
      }
    }
    // This is reached only for ids missing from the lookup, because every known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a layout whose root is several views. Null or empty input gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and a null tag still throws. For every layout id,
    // known or not, the method then returns null, because no case here builds a binding from
    // several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both map to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/go_to_pro_item_0" returns R.layout.go_to_pro_item, while
    // "layout/go_to_pro_item_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–24.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The androidx base adapters mapper is listed as a dependency, so its bindings are consulted
    // alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The keys must match the BR constants, and the capacity of 25 covers ids 0 to 24.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(25);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "bannerBottom");
      brNames.put(3, "bannerChangeListener");
      brNames.put(4, "bannerLog");
      brNames.put(5, "bannerWithoutBotton");
      brNames.put(6, "billedInfo");
      brNames.put(7, "clickListener");
      brNames.put(8, "defaultPricingModel");
      brNames.put(9, "featureModel");
      brNames.put(10, "item");
      brNames.put(11, "listener");
      brNames.put(12, "model");
      brNames.put(13, "planChangeListener");
      brNames.put(14, "pricingModel");
      brNames.put(15, "pricingPlansModel");
      brNames.put(16, "proVsBusinessModel");
      brNames.put(17, "selectorView");
      brNames.put(18, "tariffListItem");
      brNames.put(19, "textButtonBannerBottom");
      brNames.put(20, "textDescriptionBannerBottom");
      brNames.put(21, "textDescriptionBannerTop");
      brNames.put(22, "textTittleBannerTop");
      brNames.put(23, "urlBuyNow");
      brNames.put(24, "view");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps the tag string found on an inflated view to its layout resource id, the reverse of the
     * keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/add_number_of_reps_item_0", air.com.musclemotion.R.layout.add_number_of_reps_item);
      layoutIds.put("layout/base_pricing_plan_fragment_0", air.com.musclemotion.R.layout.base_pricing_plan_fragment);
      layoutIds.put("layout/go_to_pro_item_0", air.com.musclemotion.R.layout.go_to_pro_item);
      layoutIds.put("layout/plan_card_view_0", air.com.musclemotion.R.layout.plan_card_view);
      layoutIds.put("layout/plans_type_selector_view_0", air.com.musclemotion.R.layout.plans_type_selector_view);
      layoutIds.put("layout/pricing_features_item_0", air.com.musclemotion.R.layout.pricing_features_item);
      layoutIds.put("layout/professional_pricing_plan_fragment_0", air.com.musclemotion.R.layout.professional_pricing_plan_fragment);
    }

    private InnerLayoutIdLookup() {}
  }
}
