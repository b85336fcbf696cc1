/*
 * Carries the single required argument, trainee_id, into the choose-plans-for-trainee screen and
 * back out again. Values come in through fromBundle, fromSavedStateHandle or the Builder, and each
 * of these rejects a missing or null id with IllegalArgumentException. They are kept in one
 * untyped map that getTraineeId, equals, hashCode, toBundle and toSavedStateHandle all read.
 * Builder copies entries in and build copies them out, so an args object and its builder never
 * share a map.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChoosePlansForTraineeFragmentArgs implements NavArgs {

    /**
     * Used only by the two factory methods, which fill the map themselves.
     */
    private ChoosePlansForTraineeFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later setter calls on that builder leave this object
     * unchanged.
     */
    private ChoosePlansForTraineeFragmentArgs(HashMap argumentsMap) {

        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChoosePlansForTraineeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChoosePlansForTraineeFragmentArgs __result = new ChoosePlansForTraineeFragmentArgs();
        // Presence is tested through Outlines rather than on the bundle directly. A
        // key that is present but null still fails the check below.
        if (Outlines.hasArgument(ChoosePlansForTraineeFragmentArgs.class, bundle, "trainee_id")) {
            String traineeId;
            traineeId = bundle.getString("trainee_id");
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trainee_id", traineeId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ChoosePlansForTraineeFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ChoosePlansForTraineeFragmentArgs __result = new ChoosePlansForTraineeFragmentArgs();
        // Same rules as fromBundle, but presence is checked directly on the handle. A stored null
        // therefore passes contains and is then rejected below.
        if (savedStateHandle.contains("trainee_id")) {
            String traineeId;
            traineeId = savedStateHandle.get("trainee_id");
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trainee_id", traineeId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Keyed by the argument's navigation name. Every construction path in this class leaves
     * exactly one entry here: a non-null String under trainee_id.
     */
    private final HashMap arguments = new HashMap();


    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChoosePlansForTraineeFragmentArgs that = (ChoosePlansForTraineeFragmentArgs) object;
        // Presence is compared before the value, so an object without the key differs from one
        // that holds it.
        if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
            return false;
        }
        if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId())
                : that.getTraineeId() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTraineeId() {
        return (String) arguments.get("trainee_id");
    }


    @Override
    public int hashCode() {
        int result = 1;
        // With one argument the result is 31 plus the id's hash. For id "a" (hash 97) that gives
        // 31 * 1 + 97 = 128.
        result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
        return result;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys held in the map are written, so passing the Bundle back to fromBundle yields
        // the same trainee_id.
        if (arguments.containsKey("trainee_id")) {
            String traineeId = (String) arguments.get("trainee_id");
            __result.putString("trainee_id", traineeId);
        }
        return __result;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle and produces a handle that fromSavedStateHandle accepts.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("trainee_id")) {
            String traineeId = (String) arguments.get("trainee_id");
            __result.set("trainee_id", traineeId);
        }
        return __result;
    }


    @Override
    public String toString() {
        return "ChoosePlansForTraineeFragmentArgs{"
                + "traineeId=" + getTraineeId()
                + "}";
    }


    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ChoosePlansForTraineeFragmentArgs original) {
            // Starts from a copy of an existing args object, so edits made here do not change it.
            this.arguments.putAll(original.arguments);
        }


        public Builder(@NonNull String traineeId) {
            // The @NonNull annotation is not enforced at run time, so a null from Java code is
            // rejected explicitly here and in setTraineeId.
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trainee_id", traineeId);
        }

        @NonNull
        public ChoosePlansForTraineeFragmentArgs build() {
            ChoosePlansForTraineeFragmentArgs result = new ChoosePlansForTraineeFragmentArgs(
                    arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTraineeId(@NonNull String traineeId) {
            if (traineeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"trainee_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trainee_id", traineeId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getTraineeId() {
            // Reads the builder's own map, so it reflects any setTraineeId calls made so far.
            return (String) arguments.get("trainee_id");
        }
    }
}
