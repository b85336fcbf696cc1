/*
 * Reads the user's own autoloads from local Realm storage, filling in each one's target name, and
 * removes an autoload first on the server through clientsManager and then locally. Reads and
 * deletes run on the io scheduler, results reach the presenter on the main thread, and every
 * subscription goes into compositeSubscription.
 */
package air.com.musclemotion.model

import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.entities.TargetEntity
import air.com.musclemotion.interfaces.model.IMyAutoloadsListMA
import air.com.musclemotion.interfaces.presenter.IMyAutoloadsListPA
import air.com.musclemotion.realm.RealmHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyAutoloadsListModel(presenter: IMyAutoloadsListPA.MA) :
    BaseAutoloadsModel<IMyAutoloadsListPA.MA>(presenter), IMyAutoloadsListMA {

    init {
        injector()?.inject(this)
    }

    override fun getAutoloads(page: Int, limit: Int): Observable<List<AutoLoadEntity>> {
        return Observable.create { s ->
            val realm = RealmHelper.get().realm
            realm.refresh()

            // copyFromRealm detaches the results, so setting targetName below changes only these
            // copies and not the stored rows, and the copies stay usable after the realm is
            // closed.
            val entities = realm.copyFromRealm(queryAutoloads(-1, limit, realm))

            for (entity: AutoLoadEntity in entities) {
                val target = realm.where(TargetEntity::class.java)
                    .equalTo("id", entity.targetId)
                    .findFirst()

                // An autoload whose target id matches no TargetEntity keeps whatever targetName it
                // already had.
                if (target != null) {
                    entity.targetName = target.name
                }
            }
            RealmHelper.get().closeRealm(realm)

            s.onNext(entities)
            s.onComplete()
        }
    }

    override val isMyLoadsType: Boolean
        get() = true

    /**
     * andThen runs the local delete only after the server delete completes, so if the server call
     * fails nothing is removed locally. On any error the stack trace is printed and the presenter
     * is not told.
     */
    override fun removeAutoload(autoLoadEntity: AutoLoadEntity) {
        compositeSubscription.add(
            clientsManager.deleteAutoload(autoLoadEntity.id.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(deleteAutoloadFromDatabase(autoLoadEntity.id.toInt()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ presenter?.autoloadRemoved(autoLoadEntity) }, { it.printStackTrace() })
        )

    }

    private fun deleteAutoloadFromDatabase(id: Int): Completable {
        return Completable.create { s ->
            val realm = RealmHelper.get().realm
            realm.refresh()

            val autoloadEntity = realm.where(AutoLoadEntity::class.java)
                .equalTo("id", id)
                .findAll()

            realm.beginTransaction()
            autoloadEntity.deleteAllFromRealm()
            realm.commitTransaction()
            RealmHelper.get().closeRealm(realm)

            s.onComplete()
        }
    }

}
