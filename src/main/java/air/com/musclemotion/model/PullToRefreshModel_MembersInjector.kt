/*
 * Fills the two dependencies of an existing PullToRefreshModel by assigning its properties.
 * injectMembers asks each Provider for a value and passes it to the static helpers, sync API
 * manager first, then data manager. The create method builds the injector from the two providers.
 */
package air.com.musclemotion.model

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import dagger.MembersInjector
import javax.inject.Provider

/**
 * The injector keeps only the two providers, so each injectMembers call asks them again; whether
 * models share instances depends on the providers' scope.
 */
class PullToRefreshModel_MembersInjector<T : IPullToRefreshPA.MA> constructor(private val syncApiManagerProvider: Provider<air.com.musclemotion.network.api.SyncApiManager>, private val dataManagerProvider: Provider<air.com.musclemotion.common.DataManager>) : MembersInjector<air.com.musclemotion.model.PullToRefreshModel<T>> {
    override fun injectMembers(instance: air.com.musclemotion.model.PullToRefreshModel<T>) {
        injectSetSyncApiManager(instance, syncApiManagerProvider.get())
        injectSetDataManager(instance, dataManagerProvider.get())
    }

    companion object {
        /**
         * JvmStatic lets Java code call these as static methods on the class.
         */
        @JvmStatic
        fun <T : IPullToRefreshPA.MA> create(syncApiManagerProvider: Provider<air.com.musclemotion.network.api.SyncApiManager>, dataManagerProvider: Provider<air.com.musclemotion.common.DataManager>): MembersInjector<air.com.musclemotion.model.PullToRefreshModel<T>> {
            return PullToRefreshModel_MembersInjector<T>(syncApiManagerProvider, dataManagerProvider)
        }

        @JvmStatic
        fun <T : IPullToRefreshPA.MA> injectSetSyncApiManager(instance: air.com.musclemotion.model.PullToRefreshModel<T>, syncApiManager: air.com.musclemotion.network.api.SyncApiManager) {
            // The helpers assign the properties directly, so the model's syncApiManager and
            // dataManager must stay writable and visible to this package.
            instance.syncApiManager = syncApiManager
        }

        @JvmStatic
        fun <T : IPullToRefreshPA.MA> injectSetDataManager(instance: air.com.musclemotion.model.PullToRefreshModel<T>, dataManager: air.com.musclemotion.common.DataManager) {
            instance.dataManager = dataManager
        }
    }
}
