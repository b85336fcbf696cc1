/*
 * Reads autoload entities from Realm for a target and type, keeping only those whose myLoads flag
 * matches the subclass. Subclasses set isMyLoadsType. loadAutoloadsFromDB subscribes to
 * getAutoloads on the io scheduler, and its emitter runs queryAutoloads and copies the results.
 * The list then goes to the presenter on the main thread, and the subscription is held in
 * compositeSubscription.
 */
package air.com.musclemotion.model

import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.interfaces.model.IBaseAutoloadsMA
import air.com.musclemotion.interfaces.presenter.IBaseAutoloadsPA
import air.com.musclemotion.network.api.ClientsManager
import air.com.musclemotion.realm.RealmHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

abstract class BaseAutoloadsModel<PA : IBaseAutoloadsPA.MA>(presenter: PA) : BaseModel<PA>(presenter), IBaseAutoloadsMA {

    @Inject
    lateinit var clientsManager: ClientsManager

    /**
     * Open so subclasses can supply another source; the default runs emitAutoloads against this
     * model.
     */
    open fun getAutoloads(targetId: Int, typeId: Int): Observable<List<AutoLoadEntity>> {
        return Observable.create { emitter: ObservableEmitter<List<AutoLoadEntity>> -> emitAutoloads(this, targetId, typeId, emitter) }
    }

    fun queryAutoloads(targetId: Int, typeId: Int, realm: Realm): RealmResults<AutoLoadEntity> {
        // A target id of -1 means the results are not filtered by target
        return if (targetId == -1) {
            // Example: targetId -1 with typeId 3 returns every autoload of type 3 whose myLoads
            // matches, whatever its target.
            realm.where(AutoLoadEntity::class.java)
                    .equalTo("typeId", typeId)
                    .equalTo("myLoads", isMyLoadsType)
                    .findAll()
        } else {
            realm.where(AutoLoadEntity::class.java)
                    .equalTo("targetId", targetId)
                    .equalTo("typeId", typeId)
                    .equalTo("myLoads", isMyLoadsType)
                    .findAll()
        }
    }

    /**
     * Sets the value the myLoads field must equal in every query this model runs.
     */
    abstract val isMyLoadsType: Boolean
    override fun loadAutoloadsFromDB(targetId: Int, typeId: Int) {
        compositeSubscription.add(
                getAutoloads(targetId, typeId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { autoLoadEntities: List<AutoLoadEntity> -> presenter?.autoloadsLoaded(autoLoadEntities) })
    }

    companion object {
        fun emitAutoloads(model: BaseAutoloadsModel<*>, targetId: Int, typeId: Int, emitter: ObservableEmitter<List<AutoLoadEntity>>) {
            val realm = RealmHelper.get().realm
            try {
                realm.refresh()
                // The results are copied before the finally block closes the Realm, since managed
                // objects cannot be read once their Realm is closed.
                emitter.onNext(realm.copyFromRealm(model.queryAutoloads(targetId, typeId, realm)))
                emitter.onComplete()
            } finally {
                realm.close()
            }
        }
    }
}
