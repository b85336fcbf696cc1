/*
 * Builds the navigation request that leads from the create-plan screen to the plan screen,
 * carrying a plan id, a plan type and two optional values. The static factory takes the two
 * required strings, and the returned action keeps every argument in one map, keyed by the same
 * names used in the Bundle. Chainable setters add or replace entries in that map. The navigation
 * library then reads getActionId() for the target action and getArguments() for the Bundle, where
 * unset optional values become false and an empty string. equals and hashCode read the same five
 * values through the getters.
 */
package air.com.musclemotion.ui.create_plan;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CreatePlanFragmentDirections {
    /**
     * Private so the class serves only as a holder for the static factory method.
     */
    private CreatePlanFragmentDirections() {
    }

    /**
     * Both strings must be non-null or the constructor throws IllegalArgumentException; the
     * home-screen flag and sender id start unset, and the setters can add them afterwards.
     */
    @NonNull
    public static ActionCreatePlanFragmentToPlanFragment actionCreatePlanFragmentToPlanFragment(
            @NonNull String planId, @NonNull String planType) {
        return new ActionCreatePlanFragmentToPlanFragment(planId, planType);
    }

    @SuppressWarnings("unused")
    public static class ActionCreatePlanFragmentToPlanFragment implements NavDirections {
        /**
         * Shared by the setters, getters, getArguments and equals, so renaming a key means
         * changing every one of those places; the string keys hold String values and
         * "is_from_home_screen" holds a boxed Boolean.
         */
        private final HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCreatePlanFragmentToPlanFragment that = (ActionCreatePlanFragmentToPlanFragment) object;
            // Key presence is checked before the value, so "never set" and "set" differ: an action
            // with setIsFromHomeScreen(false) and one never given the flag both read false from
            // the getter, yet equals returns false at the presence check.
            if (arguments.containsKey("plan_id") != that.arguments.containsKey("plan_id")) {
                return false;
            }
            if (getPlanId() != null ? !getPlanId().equals(that.getPlanId()) : that.getPlanId() != null) {
                return false;
            }
            if (arguments.containsKey("plan_type") != that.arguments.containsKey("plan_type")) {
                return false;
            }
            if (getPlanType() != null ? !getPlanType().equals(that.getPlanType()) : that.getPlanType() != null) {
                return false;
            }
            if (arguments.containsKey("is_from_home_screen") != that.arguments.containsKey("is_from_home_screen")) {
                return false;
            }
            if (getIsFromHomeScreen() != that.getIsFromHomeScreen()) {
                return false;
            }
            if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
                return false;
            }
            if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only the getter values and not key presence, so actions that differ only by
            // an unset versus a default value collide; for example, an unset flag and a flag set
            // to false both add 0. This is allowed because such actions are unequal, not equal
            // with different hashes.
            int result = 1;
            result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
            result = 31 * result + (getPlanType() != null ? getPlanType().hashCode() : 0);
            result = 31 * result + (getIsFromHomeScreen() ? 1 : 0);
            result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCreatePlanFragmentToPlanFragment(actionId=" + getActionId() + "){"
                    + "planId=" + getPlanId()
                    + ", planType=" + getPlanType()
                    + ", isFromHomeScreen=" + getIsFromHomeScreen()
                    + ", deepLinkSenderId=" + getDeepLinkSenderId()
                    + "}";
        }

        /**
         * Each required string is checked before it is stored, so plan_id is already in the map
         * when a null planType throws.
         */
        private ActionCreatePlanFragmentToPlanFragment(@NonNull String planId, @NonNull String planType) {
            if (planId == null) {
                throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_id", planId);
            if (planType == null) {
                throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_type", planType);
        }


        /**
         * Replaces any stored id and returns this, so calls can be chained on the factory's
         * result; a null id throws IllegalArgumentException as in the constructor.
         */
        @NonNull
        public ActionCreatePlanFragmentToPlanFragment setPlanId(@NonNull String planId) {
            if (planId == null) {
                throw new IllegalArgumentException("Argument \"plan_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_id", planId);
            return this;
        }

        @NonNull
        public ActionCreatePlanFragmentToPlanFragment setPlanType(@NonNull String planType) {
            if (planType == null) {
                throw new IllegalArgumentException("Argument \"plan_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_type", planType);
            return this;
        }

        /**
         * No null check is needed because the primitive is boxed into the map, and getArguments
         * later unboxes it with its cast.
         */
        @NonNull
        public ActionCreatePlanFragmentToPlanFragment setIsFromHomeScreen(boolean isFromHomeScreen) {
            this.arguments.put("is_from_home_screen", isFromHomeScreen);
            return this;
        }

        @NonNull
        public ActionCreatePlanFragmentToPlanFragment setDeepLinkSenderId(@NonNull String deepLinkSenderId) {
            if (deepLinkSenderId == null) {
                throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deepLinkSenderId", deepLinkSenderId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The constructor always fills the two required keys, so their branches always run;
            // the optional keys fall back to defaults, so the receiving screen finds all four keys
            // in every Bundle.
            Bundle __result = new Bundle();
            if (arguments.containsKey("plan_id")) {
                String planId = (String) arguments.get("plan_id");
                __result.putString("plan_id", planId);
            }
            if (arguments.containsKey("plan_type")) {
                String planType = (String) arguments.get("plan_type");
                __result.putString("plan_type", planType);
            }
            if (arguments.containsKey("is_from_home_screen")) {
                boolean isFromHomeScreen = (boolean) arguments.get("is_from_home_screen");
                __result.putBoolean("is_from_home_screen", isFromHomeScreen);
            } else {
                __result.putBoolean("is_from_home_screen", false);
            }
            if (arguments.containsKey("deepLinkSenderId")) {
                String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
                __result.putString("deepLinkSenderId", deepLinkSenderId);
            } else {
                // An unset sender id travels as an empty string, not as a missing key.
                __result.putString("deepLinkSenderId", "");
            }
            return __result;
        }

        /**
         * Reads straight from the map; the constructor and the non-null setter mean this is never
         * null.
         */
        @NonNull
        public String getPlanId() {
            return (String) arguments.get("plan_id");
        }

        @NonNull
        public String getPlanType() {
            return (String) arguments.get("plan_type");
        }

        public boolean getIsFromHomeScreen() {
            // Falls back to the same default as getArguments() when the flag was never set
            Object isFromHomeScreen = arguments.get("is_from_home_screen");
            return isFromHomeScreen != null && (boolean) isFromHomeScreen;
        }

        @NonNull
        public String getDeepLinkSenderId() {
            return (String) arguments.get("deepLinkSenderId");
        }

        @Override
        public int getActionId() {
            // The navigation library uses this resource id to look up the action, and with it the
            // destination, in the navigation graph.
            return R.id.action_CreatePlanFragment_to_PlanFragment;
        }
    }
}
