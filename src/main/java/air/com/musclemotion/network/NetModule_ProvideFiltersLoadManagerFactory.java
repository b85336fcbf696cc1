/*
 * Dagger factory that builds a FiltersLoadManager from an ExercisesApiManager provider and a
 * DataManager provider, creating a new manager on every get().
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ExercisesApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetModule_ProvideFiltersLoadManagerFactory implements Factory<FiltersLoadManager> {
    private final NetModule module;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ExercisesApiManager> exercisesApiManagerProvider;

    /**
     * The providers come in api-then-DataManager order, while FiltersLoadManager's constructor
     * takes DataManager first; provideFiltersLoadManager does the swap.
     */
    public NetModule_ProvideFiltersLoadManagerFactory(NetModule netModule, Provider<ExercisesApiManager> provider, Provider<DataManager> provider2) {
        this.module = netModule;
        this.exercisesApiManagerProvider = provider;
        this.dataManagerProvider = provider2;
    }

    public static NetModule_ProvideFiltersLoadManagerFactory create(NetModule netModule, Provider<ExercisesApiManager> provider, Provider<DataManager> provider2) {
        return new NetModule_ProvideFiltersLoadManagerFactory(netModule, provider, provider2);
    }

    public static FiltersLoadManager provideFiltersLoadManager(NetModule netModule, ExercisesApiManager exercisesApiManager, DataManager dataManager) {
        // Forces a NullPointerException on a null module before construction.
        netModule.getClass();
        // A freshly constructed object is never null, so checkNotNullFromProvides just returns the
        // manager.
        return Preconditions.checkNotNullFromProvides(new FiltersLoadManager(dataManager, exercisesApiManager));
    }

    @Override
    public FiltersLoadManager get() {
        return provideFiltersLoadManager(this.module, this.exercisesApiManagerProvider.get(), this.dataManagerProvider.get());
    }
}
