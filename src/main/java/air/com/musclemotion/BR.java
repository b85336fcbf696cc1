/*
 * Integer ids for the data-binding variables used in the layouts, numbered 0 to 24 in alphabetical
 * order of name. DataBinderMapperImpl.InnerBrLookup maps these same numbers back to the names, so
 * the two tables must stay in step.
 */
package air.com.musclemotion;

public class BR {
  /**
   * Id 0 is the value data binding uses to signal that every property changed; it is not a real
   * variable.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bannerBottom = 2;

  public static final int bannerChangeListener = 3;

  public static final int bannerLog = 4;

  public static final int bannerWithoutBotton = 5;

  public static final int billedInfo = 6;

  public static final int clickListener = 7;

  public static final int defaultPricingModel = 8;

  public static final int featureModel = 9;

  public static final int item = 10;

  public static final int listener = 11;

  public static final int model = 12;

  public static final int planChangeListener = 13;

  public static final int pricingModel = 14;

  public static final int pricingPlansModel = 15;

  public static final int proVsBusinessModel = 16;

  public static final int selectorView = 17;

  public static final int tariffListItem = 18;

  public static final int textButtonBannerBottom = 19;

  public static final int textDescriptionBannerBottom = 20;

  public static final int textDescriptionBannerTop = 21;

  public static final int textTittleBannerTop = 22;

  public static final int urlBuyNow = 23;

  public static final int view = 24;
}
