/*
 * Builds Android Bundle payloads for named analytics events and hands each one, with its event
 * name, to App.logFirebaseAnalyticsEventGeneral. Every bundle starts from newScreenBundle, which
 * puts a "screenName" entry into a fresh Bundle; event methods then add their own keys. BIEvents
 * keeps static fields that carry context between calls: entry points, the one-time-offer trigger,
 * theory chapters and the last chosen pricing plan. Methods that record context, such as
 * saveEntryPointAuth, oldPricing_view, pricingGetItNow_click, oldOneTimeOffer_view and
 * theoryVideo_click, must run before the methods that read it back; otherwise the bundles carry ""
 * or whatever an earlier flow left behind.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.model.PricingEntryPointType;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * for Firebase analytics
 */
public class AppAnalyticsEvents {

    /**
     * Each call returns a new Bundle, so a caller can add keys to it without changing the bundle
     * of any other event; the screen name is stored under the key "screenName".
     */
    public static Bundle newScreenBundle(String nameScreen) {
        return defaultBundleWithScreenName(nameScreen);
    }

    private static Bundle defaultBundleWithScreenName(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screenName", screenName);
        return bundle;
    }

    /**
     * Delegates to the App instance returned by App.getApp(), so that instance must already exist
     * when this is called.
     */
    public static void setGlobalFirebaseAnalyticsSettings() {
        App.getApp().setGlobalFirebaseAnalyticsSettings();
    }

    /**
     * Plan identifiers as strings; convertPlanTypeToPricingSubscription maps plan types to
     * MONTHLY, YEARLY and ONETIME, while THREE_YEARS is never produced by that mapping.
     */
    public static class PlanIds {
        public static final String YEARLY = "yearly";
        public static final String MONTHLY = "monthly";
        public static final String ONETIME = "onetime";
        public static final String THREE_YEARS = "3Year";
    }

    /**
     * Event name constants kept as plain strings; none of the BIEvents methods below read them,
     * because those methods pass their own literal event names.
     */
    public static class Events {
        public static final String NOT_NOW = "not_now";
        public static final String OPEN_MUSCLE = "open_muscle";
        public static final String PROFILE = "profile";
        public static final String RUN = "run";
        public static final String RATE_US = "rate_us";
        public static final String MORE_APPS = "more_apps";
        public static final String INVITE_FRIENDS = "invite_friends";
        public static final String ABOUT_US = "about_us";
        public static final String TERMS_CONDITIONS = "terms_conditions";
        public static final String LANGUAGE_SELECT = "language_select";
        public static final String PULL_UPDATE = "pull_update";
        public static final String PURCHASE = "purchase";
        public static final String ENTER_AS_GUEST = "enter_as_guest";
        public static final String FORGOT_PASSWORD = "forgot_password";
        public static final String REGISTRATION_MM_FREE = "registration_mm_free";
        public static final String SUBSCRIPTION_MM_PAID = "subscription_mm_paid";

        public static final String MUSCULAR = "muscular";
        public static final String SKELETAL = "skeletal";

        public static final String SKIP = "skip";

        public static final String ACCEPT_TERMS = "accept_terms";
        public static final String RESTORE_PASSWORD = "restore_password";

        public static final String CANCEL = "cancel";
        public static final String PRICING = "pricing";
        public static final String PLAYLIST = "playlist";
        public static final String NEW_POPULAR = "new_popular";
        public static final String LOG_OUT = "log_out";
        public static final String MY_DOWNLOADS = "my_downloads";
        public static final String MY_FOLDERS = "my_folders";
        public static final String MY_FAVORITES = "my_favorites";
        public static final String RATE = "rate";
        public static final String DO_NOT_ASK_AGAIN = "do_not_ask_again";
        public static final String CANCEL_AUTO_RENEWAL = "cancel_auto_renewal";
        public static final String CLOSE = "close";
        public static final String REMOVE = "remove";
        public static final String CLEAR = "clear";
        public static final String HIDE_OVERLAY = "hide_overlay";
    }

    /**
     * Parameter keys to use when building event bundles by hand.
     */
    public static class Params {
        public static final String LANGUAGE_ID = "language_id";
        public static final String PLAN_ID = "plan_id";
        public static final String EMAIL = "email";
        public static final String RATING = "rating";
        public static final String SIGN_UP_METHOD = "sign_up_method";
        public static final String SCREEN_POSITION = "screen_position";
        public static final String NEW = "new";
        public static final String POPULAR = "popular";
        public static final String ROUTINE = "routine";
        public static final String HIDE = "hide";
    }

