/*
 * Holds Google Play product ids and plan settings in mostly nullable public fields, and classifies
 * a product id either by substring and pattern tests (static helpers) or by exact match against
 * the configured ids (instance methods). getSubscriptionTypeByProductId combines both tests to
 * produce "indi", "pro" or "business", optionally prefixed with "Trial - ".
 * checkIfPaidStatusTypeTrial recognises exactly those prefixed strings, and getTraineeLimitByType
 * takes the unprefixed type. Every classifier calls a method on the id, so a null id throws
 * NullPointerException.
 */
package air.com.musclemotion.entities.pricing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleBillingProductsModel {

    @Nullable
    public Integer trial_days;
    @Nullable
    public String base_iap_monthly_id;
    @Nullable
    public String base_iap_onetime_id;
    @Nullable
    public String base_iap_yearly_id;
    @Nullable
    public String incentive_discount_iap_monthly_id;
    @Nullable
    public String incentive_regular_iap_monthly_id;
    @Nullable
    public String incentive_discount_iap_yearly_id;
    @Nullable
    public String incentive_regular_iap_yearly_id;
    @Nullable
    public String incentive_discount_iap_onetime_id;
    @Nullable
    public String incentive_regular_iap_onetime_id;

    @Nullable
    public String indi_iap_monthly_id;

    @Nullable
    public String indi_iap_yearly_id;

    /**
     * Type labels returned by getSubscriptionTypeByProductId and compared in
     * getTraineeLimitByType; as instance fields, changing one on an instance affects both methods
     * for that instance.
     */
    public String subscription_type_indi="indi";
    public String subscription_type_pro="pro";
    public String subscription_type_business="business";


    @Nullable
    public String pro_iap_monthly_id;
    @Nullable
    public String pro_iap_yearly_id;
    @Nullable
    public String business_iap_monthly_id;
    @Nullable
    public String business_iap_yearly_id;
    @Nullable
    public String trainee_limit_pro;
    @Nullable
    public String trainee_limit_business;

    /**
     * True only for the three exact strings getSubscriptionTypeByProductId returns when isInTrial
     * is true; an untrialled "pro" or a differently spaced "Trial-pro" gives false.
     */
    public static boolean checkIfPaidStatusTypeTrial(String paidStatusType){
        return paidStatusType.equals("Trial - indi") ||
                paidStatusType.equals("Trial - pro") ||
                paidStatusType.equals("Trial - business");
    }

    public static boolean isContainIndi(String productId){
        return productId.contains("indi");
    }
    public static boolean isContainBusiness(String productId){
        return productId.contains("bus");
    }
    public static boolean isContainPro(String productId){
        return productId.contains("pro");
    }

    /**
     * matches() must cover the whole id, so only ids ending in "ft" plus one or two digits pass:
     * "plan_ft7" and "plan_ft14" match, "plan_ft123" and "plan_ft7_x" do not.
     */
    public static boolean isContainTrial(String productId){
        return productId.matches("^.*ft\\d{1,2}$");
    }

    public static boolean isContainMonth(String productId){
        return productId.contains("month");
    }
    public static boolean isContainYear(String productId){
        return productId.contains("year");
    }

    /**
     * Month is tested before year, so an id containing both gives "monthly"; an id containing
     * neither gives an empty string.
     */
    public static String getSubscriptionByProductId(String productId){
        if(isContainMonth(productId)){
            return "monthly";
        }else if(isContainYear(productId)){
            return "yearly";
        }
        return "";
    }

    /**
     * Tests run in the order indi, pro, business and the first hit wins. The label here is
     * "individual", unlike the "indi" value of subscription_type_indi.
     */
    public static String getPlanByProductId(String productId){
        if(isContainIndi(productId)){
            return "individual";
        }else if(isContainPro(productId)){
            return "pro";
        }else if(isContainBusiness(productId)){
            return "business";
        }
        return "";
    }

    /**
     * Each branch accepts a substring hit or an exact match with a configured id; unset (null)
     * fields simply fail equals. Example: "pro_yearly" with isInTrial true gives "Trial - pro".
     * With no match, resp stays "", and trial turns it into "Trial - ".
     */
    public String getSubscriptionTypeByProductId(String productId, boolean isInTrial) {
        String resp="";
        if(GoogleBillingProductsModel.isContainIndi(productId) || productId.equals(indi_iap_monthly_id) || productId.equals(indi_iap_yearly_id)){
            resp=subscription_type_indi;
        }else if(GoogleBillingProductsModel.isContainPro(productId) || productId.equals(pro_iap_monthly_id) || productId.equals(pro_iap_yearly_id)){
            resp=subscription_type_pro;
        }else if(GoogleBillingProductsModel.isContainBusiness(productId) || productId.equals(business_iap_monthly_id) || productId.equals(business_iap_yearly_id)){
            resp=subscription_type_business;
        }

        // если trial добавляем значение trial к подписке
        if (isInTrial){
           resp= "Trial - "+resp;
        }
        return resp;
    }


    public GoogleBillingProductsModel() {
    }

    /**
     * Lists the indi, pro, business and incentive monthly/yearly ids plus trainee limits;
     * trial_days, the base ids and the incentive one-time ids are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "indi_iap_monthly_id: " + indi_iap_monthly_id + ", " +
                "indi_iap_yearly_id: " + indi_iap_yearly_id + ", " +
                "pro_iap_monthly_id: " + pro_iap_monthly_id + ", " +
                "pro_iap_yearly_id: " + pro_iap_yearly_id + ", " +
                "business_iap_monthly_id: " + business_iap_monthly_id + ", " +
                "business_iap_yearly_id: " + business_iap_yearly_id + ", " +
                "trainee_limit_pro: " + trainee_limit_pro + ", " +
                "trainee_limit_business: " + trainee_limit_business + ", " +
                "incentive_discount_iap_monthly_id: " + incentive_discount_iap_monthly_id + ", " +
                "incentive_regular_iap_monthly_id: " + incentive_regular_iap_monthly_id + ", " +
                "incentive_discount_iap_yearly_id: " + incentive_discount_iap_yearly_id + ", " +
                "incentive_regular_iap_yearly_id: " + incentive_regular_iap_yearly_id;
    }

    /**
     * Compares against the base, incentive, indi, pro and business monthly ids; because the id is
     * non-null, null fields never match.
     */
    public boolean isMonthlyProductId(String productId){
        return (productId.equals(base_iap_monthly_id) || productId.equals(incentive_discount_iap_monthly_id) || productId.equals(incentive_regular_iap_monthly_id)||productId.equals(indi_iap_monthly_id)||productId.equals(pro_iap_monthly_id)||productId.equals(business_iap_monthly_id));
    }

    /**
     * Yearly counterpart of isMonthlyProductId, checking the same six id groups.
     */
    public boolean isYearlyProductId(String productId){
        return (productId.equals(base_iap_yearly_id) || productId.equals(incentive_discount_iap_yearly_id) || productId.equals(incentive_regular_iap_yearly_id)||productId.equals(indi_iap_yearly_id)||productId.equals(pro_iap_yearly_id)||productId.equals(business_iap_yearly_id));
    }

    /**
     * Only the base and incentive one-time ids are compared.
     */
    public boolean isOnetimeProductId(String productId){
        return (productId.equals(base_iap_onetime_id) || productId.equals(incentive_discount_iap_onetime_id) || productId.equals(incentive_regular_iap_onetime_id));
    }

    /**
     * The limit is returned as a string. Example: "pro" with trainee_limit_pro null gives "25",
     * "business" falls back to "100", "indi" always gives "2", and any other type gives "0". Pass
     * the unprefixed type, since "Trial - pro" falls through to "0".
     */
    public String getTraineeLimitByType(String subscriptionType){
        String traineeLimit="0";
        if(subscriptionType.equals(subscription_type_pro)){
            traineeLimit=trainee_limit_pro!=null?trainee_limit_pro:"25";
        }else if(subscriptionType.equals(subscription_type_business)){
            traineeLimit=trainee_limit_business!=null?trainee_limit_business:"100";
        }else if(subscriptionType.equals(subscription_type_indi)){
            traineeLimit="2";
        }
        return traineeLimit;
    }
}
