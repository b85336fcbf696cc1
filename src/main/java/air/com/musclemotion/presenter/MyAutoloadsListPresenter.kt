/*
 * Presenter for a list of the user's autoloads, where removal takes two steps. removeAutoload
 * shows progress and hands the entity to the model. autoloadRemoved then unlocks the UI and drops
 * the same entity from the list.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.entities.AutoLoadEntity
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.model.IMyAutoloadsListMA
import air.com.musclemotion.interfaces.presenter.IMyAutoloadsListPA
import air.com.musclemotion.interfaces.view.IMyAutoloadsListVA
import air.com.musclemotion.model.MyAutoloadsListModel

class MyAutoloadsListPresenter(view: IMyAutoloadsListVA) : BaseAutoloadsPresenter<IMyAutoloadsListVA, IMyAutoloadsListMA>(view),
        IMyAutoloadsListPA.VA, IMyAutoloadsListPA.MA {

    override fun createModelInstance(): IMyAutoloadsListMA {
        return MyAutoloadsListModel(this)
    }

    override fun onViewCreated() {

    }

    override fun removeAutoload(autoLoadEntity: AutoLoadEntity) {
        (view as IMyAutoloadsListVA?)?.showProgressBar()
        (model as IMyAutoloadsListMA?)?.removeAutoload(autoLoadEntity)
    }

    /**
     * Unlocks the UI before changing the adapter, then signals itemRemoved after the entity is
     * gone.
     */
    override fun autoloadRemoved(autoLoadEntity: AutoLoadEntity) {
        (view as IMyAutoloadsListVA?)?.unlockUi()
        (view as IMyAutoloadsListVA?)?.removeAutoloadFromAdapter(autoLoadEntity)
        (view as IMyAutoloadsListVA?)?.itemRemoved()
    }
}