    /**
     * Sign-up method values; GOOGLE, FACEBOOK and EMAIL match the BIEvents TYPE_AUTH_* strings,
     * while TYPE_AUTH_GUEST ("Guest") has no counterpart here.
     */
    public static class Values {
        public static final String GOOGLE = "google";
        public static final String FACEBOOK = "facebook";
        public static final String EMAIL = "email";
        public static final String FENVIVIA = "fenvivia";
    }

    /**
     * Event methods for the onboarding, pricing, one-time-offer and theory video flows. The static
     * fields hold context from one call for later calls in the same process, so the order of calls
     * decides what each bundle reports.
     */
    public static class BIEvents {
        public static final String TYPE_AUTH_GUEST = "Guest";
        public static final String TYPE_AUTH_GOOGLE = "google";
        public static final String TYPE_AUTH_FACEBOOK = "facebook";
        public static final String TYPE_AUTH_EMAIL = "email";

        private static String entryPointAuth = "";
        /**
         * Shared by the pricing and video flows: saveEntryPointPricing and saveEntryPointVideo
         * both overwrite it, so each flow sees whichever one ran last.
         */
        private static String entryPoint = "";
        private static String offerTrigger = "";
        private static String theorySubChapter = "";
        private static String theorySubSubChapter = "";
        private static String pricingItemLockType = "";
        private static String pricingItemId = "";
        private static String pricingPlan = "";
        private static String pricingSubscription = "";
        private static String pricingUpgrade = "";
        private static String pricingCurrentPlan = "";
        private static String pricingCurrentSubscription = "";

        public static void signUpForFree_click() {
            App.logFirebaseAnalyticsEventGeneral("signUpForFree_click", newScreenBundle("oldOnboardingMain"));
        }

        public static void logIn_click() {
            App.logFirebaseAnalyticsEventGeneral("logIn_click", newScreenBundle("oldOnboardingMain"));
        }

        public static void enterAsGuest_complete() {
            App.logFirebaseAnalyticsEventGeneral("enterAsGuest_complete", newScreenBundle("oldOnboardingSignUp"));
        }

        public static void oldOnboardingMain_view() {
            App.logFirebaseAnalyticsEventGeneral("oldOnboardingMain_view", newScreenBundle("oldOnboardingMain"));
        }

        /**
         * The position is zero-based and shifted by one for the name, e.g. position 0 gives screen
         * "oldOnboardingScreen1" and event "oldOnboardingScreen1_view".
         */
        public static void oldOnboardingScreen_view(int screenPosition) {
            String screenName = new StringBuilder("oldOnboardingScreen").append(screenPosition + 1).toString();
            App.logFirebaseAnalyticsEventGeneral(screenName + "_view", newScreenBundle(screenName));

        }

        /**
         * Uses the same +1 naming as oldOnboardingScreen_view, so a skip at position 1 is reported
         * under screen "oldOnboardingScreen2".
         */
        public static void oldOnboardingSkip_click(int screenPosition) {
            App.logFirebaseAnalyticsEventGeneral("oldOnboardingSkip_click", newScreenBundle(new StringBuilder("oldOnboardingScreen").append(screenPosition + 1).toString()));
        }

        public static void oldOnboardingLetsGo_click() {
            App.logFirebaseAnalyticsEventGeneral("oldOnboardingLetsGo_click", newScreenBundle("oldOnboardingScreen3"));
        }

        public static void oldOnboardingLogIn_view() {
            App.logFirebaseAnalyticsEventGeneral("oldOnboardingLogIn_view", newScreenBundle("oldOnboardingLogIn"));
        }

        /**
         * The type argument is expected to be one of the TYPE_AUTH_* constants; it is stored under
         * "type" without any check.
         */
        public static void logIn_complete(String type) {
            Bundle b = newScreenBundle("oldOnboardingLogIn");
            b.putString("type", type);
            App.logFirebaseAnalyticsEventGeneral("logIn_complete", b);
        }

        /**
         * Reads entryPointAuth, so saveEntryPointAuth must run first for the entry point to be
         * reported; before that the value is "".
         */
        public static void oldOnboardingSignUp_view() {
            Bundle b = newScreenBundle("oldOnboardingSignUp");
            b.putString("entryPoint", entryPointAuth);
            App.logFirebaseAnalyticsEventGeneral("oldOnboardingSignUp_view", b);
        }

