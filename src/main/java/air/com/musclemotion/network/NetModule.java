/*
 * Dagger module that extends BaseNetModule with three singleton providers. Each provider builds
 * its manager from objects the graph already supplies; the clients and Fenvivia managers take the
 * shared Retrofit.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.ClientsManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.network.api.FenviviaApiManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * BaseNetModule plus the managers of the trainer's clients, the exercise filters and Fenvivia.
 */
@Module
public class NetModule extends BaseNetModule {

    @Provides
    @Singleton
    public FiltersLoadManager provideFiltersLoadManager(ExercisesApiManager exercisesApiManager, DataManager dataManager) {
        // The constructor takes DataManager first, which is the reverse of this method's parameter
        // order.
        return new FiltersLoadManager(dataManager, exercisesApiManager);
    }

    @Provides
    @Singleton
    public ClientsManager provideClientsManager(Retrofit retrofit) {
        // ClientsManager and FenviviaApiManager are built from the same Retrofit, so they share
        // its client and converter.
        return new ClientsManager(retrofit);
    }

    @Provides
    @Singleton
    public FenviviaApiManager provideFenviviaApiManager(Retrofit retrofit) {
        return new FenviviaApiManager(retrofit);
    }
}
