/*
 * Holds static setters for the two injected fields of OfflineBaseModel, preferences and
 * networkConnectionManager. The class keeps no providers, so each caller passes in values it has
 * already resolved.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.NetworkConnectionManager;

import android.content.SharedPreferences;

import dagger.internal.InjectedFieldSignature;

/**
 * The field setters of OfflineBaseModel that the component calls for its subclasses.
 */
public final class OfflineBaseModel_MembersInjector {

  /**
   * Private, so the class is used only through its static methods.
   */
  private OfflineBaseModel_MembersInjector() {
  }

  @InjectedFieldSignature("air.com.musclemotion.model.OfflineBaseModel.preferences")
  public static void injectPreferences(OfflineBaseModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.OfflineBaseModel.networkConnectionManager")
  public static void injectNetworkConnectionManager(OfflineBaseModel instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }
}
