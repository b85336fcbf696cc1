/*
 * Holds the single required string argument "client_id" for a navigation destination, kept in a
 * map under that key. Instances come from a Bundle or a SavedStateHandle through the static
 * factories, which reject a missing or null id, or from the nested Builder. toBundle and
 * toSavedStateHandle write the id back under the same key, so a round trip through either form
 * gives an equal object.
 */
package air.com.musclemotion.ui.workout.edit_client;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import helpers.Outlines;

public class ClientEditFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values; only "client_id" is ever stored here.
     */
    private final HashMap arguments;

    private ClientEditFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later changes to the Builder's map do not reach an
     * instance already built.
     */
    private ClientEditFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static ClientEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClientEditFragmentArgs clientEditFragmentArgs = new ClientEditFragmentArgs();
        // A missing key and a key mapped to null both throw, so every instance returned here
        // carries a non-null id.
        if (Outlines.hasKey(ClientEditFragmentArgs.class, bundle, "client_id")) {
            String string = bundle.getString("client_id");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
            } else {
                clientEditFragmentArgs.arguments.put("client_id", string);
                return clientEditFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public static ClientEditFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ClientEditFragmentArgs clientEditFragmentArgs = new ClientEditFragmentArgs();
        // Follows the same rules as fromBundle: a missing key or a null value is rejected before
        // the map is filled.
        if (savedStateHandle.contains("client_id")) {
            String str = (String) savedStateHandle.get("client_id");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
            } else {
                clientEditFragmentArgs.arguments.put("client_id", str);
                return clientEditFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClientEditFragmentArgs clientEditFragmentArgs = (ClientEditFragmentArgs) obj;
        // Key presence is compared first, so an instance without the key never equals one that
        // holds it.
        if (this.arguments.containsKey("client_id") != clientEditFragmentArgs.arguments.containsKey("client_id")) {
            return false;
        }
        // getClientId returns null when the key is absent, despite its annotation, so the null
        // branch is still reachable.
        if (getClientId() != null) {
            return getClientId().equals(clientEditFragmentArgs.getClientId());
        } else {
            return clientEditFragmentArgs.getClientId() == null;
        }
    }

    @NonNull
    public String getClientId() {
        return (String) this.arguments.get("client_id");
    }

    @Override
    public int hashCode() {
        // Adds the id's hash to 31, with 0 for a null id; an id of "a" (hash 97) gives 128, and
        // large hashes wrap around in int arithmetic.
        int i = 0;
        if (getClientId() != null) {
            i = getClientId().hashCode();
        }
        return 31 + i;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written only when present, so an empty map yields an empty Bundle rather than
        // a null entry.
        if (this.arguments.containsKey("client_id")) {
            bundle.putString("client_id", (String) this.arguments.get("client_id"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("client_id")) {
            savedStateHandle.set("client_id", (String) this.arguments.get("client_id"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "ClientEditFragmentArgs{clientId=" + getClientId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so setting values on the builder leaves the original instance
         * unchanged.
         */
        public Builder(@NonNull ClientEditFragmentArgs clientEditFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(clientEditFragmentArgs.arguments);
        }

        /**
         * The null check runs before storing, so a builder never holds a null id.
         */
        public Builder(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("client_id", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ClientEditFragmentArgs build() {
            // Each call produces an independent instance with its own copy of the current map.
            ClientEditFragmentArgs clientEditFragmentArgs = new ClientEditFragmentArgs(this.arguments);
            return clientEditFragmentArgs;
        }

        @NonNull
        public String getClientId() {
            return (String) this.arguments.get("client_id");
        }

        @NonNull
        public Builder setClientId(@NonNull String clientId) {
            // Rejects null so a later build cannot yield an instance with a null id.
            if (clientId != null) {
                this.arguments.put("client_id", clientId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
        }
    }
}
