/*
 * Describes the two navigation actions that leave the choose-plans-for-trainee screen. One goes to
 * the assign screen and carries a trainee id and an array of plan ids. The other goes to the
 * client plan details screen and carries a trainee id and a single plan id. The static factory
 * methods are the only way to build them, because the action constructors are private, and every
 * constructor and setter rejects null with IllegalArgumentException. Each action keeps its values
 * in an untyped map. getArguments copies that map into a fresh Bundle under the same key names,
 * and getActionId names the graph action.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ChoosePlansForTraineeFragmentDirections {
    private ChoosePlansForTraineeFragmentDirections() {
    }

    /**
     * Both the trainee id and the plan ids are required; passing null for either throws before any
     * Bundle is built.
     */
    @NonNull
    public static ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment actionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment(
            @NonNull String traineeId, @NonNull String[] planIds) {
        return new ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment(traineeId,
                planIds);
    }

    @NonNull
    public static ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment actionChoosePlansForTraineeFragmentToClientPlanDetailsFragment(
            @NonNull String traineeId, @NonNull String planId) {
        return new ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment(traineeId, planId);
    }

    public static class ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment implements
            NavDirections {
        /**
         * Holds trainee_id as a String and plan_ids as a String[]. The constructor always sets
         * both, so both keys are present in every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment(
                @NonNull String traineeId, @NonNull String[] planIds) {
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trainee_id", traineeId);
            if (planIds == null) {
                throw new IllegalArgumentException(
                        "Argument \"plan_ids\" is marked as non-null but was passed a null value.");
            }
            // The array itself is stored, not a copy, so later changes the caller makes to it
            // appear in getArguments and hashCode.
            this.arguments.put("plan_ids", planIds);
        }


        /**
         * Setters overwrite one entry and return the same object, so calls can be chained before
         * navigating.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment setTraineeId(
                @NonNull String traineeId) {
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trainee_id", traineeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment setPlanIds(
                @NonNull String[] planIds) {
            if (planIds == null) {
                throw new IllegalArgumentException(
                        "Argument \"plan_ids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_ids", planIds);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call. trainee_id is written as a String and plan_ids
            // as a String array.
            Bundle __result = new Bundle();
            if (arguments.containsKey("trainee_id")) {
                String traineeId = (String) arguments.get("trainee_id");
                __result.putString("trainee_id", traineeId);
            }
            if (arguments.containsKey("plan_ids")) {
                String[] planIds = (String[]) arguments.get("plan_ids");
                __result.putStringArray("plan_ids", planIds);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the graph action; equals and hashCode include it too.
            return R.id.action_ChoosePlansForTraineeFragment_to_AssignPlansForTraineeFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment that = (ActionChoosePlansForTraineeFragmentToAssignPlansForTraineeFragment) object;
            // For each key, presence is compared first and then the value; a mismatch at any step
            // returns false.
            if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
                return false;
            }
            if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId())
                    : that.getTraineeId() != null) {
                return false;
            }
            if (arguments.containsKey("plan_ids") != that.arguments.containsKey("plan_ids")) {
                return false;
            }
            if (getPlanIds() != null ? !getPlanIds().equals(that.getPlanIds())
                    : that.getPlanIds() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
            // Plan ids are hashed by content with Arrays.hashCode. Example with trainee id "a"
            // (97) and plan ids {"a"}: 31 + 97 = 128, Arrays.hashCode gives 128, then 31 * 128 +
            // 128 = 4096. The final value is 31 * 4096 = 126976 plus the action id, wrapping on
            // int overflow.
            result = 31 * result + Arrays.hashCode(getPlanIds());
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTraineeId() {
            return (String) arguments.get("trainee_id");
        }

        /**
         * Returns the stored array itself, so a caller that modifies it changes this action's
         * arguments.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getPlanIds() {
            return (String[]) arguments.get("plan_ids");
        }
    }

    /**
     * Same pattern as the assign action, with a single plan_id String in place of the array.
     */
    public static class ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * trainee_id is stored before plan_id is checked, but a null plan_id still throws, so no
         * half-built object is returned.
         */
        private ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment(
                @NonNull String traineeId, @NonNull String planId) {
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trainee_id", traineeId);
            if (planId == null) {
                throw new IllegalArgumentException(
                        "Argument \"plan_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_id", planId);
        }


        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment setTraineeId(
                @NonNull String traineeId) {
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trainee_id", traineeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment setPlanId(
                @NonNull String planId) {
            if (planId == null) {
                throw new IllegalArgumentException(
                        "Argument \"plan_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("plan_id", planId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("trainee_id")) {
                String traineeId = (String) arguments.get("trainee_id");
                __result.putString("trainee_id", traineeId);
            }
            // Both values go into the Bundle as plain Strings under their map keys.
            if (arguments.containsKey("plan_id")) {
                String planId = (String) arguments.get("plan_id");
                __result.putString("plan_id", planId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Graph action for the details screen; it is compared in equals and mixed into
            // hashCode.
            return R.id.action_ChoosePlansForTraineeFragment_to_ClientPlanDetailsFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment that = (ActionChoosePlansForTraineeFragmentToClientPlanDetailsFragment) object;
            if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
                return false;
            }
            if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId())
                    : that.getTraineeId() != null) {
                return false;
            }
            if (arguments.containsKey("plan_id") != that.arguments.containsKey("plan_id")) {
                return false;
            }
            if (getPlanId() != null ? !getPlanId().equals(that.getPlanId())
                    : that.getPlanId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
            // Example with trainee id "a" (97) and plan id "b" (98): 31 + 97 = 128, then 31 * 128
            // + 98 = 4066. The next line gives 31 * 4066 = 126046 plus the action id, wrapping on
            // int overflow.
            result = 31 * result + (getPlanId() != null ? getPlanId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTraineeId() {
            return (String) arguments.get("trainee_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPlanId() {
            return (String) arguments.get("plan_id");
        }
    }
}