        /**
         * The click and complete events below build the same keys, so a matching pair of events
         * can be joined on entryPoint and type.
         */
        public static void signUp_click(String type) {
            Bundle b = newScreenBundle("oldOnboardingSignUp");
            b.putString("entryPoint", entryPointAuth);
            b.putString("type", type);
            App.logFirebaseAnalyticsEventGeneral("signUp_click", b);
        }

        public static void signUp_complete(String type) {
            Bundle b = newScreenBundle("oldOnboardingSignUp");
            b.putString("entryPoint", entryPointAuth);
            b.putString("type", type);
            App.logFirebaseAnalyticsEventGeneral("signUp_complete", b);
        }

        /**
         * Stores the value for the sign-up view, click and complete events; it stays until
         * replaced.
         */
        public static void saveEntryPointAuth(String entryPoint) {
            BIEvents.entryPointAuth = entryPoint;
        }

        public static void newFeatured_click() {
            App.logFirebaseAnalyticsEventGeneral("newFeatured_click", newScreenBundle("oldNewPopular"));
        }

        public static void mostPopular_click() {
            App.logFirebaseAnalyticsEventGeneral("mostPopular_click", newScreenBundle("oldNewPopular"));
        }

        public static void oldNewPopular_view() {
            App.logFirebaseAnalyticsEventGeneral("oldNewPopular_view", newScreenBundle("oldNewPopular"));
        }

        /**
         * Maps the pricing entry type to a string in the shared entryPoint field. A constant not
         * listed here leaves entryPoint unchanged, and a null argument makes the switch throw
         * NullPointerException.
         */
        private static void saveEntryPointPricing(PricingEntryPointType pricingEntryPointType) {
            switch (pricingEntryPointType) {
                case MENU: {
                    entryPoint = "menuPricing";
                    break;
                }
                case BANNER: {
                    entryPoint = "pricingBanner";
                    break;
                }
                case LOCK: {
                    entryPoint = "itemLock";
                    break;
                }
                case PROFILE: {
                    entryPoint = "profileUpgrade";
                    break;
                }
            }
        }

        /**
         * Each listed constant maps to a fixed string, e.g. DEEP_LINK gives "deepLink". Other
         * constants keep the previous value, and a null argument throws NullPointerException from
         * the switch. theoryVideo_view later checks for the string "theory".
         */
        public static void saveEntryPointVideo(EntryPointType entryPointType) {
            switch (entryPointType) {
                case SEARCH: {
                    entryPoint = "search";
                    break;
                }
                case NEW: {
                    entryPoint = "new";
                    break;
                }
                case POPULAR: {
                    entryPoint = "popular";
                    break;
                }
                case THEORY: {
                    entryPoint = "theory";
                    break;
                }
                case MUSCULAR: {
                    entryPoint = "muscular";
                    break;
                }
                case KINESIOLOGY: {
                    entryPoint = "kinesiology";
                    break;
                }
                case WORKOUT: {
                    entryPoint = "workout";
                    break;
                }
                case MY_COLLECTION: {
                    entryPoint = "my_collection";
                    break;
                }
                case DEEP_LINK: {
                    entryPoint = "deepLink";
                    break;
                }
            }
        }

        /**
         * Sets the shared entryPoint directly, bypassing the enum mapping, so the caller chooses
         * the exact string.
         */
        public static void setEntryPointVideo(String entryPoint) {
            BIEvents.entryPoint = entryPoint;
        }

        /**
         * Saves the entry point, item lock type and item id before logging, because
         * pricingGetItNow_click, pricingIap_complete, freeTrial_start and addEntryPointToOffer
         * read them back. Passing null for the lock type or id stores null in those fields as
         * well.
         */
        public static void oldPricing_view(PricingEntryPointType pricingEntryPointType, @Nullable String itemLockType, @Nullable String itemId) {
            Bundle b = newScreenBundle("oldPricing");
            saveEntryPointPricing(pricingEntryPointType);
            b.putString("entryPoint", entryPoint);
            pricingItemLockType = itemLockType;
            b.putString("itemLockType", itemLockType);
            pricingItemId = itemId;
            b.putString("itemId", itemId);
            b.putString("pricingScreen", GoogleBilling.getOldPricingScreen());
            App.logFirebaseAnalyticsEventGeneral("oldPricing_view", b);
        }

