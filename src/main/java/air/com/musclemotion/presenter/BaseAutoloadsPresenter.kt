/*
 * Shared presenter for lists of autoloads. loadType asks the model to read the autoloads for one
 * workout id and block position from the database. The model answers through autoloadsLoaded,
 * which fills in each entity's text on an io thread and hands the list to the view on the main
 * thread. Subclasses supply the concrete view and model types.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.interfaces.model.IBaseAutoloadsMA
import air.com.musclemotion.interfaces.presenter.IBaseAutoloadsPA
import air.com.musclemotion.interfaces.view.IBaseAutoloadsFragmentVA
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseAutoloadsPresenter<VA: IBaseAutoloadsFragmentVA, MA: IBaseAutoloadsMA>(view: VA) : BasePresenter<VA, MA>(view),
        IBaseAutoloadsPA.MA, IBaseAutoloadsPA.VA {

    override fun loadType(workoutId: Int, blockPosition: Int) {
        model?.loadAutoloadsFromDB(workoutId, blockPosition)
    }

    private fun prepareAdapterItems(autoloads: List<AutoLoadEntity>):
            Observable<List<AutoLoadEntity>> = Observable.create { emitter ->
        run {
            autoloads.forEach {
                // When no context is available, initText is skipped and the entities reach the
                // view without their text filled in.
                context?.let { context -> it.initText(context) }
            }
            // The same list instance is emitted once, after its entities were changed in place,
            // and the stream then completes.
            emitter.onNext(autoloads)
            emitter.onComplete()
        }
    }

    override fun autoloadsLoaded(autoLoadEntities: List<AutoLoadEntity>) {
        compositeSubscription.add(prepareAdapterItems(autoLoadEntities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    view?.displayAutoloads(items)
                })
    }
}
