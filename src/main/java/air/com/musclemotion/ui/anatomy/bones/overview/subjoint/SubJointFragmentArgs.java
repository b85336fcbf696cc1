/*
 * Carries the three navigation arguments of a sub-joint screen in one map: two required Strings,
 * subJointId and senderDeeplinkId, and an optional isFromSearch flag that defaults to false.
 * Instances come from a Bundle or a SavedStateHandle through the from methods, which check that
 * each value is present and non-null, or from Builder. toBundle and toSavedStateHandle write the
 * same keys back, so a round trip yields an equal object. Value equality and hashing cover all
 * three arguments.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubJointFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name, so every getter casts on read. Each creation path shown
     * stores isFromSearch, so the boolean getters always find a value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the from methods, which fill the map themselves.
     */
    private SubJointFragmentArgs() {
    }

    /**
     * Copies the entries, so changes made to a Builder after build() do not alter the built
     * instance.
     */
    private SubJointFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SubJointFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SubJointFragmentArgs __result = new SubJointFragmentArgs();
        // Set before any read so the Bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(SubJointFragmentArgs.class.getClassLoader());
        // A key that is present but mapped to null passes containsKey and is then rejected by the
        // null check below. Each case gets its own message.
        if (bundle.containsKey("subJointId")) {
            String subJointId;
            subJointId = bundle.getString("subJointId");
            if (subJointId == null) {
                throw new IllegalArgumentException("Argument \"subJointId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subJointId", subJointId);
        } else {
            throw new IllegalArgumentException("Required argument \"subJointId\" is missing and does not have an android:defaultValue");
        }
        // The same rule as subJointId: absence and null both throw, and the first failing check
        // stops parsing.
        if (bundle.containsKey("senderDeeplinkId")) {
            String senderDeeplinkId;
            senderDeeplinkId = bundle.getString("senderDeeplinkId");
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("senderDeeplinkId", senderDeeplinkId);
        } else {
            throw new IllegalArgumentException("Required argument \"senderDeeplinkId\" is missing and does not have an android:defaultValue");
        }
        // Optional: when the key is absent, false is stored so the map always holds the flag.
        if (bundle.containsKey("isFromSearch")) {
            boolean isFromSearch;
            isFromSearch = bundle.getBoolean("isFromSearch");
            __result.arguments.put("isFromSearch", isFromSearch);
        } else {
            __result.arguments.put("isFromSearch", false);
        }
        return __result;
    }

    @NonNull
    public static SubJointFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Mirrors fromBundle but reads typed values from the handle. No class loader step is
        // needed here.
        SubJointFragmentArgs __result = new SubJointFragmentArgs();
        if (savedStateHandle.contains("subJointId")) {
            String subJointId;
            subJointId = savedStateHandle.get("subJointId");
            if (subJointId == null) {
                throw new IllegalArgumentException("Argument \"subJointId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subJointId", subJointId);
        } else {
            throw new IllegalArgumentException("Required argument \"subJointId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("senderDeeplinkId")) {
            String senderDeeplinkId;
            senderDeeplinkId = savedStateHandle.get("senderDeeplinkId");
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("senderDeeplinkId", senderDeeplinkId);
        } else {
            throw new IllegalArgumentException("Required argument \"senderDeeplinkId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFromSearch")) {
            Boolean isFromSearch;
            // The handle returns a Boolean that is unboxed below, so a stored value under this key
            // must be non-null.
            isFromSearch = savedStateHandle.get("isFromSearch");
            __result.arguments.put("isFromSearch", isFromSearch.booleanValue());
        } else {
            __result.arguments.put("isFromSearch", false);
        }
        return __result;
    }

    /**
     * Compares each key's presence first and then its value, in the order subJointId,
     * senderDeeplinkId, isFromSearch. The first mismatch returns false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubJointFragmentArgs that = (SubJointFragmentArgs) object;
        if (arguments.containsKey("subJointId") != that.arguments.containsKey("subJointId")) {
            return false;
        }
        if (getSubJointId() != null ? !getSubJointId().equals(that.getSubJointId()) : that.getSubJointId() != null) {
            return false;
        }
        if (arguments.containsKey("senderDeeplinkId") != that.arguments.containsKey("senderDeeplinkId")) {
            return false;
        }
        if (getSenderDeeplinkId() != null ? !getSenderDeeplinkId().equals(that.getSenderDeeplinkId()) : that.getSenderDeeplinkId() != null) {
            return false;
        }
        if (arguments.containsKey("isFromSearch") != that.arguments.containsKey("isFromSearch")) {
            return false;
        }
        // Compared as primitives after unboxing, since both sides always hold the flag.
        if (getIsFromSearch() != that.getIsFromSearch()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three values with the usual 31 multiplier. For example, subJointId "a" (hash
     * 97), senderDeeplinkId "b" (hash 98) and isFromSearch true give 31*1+97=128, then
     * 31*128+98=4066, then 31*4066+1=126047.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSubJointId() != null ? getSubJointId().hashCode() : 0);
        result = 31 * result + (getSenderDeeplinkId() != null ? getSenderDeeplinkId().hashCode() : 0);
        result = 31 * result + (getIsFromSearch() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "SubJointFragmentArgs{"
                + "subJointId=" + getSubJointId()
                + ", senderDeeplinkId=" + getSenderDeeplinkId()
                + ", isFromSearch=" + getIsFromSearch()
                + "}";
    }

    /**
     * Writes only the keys present in the map, but always writes isFromSearch, defaulting to
     * false. This matches what fromBundle expects, so fromBundle(toBundle()) equals this instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("subJointId")) {
            String subJointId = (String) arguments.get("subJointId");
            __result.putString("subJointId", subJointId);
        }
        if (arguments.containsKey("senderDeeplinkId")) {
            String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
            __result.putString("senderDeeplinkId", senderDeeplinkId);
        }
        if (arguments.containsKey("isFromSearch")) {
            boolean isFromSearch = (boolean) arguments.get("isFromSearch");
            __result.putBoolean("isFromSearch", isFromSearch);
        } else {
            __result.putBoolean("isFromSearch", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("subJointId")) {
            String subJointId = (String) arguments.get("subJointId");
            __result.set("subJointId", subJointId);
        }
        if (arguments.containsKey("senderDeeplinkId")) {
            String senderDeeplinkId = (String) arguments.get("senderDeeplinkId");
            __result.set("senderDeeplinkId", senderDeeplinkId);
        }
        if (arguments.containsKey("isFromSearch")) {
            boolean isFromSearch = (boolean) arguments.get("isFromSearch");
            __result.set("isFromSearch", isFromSearch);
        } else {
            __result.set("isFromSearch", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubJointId() {
        // The cast result is non-null for instances from the from methods or Builder, which all
        // reject null for this key.
        return (String) arguments.get("subJointId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDeeplinkId() {
        return (String) arguments.get("senderDeeplinkId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSearch() {
        // Unboxing relies on the flag always being in the map, which every creation path shown
        // guarantees.
        return (boolean) arguments.get("isFromSearch");
    }

    /**
     * Accumulates arguments in its own map and hands a copy to the new instance on build().
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so edits to the builder never reach the original
         * instance.
         */
        public Builder(@NonNull SubJointFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores the two required arguments. isFromSearch defaults to false until setIsFromSearch
         * is called.
         */
        public Builder(@NonNull String subJointId, @NonNull String senderDeeplinkId) {
            if (subJointId == null) {
                throw new IllegalArgumentException("Argument \"subJointId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subJointId", subJointId);
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderDeeplinkId", senderDeeplinkId);
            this.arguments.put("isFromSearch", false);
        }

        @NonNull
        public SubJointFragmentArgs build() {
            // The private constructor copies the map, so one builder can build several independent
            // instances.
            SubJointFragmentArgs result = new SubJointFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSubJointId(@NonNull String subJointId) {
            if (subJointId == null) {
                throw new IllegalArgumentException("Argument \"subJointId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subJointId", subJointId);
            return this;
        }

        @NonNull
        public Builder setSenderDeeplinkId(@NonNull String senderDeeplinkId) {
            if (senderDeeplinkId == null) {
                throw new IllegalArgumentException("Argument \"senderDeeplinkId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderDeeplinkId", senderDeeplinkId);
            return this;
        }

        @NonNull
        public Builder setIsFromSearch(boolean isFromSearch) {
            // No null check is needed because the parameter is a primitive. The value is boxed
            // into the map.
            this.arguments.put("isFromSearch", isFromSearch);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSubJointId() {
            return (String) arguments.get("subJointId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderDeeplinkId() {
            return (String) arguments.get("senderDeeplinkId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromSearch() {
            // Always finds a value, since both Builder constructors put isFromSearch into the map.
            return (boolean) arguments.get("isFromSearch");
        }
    }
}