        public static void pricingYearly_click() {
            App.logFirebaseAnalyticsEventGeneral("pricingYearly_click", newScreenBundle("oldPricing"));
        }

        public static void pricingMonthly_click() {
            App.logFirebaseAnalyticsEventGeneral("pricingMonthly_click", newScreenBundle("oldPricing"));
        }

        public static void pricingBusiness_click() {
            App.logFirebaseAnalyticsEventGeneral("pricingBusiness_click", newScreenBundle("oldPricing"));
        }

        public static void pricingHelp_click() {
            App.logFirebaseAnalyticsEventGeneral("pricingHelp_click", newScreenBundle("oldPricing"));
        }

        public static void pricingPro_click() {
            App.logFirebaseAnalyticsEventGeneral("pricingPro_click", newScreenBundle("oldPricing"));
        }

        /**
         * Records the chosen plan in static fields so that pricingIap_complete and freeTrial_start
         * can report the same purchase without arguments. Upgrade is kept as "yes"/"no", e.g. true
         * is stored as "yes". freeTrial is not stored, so the completion event takes it again as
         * an argument.
         */
        public static void pricingGetItNow_click(String plan, String subscription, boolean upgrade, @Nullable String currentPlan, @Nullable String currentSubscription, boolean freeTrial) {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("entryPoint", entryPoint);
            b.putString("itemLockType", pricingItemLockType);
            b.putString("itemId", pricingItemId);
            pricingPlan = plan;
            b.putString("plan", plan);
            pricingSubscription = subscription;
            b.putString("subscription", subscription);
            pricingUpgrade = upgrade ? "yes" : "no";
            b.putString("upgrade", pricingUpgrade);
            pricingCurrentPlan = currentPlan;
            b.putString("currentPlan", currentPlan);
            pricingCurrentSubscription = currentSubscription;
            b.putString("currentSubscription", currentSubscription);
            b.putString("freeTrial", freeTrial ? "yes" : "no");
            App.logFirebaseAnalyticsEventGeneral("pricingGetItNow_click", b);
        }

        /**
         * Repeats the context saved by oldPricing_view and pricingGetItNow_click; if neither ran
         * in this process, the values are the initial "".
         */
        public static void pricingIap_complete(boolean freeTrial) {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("entryPoint", entryPoint);
            b.putString("itemLockType", pricingItemLockType);
            b.putString("itemId", pricingItemId);
            b.putString("plan", pricingPlan);
            b.putString("subscription", pricingSubscription);
            b.putString("upgrade", pricingUpgrade);
            b.putString("currentPlan", pricingCurrentPlan);
            b.putString("currentSubscription", pricingCurrentSubscription);
            b.putString("freeTrial", freeTrial ? "yes" : "no");
            App.logFirebaseAnalyticsEventGeneral("pricingIap_complete", b);
        }

        /**
         * Uses only its arguments and none of the saved pricing context, so it can be logged from
         * any purchase flow.
         */
        public static void iap_cancel(String plan, String subscription, boolean freeTrial) {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("plan", plan);
            b.putString("subscription", subscription);
            b.putString("freeTrial", freeTrial ? "yes" : "no");
            App.logFirebaseAnalyticsEventGeneral("iap_cancel", b);
        }

        /**
         * The button argument names what turned the professional option on; the matching disable
         * event carries no extra keys.
         */
        public static void pricingProfessional_enable(String button) {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("button", button);
            App.logFirebaseAnalyticsEventGeneral("pricingProfessional_enable", b);
        }

        public static void pricingProfessional_disable() {
            App.logFirebaseAnalyticsEventGeneral("pricingProfessional_disable", newScreenBundle("oldPricing"));
        }

        /**
         * Saves the trigger for the close, click and completion events that follow. The mode is
         * worked out at each call from App.getApp().isGuest(), so it reflects the guest state when
         * the event is logged. The trigger must not be null: addEntryPointToOffer calls contains
         * on it right after this.
         */
        public static void oldOneTimeOffer_view(String trigger) {
            Bundle b = newScreenBundle("oldOneTimeOffer");
            b.putString("mode", App.getApp().isGuest() ? "guest" : "user");
            offerTrigger = trigger;
            b.putString("trigger", trigger);
            addEntryPointToOffer(b);
            App.logFirebaseAnalyticsEventGeneral("oldOneTimeOffer_view", b);
        }

