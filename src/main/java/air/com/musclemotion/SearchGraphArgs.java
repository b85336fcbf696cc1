/*
 * Holds the single string navigation argument topicKey in a map and converts it to and from a
 * Bundle or a SavedStateHandle, so a destination can read the value it was opened with. Both
 * readers store the passed value, store an empty string when the key is absent, and reject a key
 * that is present but null. The two writers put the value back and also use an empty string when
 * the map lacks it. The Builder either copies an instance or starts empty, setTopicKey fills its
 * map, and build() copies that map into a new instance.
 */
package air.com.musclemotion;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchGraphArgs implements NavArgs {
  /**
   * Keyed by argument name; values come out as Object from this raw map, so every getter casts
   * them back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SearchGraphArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchGraphArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so calling setTopicKey after
    // build() leaves this instance unchanged.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchGraphArgs fromBundle(@NonNull Bundle bundle) {
    SearchGraphArgs __result = new SearchGraphArgs();
    // A missing key falls through to the empty-string default, while a key that is present but
    // holds null is rejected; for example, a bundle without topicKey yields getTopicKey() equal to
    // "".
    if (Outlines.hasArgument(SearchGraphArgs.class, bundle, "topicKey")) {
      String topicKey;
      topicKey = bundle.getString("topicKey");
      if (topicKey == null) {
        throw new IllegalArgumentException("Argument \"topicKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicKey", topicKey);
    } else {
      __result.arguments.put("topicKey", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchGraphArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchGraphArgs __result = new SearchGraphArgs();
    // Same rules as fromBundle, but presence is tested directly on the handle with contains.
    if (savedStateHandle.contains("topicKey")) {
      String topicKey;
      topicKey = savedStateHandle.get("topicKey");
      if (topicKey == null) {
        throw new IllegalArgumentException("Argument \"topicKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicKey", topicKey);
    } else {
      __result.arguments.put("topicKey", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopicKey() {
    // Both factory methods always store a value, so this is null only for an instance built from a
    // Builder whose setTopicKey was never called.
    return (String) arguments.get("topicKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent entry is written as "", the same default the readers apply, so
    // fromBundle(toBundle()) gives back an equal topicKey.
    if (arguments.containsKey("topicKey")) {
      String topicKey = (String) arguments.get("topicKey");
      __result.putString("topicKey", topicKey);
    } else {
      __result.putString("topicKey", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("topicKey")) {
      String topicKey = (String) arguments.get("topicKey");
      __result.set("topicKey", topicKey);
    } else {
      __result.set("topicKey", "");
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
    SearchGraphArgs that = (SearchGraphArgs) object;
    // Key presence and value must both match, so an instance lacking the key equals only another
    // instance that also lacks it.
    if (arguments.containsKey("topicKey") != that.arguments.containsKey("topicKey")) {
      return false;
    }
    if (getTopicKey() != null ? !getTopicKey().equals(that.getTopicKey()) : that.getTopicKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, topicKey "abs" gives 31 + "abs".hashCode(), and a missing key gives 31, which
    // stays consistent with equals.
    result = 31 * result + (getTopicKey() != null ? getTopicKey().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SearchGraphArgs{"
        + "topicKey=" + getTopicKey()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchGraphArgs original) {
      // Copies the original's entries, so edits made through this builder do not change the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SearchGraphArgs build() {
      SearchGraphArgs result = new SearchGraphArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTopicKey(@NonNull String topicKey) {
      // The @NonNull annotation is not checked at runtime, so this explicit test keeps a null out
      // of the map.
      if (topicKey == null) {
        throw new IllegalArgumentException("Argument \"topicKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicKey", topicKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicKey() {
      return (String) arguments.get("topicKey");
    }
  }
}
