/*
 * Pulls pending updates from the server and saves them locally, then tells the presenter whether
 * the sync finished or failed. checkSync's data is passed to dataManager.saveUpdatesFromServer on
 * the io scheduler, and the outcome is delivered on the main thread.
 */
package air.com.musclemotion.model

import air.com.musclemotion.common.DataManager
import air.com.musclemotion.interfaces.model.IPullToRefreshMA
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.network.api.SyncApiManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

abstract class PullToRefreshModel<T : IPullToRefreshPA.MA>(presenter: T) :
        BaseModel<T>(presenter), IPullToRefreshMA {

    /**
     * Carries no injection annotation here, so it must be assigned before refreshCacheFromServer
     * runs or reading it throws.
     */
    lateinit var dataManager: DataManager

    @set:Inject
    lateinit var syncApiManager: SyncApiManager

    override fun refreshCacheFromServer() {
        compositeSubscription.add(
                syncApiManager.checkSync()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap { data -> dataManager.saveUpdatesFromServer(data) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { presenter?.syncFinished() },
                                { presenter?.errorSync() }
                        ))
    }

}