        /**
         * Unlike the onboarding screens, the position is not shifted, e.g. screenPos 2 gives
         * "screen2".
         */
        public static void oneTimeOffer_swipe(int screenPos) {
            Bundle b = newScreenBundle("oldOneTimeOffer");
            b.putString("mode", App.getApp().isGuest() ? "guest" : "user");
            b.putString("screen", "screen" + screenPos);
            App.logFirebaseAnalyticsEventGeneral("oneTimeOffer_swipe", b);
        }

        /**
         * Reports the saved trigger but, unlike the click events, adds no entry point context.
         */
        public static void oldOneTimeOffer_close() {
            Bundle b = newScreenBundle("oldOneTimeOffer");
            b.putString("mode", App.getApp().isGuest() ? "guest" : "user");
            b.putString("trigger", offerTrigger);
            App.logFirebaseAnalyticsEventGeneral("oldOneTimeOffer_close", b);
        }

        public static void oneTimeOfferMonthly_click() {
            Bundle b = newScreenBundle("oldOneTimeOffer");
            b.putString("mode", App.getApp().isGuest() ? "guest" : "user");
            b.putString("trigger", offerTrigger);
            addEntryPointToOffer(b);
            App.logFirebaseAnalyticsEventGeneral("oneTimeOfferMonthly_click", b);
        }

        public static void oneTimeOfferYearly_click() {
            Bundle b = newScreenBundle("oldOneTimeOffer");
            b.putString("mode", App.getApp().isGuest() ? "guest" : "user");
            b.putString("trigger", offerTrigger);
            addEntryPointToOffer(b);
            App.logFirebaseAnalyticsEventGeneral("oneTimeOfferYearly_click", b);
        }

        /**
         * Copies the pricing entry point, lock type and item id only when the saved trigger
         * contains the PRICING_MENU_WATCH key. With the initial "" trigger the test is false
         * (unless that key is empty), so nothing is added.
         */
        private static void addEntryPointToOffer(Bundle b) {
            if (offerTrigger.contains(PositiveExperience.PRICING_MENU_WATCH.getKey())) {
                b.putString("entryPoint", entryPoint);
                b.putString("itemLockType", pricingItemLockType);
                b.putString("itemId", pricingItemId);
            }
        }

        /**
         * Takes the subscription as an argument, but the trigger and the entry context come from
         * earlier calls in the offer flow.
         */
        public static void oneTimeOfferIap_complete(String subscription) {
            Bundle b = newScreenBundle("oldOneTimeOffer");
            b.putString("mode", App.getApp().isGuest() ? "guest" : "user");
            b.putString("trigger", offerTrigger);
            addEntryPointToOffer(b);
            b.putString("subscription", subscription);
            App.logFirebaseAnalyticsEventGeneral("oneTimeOfferIap_complete", b);
        }

        /**
         * Sends the same context keys as pricingIap_complete except freeTrial, all taken from the
         * last oldPricing_view and pricingGetItNow_click.
         */
        public static void freeTrial_start() {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("entryPoint", entryPoint);
            b.putString("itemLockType", pricingItemLockType);
            b.putString("itemId", pricingItemId);
            b.putString("plan", pricingPlan);
            b.putString("subscription", pricingSubscription);
            b.putString("upgrade", pricingUpgrade);
            b.putString("currentPlan", pricingCurrentPlan);
            b.putString("currentSubscription", pricingCurrentSubscription);
            App.logFirebaseAnalyticsEventGeneral("freeTrial_start", b);
        }

        /**
         * Like freeTrial_cancel, takes plan and subscription as arguments instead of using the
         * stored pricing state.
         */
        public static void freeTrial_complete(String plan, String subscription) {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("plan", plan);
            b.putString("subscription", subscription);
            App.logFirebaseAnalyticsEventGeneral("freeTrial_complete", b);
        }

        public static void freeTrial_cancel(String plan, String subscription) {
            Bundle b = newScreenBundle("oldPricing");
            b.putString("plan", plan);
            b.putString("subscription", subscription);
            App.logFirebaseAnalyticsEventGeneral("freeTrial_cancel", b);
        }

        public static void menuPricing_click() {
            App.logFirebaseAnalyticsEventGeneral("menuPricing_click", newScreenBundle("oldMenu"));
        }

