/*
 * Static setters, one per injected field of BoneModel, each assigning the given object straight
 * into that public field. The class has no instances and keeps no state.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;

import dagger.internal.InjectedFieldSignature;

/**
 * The field setters of BoneModel that the component calls after the PullToRefreshModel setters.
 */
public final class BoneModel_MembersInjector {

  /**
   * Private, so the class is used only through its static methods.
   */
  private BoneModel_MembersInjector() {
  }

  /**
   * The annotation names, in package-qualified form, the field that each setter fills.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BoneModel.contentApiManager")
  public static void injectContentApiManager(BoneModel instance, ContentApiManager contentApiManager) {
    instance.contentApiManager = contentApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BoneModel.apiManager")
  public static void injectApiManager(BoneModel instance, SkeletalApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BoneModel.dataManager")
  public static void injectDataManager(BoneModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
