/*
 * Builds the navigation request that leads from the client selected workout screen to the exercise
 * details screen. The static factory requires an exercise id. The returned action object keeps
 * that id and optional firstVideoUrl, deepLinkSenderId and workoutItemId values in one map, set
 * through chained setters. At navigation time, getArguments turns the map into a Bundle and fills
 * defaults for unset keys, while getActionId supplies the R.id action that the navigation graph
 * must define. equals and hashCode cover every argument plus the action id.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout;

import air.com.musclemotion.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Serves only as a holder for the static factory; the private constructor means it is never
 * instantiated.
 */
public class ClientSelectedWorkoutFragmentDirections {
    private ClientSelectedWorkoutFragmentDirections() {
    }

    /**
     * The exercise id is the only argument without a bundle default, so callers must supply it
     * here and may set the rest afterwards.
     */
    @NonNull
    public static ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment actionClientSelectedWorkoutFragmentToExerciseDetailsFragment(
            @NonNull String exerciseId) {
        return new ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment(exerciseId);
    }

    public static class ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment implements NavDirections {
        /**
         * Raw map keyed by the bundle key names. A key appears only once its value has been set,
         * and both getArguments and equals depend on that.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment(
                @NonNull String exerciseId) {
            if (exerciseId == null) {
                throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("exerciseId", exerciseId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment setExerciseId(
                @NonNull String exerciseId) {
            // Returns this so that setters chain, for example
            // action.setExerciseId(id).setWorkoutItemId(itemId).
            if (exerciseId == null) {
                throw new IllegalArgumentException("Argument \"exerciseId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("exerciseId", exerciseId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment setFirstVideoUrl(
                @NonNull String firstVideoUrl) {
            if (firstVideoUrl == null) {
                throw new IllegalArgumentException("Argument \"firstVideoUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firstVideoUrl", firstVideoUrl);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment setDeepLinkSenderId(
                @NonNull String deepLinkSenderId) {
            if (deepLinkSenderId == null) {
                throw new IllegalArgumentException("Argument \"deepLinkSenderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deepLinkSenderId", deepLinkSenderId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment setWorkoutItemId(
                @Nullable String workoutItemId) {
            // Unlike the other setters this one accepts null. It still stores the key, so
            // containsKey becomes true even for a null value.
            this.arguments.put("workoutItemId", workoutItemId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on every call, so changes a caller makes to it do not reach
            // this action's map.
            Bundle __result = new Bundle();
            // The constructor always puts exerciseId, so this branch runs for any instance
            // obtained through the factory.
            if (arguments.containsKey("exerciseId")) {
                String exerciseId = (String) arguments.get("exerciseId");
                __result.putString("exerciseId", exerciseId);
            }
            if (arguments.containsKey("firstVideoUrl")) {
                String firstVideoUrl = (String) arguments.get("firstVideoUrl");
                __result.putString("firstVideoUrl", firstVideoUrl);
            } else {
                // An unset firstVideoUrl still gets a key, written with a fixed default value, so
                // the destination always finds it. deepLinkSenderId below follows the same rule.
                __result.putString("firstVideoUrl", "");
            }
            if (arguments.containsKey("deepLinkSenderId")) {
                String deepLinkSenderId = (String) arguments.get("deepLinkSenderId");
                __result.putString("deepLinkSenderId", deepLinkSenderId);
            } else {
                __result.putString("deepLinkSenderId", "");
            }
            if (arguments.containsKey("workoutItemId")) {
                String workoutItemId = (String) arguments.get("workoutItemId");
                __result.putString("workoutItemId", workoutItemId);
            } else {
                // An unset workoutItemId is written explicitly as null rather than left out, so
                // the key exists in the bundle either way.
                __result.putString("workoutItemId", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation controller looks this id up in the graph, so it must match an action
            // declared there for this screen.
            return R.id.action_ClientSelectedWorkoutFragment_to_ExerciseDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExerciseId() {
            return (String) arguments.get("exerciseId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFirstVideoUrl() {
            // Reads only the map, not the bundle defaults, so it reflects only a value passed to
            // setFirstVideoUrl. The other optional getters behave the same way.
            return (String) arguments.get("firstVideoUrl");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDeepLinkSenderId() {
            return (String) arguments.get("deepLinkSenderId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getWorkoutItemId() {
            return (String) arguments.get("workoutItemId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment that = (ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment) object;
            // For each argument, key presence is compared before the value. An action after
            // setWorkoutItemId(null) therefore differs from one where it was never called, even
            // though both bundles carry null.
            if (arguments.containsKey("exerciseId") != that.arguments.containsKey("exerciseId")) {
                return false;
            }
            if (getExerciseId() != null ? !getExerciseId().equals(that.getExerciseId()) : that.getExerciseId() != null) {
                return false;
            }
            if (arguments.containsKey("firstVideoUrl") != that.arguments.containsKey("firstVideoUrl")) {
                return false;
            }
            if (getFirstVideoUrl() != null ? !getFirstVideoUrl().equals(that.getFirstVideoUrl()) : that.getFirstVideoUrl() != null) {
                return false;
            }
            if (arguments.containsKey("deepLinkSenderId") != that.arguments.containsKey("deepLinkSenderId")) {
                return false;
            }
            if (getDeepLinkSenderId() != null ? !getDeepLinkSenderId().equals(that.getDeepLinkSenderId()) : that.getDeepLinkSenderId() != null) {
                return false;
            }
            if (arguments.containsKey("workoutItemId") != that.arguments.containsKey("workoutItemId")) {
                return false;
            }
            if (getWorkoutItemId() != null ? !getWorkoutItemId().equals(that.getWorkoutItemId()) : that.getWorkoutItemId() != null) {
                return false;
            }
            // Every instance of this class returns the same action id, so this check only repeats
            // what the class comparison above already ensures.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each field folds in as 31 * result + hash, with 0 for null. With only exerciseId "a"
            // (hash 97), the steps go 128, 3968, 123008, 3813248, and then 118210688 plus the
            // action id.
            result = 31 * result + (getExerciseId() != null ? getExerciseId().hashCode() : 0);
            result = 31 * result + (getFirstVideoUrl() != null ? getFirstVideoUrl().hashCode() : 0);
            result = 31 * result + (getDeepLinkSenderId() != null ? getDeepLinkSenderId().hashCode() : 0);
            result = 31 * result + (getWorkoutItemId() != null ? getWorkoutItemId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientSelectedWorkoutFragmentToExerciseDetailsFragment(actionId=" + getActionId() + "){"
                    + "exerciseId=" + getExerciseId()
                    + ", firstVideoUrl=" + getFirstVideoUrl()
                    + ", deepLinkSenderId=" + getDeepLinkSenderId()
                    + ", workoutItemId=" + getWorkoutItemId()
                    + "}";
        }
    }
}
