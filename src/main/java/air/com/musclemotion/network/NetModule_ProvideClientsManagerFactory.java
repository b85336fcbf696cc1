/*
 * Dagger factory that builds a ClientsManager from the Retrofit instance given by a provider. The
 * NetModule is only null-checked before construction.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.ClientsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetModule_ProvideClientsManagerFactory implements Factory<ClientsManager> {
    private final NetModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetModule_ProvideClientsManagerFactory(NetModule netModule, Provider<Retrofit> provider) {
        this.module = netModule;
        this.retrofitProvider = provider;
    }

    public static NetModule_ProvideClientsManagerFactory create(NetModule netModule, Provider<Retrofit> provider) {
        return new NetModule_ProvideClientsManagerFactory(netModule, provider);
    }

    public static ClientsManager provideClientsManager(NetModule netModule, Retrofit retrofit) {
        // getClass() dereferences the module, so a null NetModule fails with NullPointerException
        // before anything is built.
        netModule.getClass();
        return Preconditions.checkNotNullFromProvides(new ClientsManager(retrofit));
    }

    @Override
    public ClientsManager get() {
        // Each call fetches Retrofit from the provider and constructs a new ClientsManager,
        // because this factory keeps no instance.
        return provideClientsManager(this.module, this.retrofitProvider.get());
    }
}
