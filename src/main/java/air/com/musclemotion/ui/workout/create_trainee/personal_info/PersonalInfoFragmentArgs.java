/*
 * Holds and converts the single required trainee_id argument of the personal-info screen. Values
 * come in from a navigation Bundle through fromBundle or from a SavedStateHandle through
 * fromSavedStateHandle. Both reject an absent or null key with IllegalArgumentException, so every
 * built instance carries a non-null id. toBundle and toSavedStateHandle write the value back under
 * the same key, and Builder creates a changed copy.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PersonalInfoFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The Builder fills its own map and hands it to the private
   * copying constructor.
   */
  private final HashMap arguments = new HashMap();

  private PersonalInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PersonalInfoFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter an args object that
    // is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalInfoFragmentArgs __result = new PersonalInfoFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, which Bundle needs to
    // unparcel app-defined types.
    bundle.setClassLoader(PersonalInfoFragmentArgs.class.getClassLoader());
    // A missing key is an error because the argument has no default value, and a key present with
    // a null value is rejected as well.
    if (bundle.containsKey("trainee_id")) {
      String traineeId;
      traineeId = bundle.getString("trainee_id");
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PersonalInfoFragmentArgs __result = new PersonalInfoFragmentArgs();
    // Follows the same rules as fromBundle but reads a SavedStateHandle. The cast assumes any
    // stored value is a String.
    if (savedStateHandle.contains("trainee_id")) {
      String traineeId;
      traineeId = (String) savedStateHandle.get("trainee_id");
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trainee_id", traineeId);
    } else {
      throw new IllegalArgumentException("Required argument \"trainee_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTraineeId() {
    // Never null for an instance built through the shown paths, since each of them rejects a
    // missing or null trainee_id.
    return (String) arguments.get("trainee_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under trainee_id, the key fromBundle reads, so toBundle followed by fromBundle gives
    // an equal object.
    if (arguments.containsKey("trainee_id")) {
      String traineeId = (String) arguments.get("trainee_id");
      __result.putString("trainee_id", traineeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle holding trainee_id, the key fromSavedStateHandle expects.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("trainee_id")) {
      String traineeId = (String) arguments.get("trainee_id");
      __result.set("trainee_id", traineeId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PersonalInfoFragmentArgs that = (PersonalInfoFragmentArgs) object;
    // Equal when both hold the key and the ids are equal. Unlike a navigation action, there is no
    // action id to compare.
    if (arguments.containsKey("trainee_id") != that.arguments.containsKey("trainee_id")) {
      return false;
    }
    if (getTraineeId() != null ? !getTraineeId().equals(that.getTraineeId()) : that.getTraineeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the id's hash, or just 31 for a null id, which keeps it consistent with
    // equals.
    result = 31 * result + (getTraineeId() != null ? getTraineeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalInfoFragmentArgs{"
        + "traineeId=" + getTraineeId()
        + "}";
  }

  /**
   * Mutable counterpart used to derive a modified args object; build hands its map to a new
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PersonalInfoFragmentArgs original) {
      // Starts from an existing instance's arguments, so only the changed values need to be set.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trainee_id", traineeId);
    }

    @NonNull
    public PersonalInfoFragmentArgs build() {
      // The constructor copies the map, so further setTraineeId calls on this Builder do not
      // affect the returned object.
      PersonalInfoFragmentArgs result = new PersonalInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTraineeId(@NonNull String traineeId) {
      if (traineeId == null) {
        throw new IllegalArgumentException("Argument \"trainee_id\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous id. Null is rejected for the same reason as in the constructor.
      this.arguments.put("trainee_id", traineeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTraineeId() {
      return (String) arguments.get("trainee_id");
    }
  }
}