        /**
         * Saves the video entry point and, only for THEORY, the chapter arguments, because
         * theoryVideo_view reads them back later. For any other type the stored chapters keep
         * their earlier values, which the getters keep returning. The screen name is "" because
         * the video can be opened from several screens.
         */
        public static void theoryVideo_click(String videoId, String videoName, String theorySubChapter, String theorySubSubChapter, boolean itemLock, EntryPointType entryPointType) {
            Bundle b = newScreenBundle("");
            saveEntryPointVideo(entryPointType);
            b.putString("entryPoint", entryPoint);
            if (entryPointType.equals(EntryPointType.THEORY)) {
                BIEvents.theorySubChapter = theorySubChapter;
                BIEvents.theorySubSubChapter = theorySubSubChapter;
                b.putString("theorySubChapter", theorySubChapter);
                b.putString("theorySubSubChapter", BIEvents.theorySubSubChapter);
            }
            b.putString("videoId", videoId);
            b.putString("videoName", videoName);
            b.putString("itemLock", itemLock ? "yes" : "no");
            App.logFirebaseAnalyticsEventGeneral("theoryVideo_click", b);
        }


        /**
         * Chapters are added only when the shared entryPoint is still "theory", so a pricing or
         * video entry point saved after theoryVideo_click drops them. The completion rate is
         * viewTime divided by videoTime in float, formatted with two decimals in the default
         * locale, e.g. 30 and 120 give "0.25" (or "0,25" under locales that use a comma).
         */
        public static void theoryVideo_view(String videoId, String videoName, long viewTime, long videoTime) {
            Bundle b = newScreenBundle("");
            b.putString("entryPoint", entryPoint);
            if (entryPoint.equals("theory")) {
                b.putString("theorySubChapter", theorySubChapter);
                b.putString("theorySubSubChapter", theorySubSubChapter);
            }
            b.putString("videoId", videoId);
            b.putString("videoName", videoName);
            b.putLong("viewTime", viewTime);
            b.putLong("videoLength", videoTime);
            b.putString("completionRate", String.format("%.2f", (float) viewTime / videoTime));
            App.logFirebaseAnalyticsEventGeneral("theoryVideo_view", b);
        }

        public static void setTheorySubChapter(String theorySubChapter) {
            BIEvents.theorySubChapter = theorySubChapter;
        }

        public static void setTheorySubSubChapter(String theorySubSubChapter) {
            BIEvents.theorySubSubChapter = theorySubSubChapter;
        }

        /**
         * MONTHLY, YEARLY and ONETIME map to their PlanIds strings and any other plan type gives
         * "". A null plan type makes the switch throw NullPointerException.
         */
        public static String convertPlanTypeToPricingSubscription(PlanType planType) {
            String value;
            switch (planType) {
                case MONTHLY: {
                    value = PlanIds.MONTHLY;
                    break;
                }
                case YEARLY: {
                    value = PlanIds.YEARLY;
                    break;
                }
                case ONETIME: {
                    value = PlanIds.ONETIME;
                    break;
                }
                default: {
                    value = "";
                    break;
                }
            }
            return value;
        }

        /**
         * The view, close and click banner events share the same bundle shape, differing only in
         * event name.
         */
        public static void pricingBanner_view(@Nullable String buttonText) {
            Bundle b = newScreenBundle("pricingBanner");
            b.putString("buttonText", buttonText);
            App.logFirebaseAnalyticsEventGeneral("pricingBanner_view", b);
        }

        public static void pricingBanner_close(@Nullable String buttonText) {
            Bundle b = newScreenBundle("pricingBanner");
            b.putString("buttonText", buttonText);
            App.logFirebaseAnalyticsEventGeneral("pricingBanner_close", b);
        }

        public static void pricingBanner_click(@Nullable String buttonText) {
            Bundle b = newScreenBundle("pricingBanner");
            b.putString("buttonText", buttonText);
            App.logFirebaseAnalyticsEventGeneral("pricingBanner_click", b);
        }

        /**
         * Returns whichever entry point was set last, by the pricing or video mapping or by
         * setEntryPointVideo.
         */
        public static String getEntryPoint() {
            return entryPoint;
        }

        /**
         * Returns the chapter saved by theoryVideo_click or setTheorySubChapter, or "" if neither
         * has run.
         */
        public static String getTheorySubChapter() {
            return theorySubChapter;
        }

        public static String getTheorySubSubChapter() {
            return theorySubSubChapter;
        }
    }
}
