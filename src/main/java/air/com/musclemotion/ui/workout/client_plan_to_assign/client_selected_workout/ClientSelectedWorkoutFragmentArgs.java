/*
 * Holds the single required navigation argument, an array of workout id strings under the key
 * "workout_ids", for the client selected workout screen. Instances come from a Bundle or a
 * SavedStateHandle, which throw IllegalArgumentException when the key is absent or holds null, or
 * from the nested Builder. toBundle and toSavedStateHandle write the array back under the same
 * key. All state sits in one map keyed by argument name, and equals and hashCode read that state
 * through getWorkoutIds.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout;

import support.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ClientSelectedWorkoutFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. The only key used is "workout_ids", so every reader
     * casts the value back to String[].
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, which the two factory methods fill only after the value has passed
     * their checks.
     */
    private ClientSelectedWorkoutFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ClientSelectedWorkoutFragmentArgs(HashMap argumentsMap) {
        // putAll copies the builder's entries, so later builder setters do not change this
        // instance's map. The String[] itself is shared, not cloned.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ClientSelectedWorkoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClientSelectedWorkoutFragmentArgs __result = new ClientSelectedWorkoutFragmentArgs();
        // Key presence is tested before the value is read, so a missing key and a key holding null
        // fail with different messages.
        if (Outlines.hasKey(ClientSelectedWorkoutFragmentArgs.class, bundle, "workout_ids")) {
            String[] workoutIds;
            workoutIds = bundle.getStringArray("workout_ids");
            if (workoutIds == null) {
                throw new IllegalArgumentException("Argument \"workout_ids\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("workout_ids", workoutIds);
        } else {
            throw new IllegalArgumentException("Required argument \"workout_ids\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ClientSelectedWorkoutFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ClientSelectedWorkoutFragmentArgs __result = new ClientSelectedWorkoutFragmentArgs();
        // Uses the same two-step check as fromBundle: an absent key throws the "missing" error,
        // and a present key with a null value throws the "non-null" error.
        if (savedStateHandle.contains("workout_ids")) {
            String[] workoutIds;
            workoutIds = savedStateHandle.get("workout_ids");
            if (workoutIds == null) {
                throw new IllegalArgumentException("Argument \"workout_ids\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("workout_ids", workoutIds);
        } else {
            throw new IllegalArgumentException("Required argument \"workout_ids\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getWorkoutIds() {
        // Casts the raw map value. Both factories and both Builder constructors put this key, so
        // it is present on any instance made through them.
        return (String[]) arguments.get("workout_ids");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guard leaves the key out of the bundle rather than writing a null entry.
        if (arguments.containsKey("workout_ids")) {
            String[] workoutIds = (String[]) arguments.get("workout_ids");
            __result.putStringArray("workout_ids", workoutIds);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("workout_ids")) {
            String[] workoutIds = (String[]) arguments.get("workout_ids");
            __result.set("workout_ids", workoutIds);
        }
        return __result;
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
        ClientSelectedWorkoutFragmentArgs that = (ClientSelectedWorkoutFragmentArgs) object;
        // Key presence is compared before the values, so an instance lacking the key never equals
        // one that maps it to null.
        if (arguments.containsKey("workout_ids") != that.arguments.containsKey("workout_ids")) {
            return false;
        }
        if (getWorkoutIds() != null ? !getWorkoutIds().equals(that.getWorkoutIds()) : that.getWorkoutIds() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 * 1 + Arrays.hashCode(ids). For an empty array Arrays.hashCode gives 1,
        // so the hash is 32.
        result = 31 * result + Arrays.hashCode(getWorkoutIds());
        return result;
    }

    @Override
    public String toString() {
        return "ClientSelectedWorkoutFragmentArgs{"
                + "workoutIds=" + getWorkoutIds()
                + "}";
    }

    /**
     * Mutable companion that starts from an existing instance or a fresh array. It can swap the
     * array with setWorkoutIds and produces args objects through build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ClientSelectedWorkoutFragmentArgs original) {
            // Copies the map entries, so setters called on this builder leave the original
            // instance's map untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String[] workoutIds) {
            if (workoutIds == null) {
                throw new IllegalArgumentException("Argument \"workout_ids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("workout_ids", workoutIds);
        }

        @NonNull
        public ClientSelectedWorkoutFragmentArgs build() {
            // Each call hands the current map to a new instance, which copies it. One builder can
            // therefore yield several independent results.
            ClientSelectedWorkoutFragmentArgs result = new ClientSelectedWorkoutFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setWorkoutIds(@NonNull String[] workoutIds) {
            // Throws at runtime because the @NonNull annotation on its own does not stop a null
            // argument.
            if (workoutIds == null) {
                throw new IllegalArgumentException("Argument \"workout_ids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("workout_ids", workoutIds);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getWorkoutIds() {
            return (String[]) arguments.get("workout_ids");
        }
    }
}
