/*
 * Holds the navigation arguments of the client information screen, whose only argument is the
 * required string client_id. Instances come from a Bundle or a SavedStateHandle, or from Builder,
 * and are turned back into either form with toBundle and toSavedStateHandle. The two factories
 * throw IllegalArgumentException when the key is missing or its value is null. Values live in one
 * untyped HashMap keyed by the argument name, so every reader and writer must use the same key
 * string.
 */
package air.com.musclemotion.ui.workout.client_information;

import util.Outlines;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientInformationFragmentArgs implements NavArgs {
	/**
	 * This is a raw map, and the getters cast values back to String, so only strings may be stored
	 * under client_id.
	 */
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unused")
	@NonNull
	public static ClientInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
		ClientInformationFragmentArgs __result = new ClientInformationFragmentArgs();
		if (Outlines.hasArgument(ClientInformationFragmentArgs.class, bundle, "client_id")) {
			String clientId;
			clientId = bundle.getString("client_id");
			// A key that is present with a null value is rejected just like a missing key, so
			// getClientId never returns null on an instance built here.
			if (clientId == null) {
				throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("client_id", clientId);
		} else {
			throw new IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unused")
	@NonNull
	public static ClientInformationFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		ClientInformationFragmentArgs __result = new ClientInformationFragmentArgs();
		if (savedStateHandle.contains("client_id")) {
			String clientId;
			clientId = savedStateHandle.get("client_id");
			if (clientId == null) {
				throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("client_id", clientId);
		} else {
			throw new IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unused")
	@NonNull

	public String getClientId() {
		return (String) arguments.get("client_id");
	}

	@SuppressWarnings("unused")
	@NonNull


	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// The value is written only when the key is present. fromBundle, fromSavedStateHandle and
		// the String Builder constructor each set the key or throw.
		if (arguments.containsKey("client_id")) {
			String clientId = (String) arguments.get("client_id");
			__result.putString("client_id", clientId);
		}
		return __result;
	}

	@SuppressWarnings("unused")
	@NonNull


	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("client_id")) {
			String clientId = (String) arguments.get("client_id");
			__result.set("client_id", clientId);
		}
		return __result;
	}

	@Override
	@SuppressWarnings("unused")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ClientInformationFragmentArgs that = (ClientInformationFragmentArgs) object;
		// Compares key presence first, then the values with a null-safe equals. For example, two
		// instances built with client_id "42" are equal and have the same hashCode.
		if (arguments.containsKey("client_id") != that.arguments.containsKey("client_id")) {
			return false;
		}
		if (getClientId() != null ? !getClientId().equals(that.getClientId()) : that.getClientId() != null) {
			return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings("unused")
	public int hashCode() {
		int result = 1;
		// Mirrors equals by hashing only the client id, using 0 for null, so equal instances give
		// equal hashes.
		result = 31 * result + (getClientId() != null ? getClientId().hashCode() : 0);
		return result;
	}

	@Override
	@SuppressWarnings("unused")

	public String toString() {
		return "ClientInformationFragmentArgs{" +
				"clientId=" + getClientId() +
				"}";
	}

	@SuppressWarnings("unused")
	public static final class Builder {
		/**
		 * The builder's own copy of the map, so changes made through the builder do not reach the
		 * instance it was copied from.
		 */
		private final HashMap arguments;

		@SuppressWarnings("unused")
		public Builder(@NonNull ClientInformationFragmentArgs original) {
			this.arguments = new HashMap(original.arguments);
		}

		@SuppressWarnings("unused")
		public Builder(@NonNull String clientId) {
			this.arguments = new HashMap();
			if (clientId == null) {
				throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("client_id", clientId);
		}

		@SuppressWarnings("unused")
		@NonNull
		public ClientInformationFragmentArgs build() {
			// The private map constructor copies the builder's entries, so later setClientId calls
			// on this builder do not change an instance that is already built.
			ClientInformationFragmentArgs result = new ClientInformationFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unused")
		@NonNull
		public Builder setClientId(@NonNull String clientId) {
			if (clientId == null) {
				throw new IllegalArgumentException("Argument \"client_id\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("client_id", clientId);
			return this;
		}

		@SuppressWarnings({
				"unused",
				"GetterOnBuilder"
		})
		@NonNull
		public String getClientId() {
			return (String) arguments.get("client_id");
		}
	}

	private ClientInformationFragmentArgs() {
	}

	/**
	 * Used by Builder.build; putAll copies the given entries into this instance's own map.
	 */
	private ClientInformationFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}
}
