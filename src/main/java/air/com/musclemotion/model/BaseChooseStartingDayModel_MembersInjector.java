/*
 * Dagger members injector that fills the clientsManager field of a BaseChooseStartingDayModel,
 * using a provider it stores at construction and reads on each injection.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBaseChooseStartingDayPA;
import air.com.musclemotion.network.api.ClientsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseChooseStartingDayModel_MembersInjector<PA extends IBaseChooseStartingDayPA.MA>
        implements MembersInjector<BaseChooseStartingDayModel<PA>> {
    private final Provider<ClientsManager> clientsManagerProvider;

    public BaseChooseStartingDayModel_MembersInjector(
            Provider<ClientsManager> clientsManagerProvider) {
        this.clientsManagerProvider = clientsManagerProvider;
    }

    /**
     * This static factory only wraps the constructor while keeping the type parameter PA; it does
     * no validation of the provider.
     */
    public static <PA extends IBaseChooseStartingDayPA.MA>
            MembersInjector<BaseChooseStartingDayModel<PA>> create(
                    Provider<ClientsManager> clientsManagerProvider) {
        return new BaseChooseStartingDayModel_MembersInjector<PA>(clientsManagerProvider);
    }

    @Override
    public void injectMembers(BaseChooseStartingDayModel<PA> instance) {
        // A provider value is fetched on every call, so whether separate models share a
        // ClientsManager depends on the binding's scope.
        injectClientsManager(instance, clientsManagerProvider.get());
    }

    /**
     * The annotation names the exact field written below, which must stay reachable from this
     * package for the direct assignment to compile.
     */
    @InjectedFieldSignature(
        "air.com.musclemotion.model.BaseChooseStartingDayModel.clientsManager"
    )
    public static <PA extends IBaseChooseStartingDayPA.MA> void injectClientsManager(
            BaseChooseStartingDayModel<PA> instance, ClientsManager clientsManager) {
        instance.clientsManager = clientsManager;
    }
}
