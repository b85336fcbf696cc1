/*
 * Dagger members injector that sets the single clientsManager field of a BaseAutoloadsModel from a
 * provider captured at construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBaseAutoloadsPA;
import air.com.musclemotion.network.api.ClientsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseAutoloadsModel_MembersInjector<PA extends IBaseAutoloadsPA.MA>
        implements MembersInjector<BaseAutoloadsModel<PA>> {
    private final Provider<ClientsManager> clientsManagerProvider;

    /**
     * The provider is stored and queried only when injectMembers runs, not at construction.
     */
    public BaseAutoloadsModel_MembersInjector(Provider<ClientsManager> clientsManagerProvider) {
        this.clientsManagerProvider = clientsManagerProvider;
    }

    public static <PA extends IBaseAutoloadsPA.MA> MembersInjector<BaseAutoloadsModel<PA>> create(
            Provider<ClientsManager> clientsManagerProvider) {
        return new BaseAutoloadsModel_MembersInjector<PA>(clientsManagerProvider);
    }

    @Override
    public void injectMembers(BaseAutoloadsModel<PA> instance) {
        // Each injection asks the provider again, so whether instances are shared depends on the
        // binding's scope.
        injectClientsManager(instance, clientsManagerProvider.get());
    }

    /**
     * Writes the field directly; the annotation records which field this method fills.
     */
    @InjectedFieldSignature("air.com.musclemotion.model.BaseAutoloadsModel.clientsManager")
    public static <PA extends IBaseAutoloadsPA.MA> void injectClientsManager(
            BaseAutoloadsModel<PA> instance, ClientsManager clientsManager) {
        instance.clientsManager = clientsManager;
    }
}
