/*
 * Keeps a trainee id and a list of plan ids for the assign-plans screen. cacheData must run before
 * onViewCreated, because onViewCreated needs both values to show the fragment and ask the model
 * for the trainee. The model then calls traineeLoaded, which stores the name that getClientName
 * returns.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.entities.Trainee
import air.com.musclemotion.interfaces.model.IAssignPlansToClientMA
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.presenter.IAssignPlansToClientPA
import air.com.musclemotion.interfaces.view.IAssignPlansToClientVA
import air.com.musclemotion.model.AssignPlansToClientModel

class AssignPlansToClientPresenter(view: IAssignPlansToClientVA) : BasePresenter<IAssignPlansToClientVA, IAssignPlansToClientMA>(view),
        IAssignPlansToClientPA.VA, IAssignPlansToClientPA.MA {

    private var traineeId: String? = null
    private var plansIds: ArrayList<String>? = null
    private var traineeName: String? = null

    override fun onViewCreated() {
        val traineeId = traineeId
        val plansIds = plansIds
        // If either value was never cached, onViewCreated shows nothing and loads nothing.
        if (traineeId != null && plansIds != null) {
            view?.showFragment(traineeId, plansIds)
            model?.loadTrainee(traineeId)
        }
    }

    override fun createModelInstance(): IAssignPlansToClientMA = AssignPlansToClientModel(this)

    override fun cacheData(traineeId: String, plansIds: ArrayList<String>) {
        this.traineeId = traineeId
        this.plansIds = plansIds
    }

    override fun traineeLoaded(trainee: Trainee?) {
        // A null trainee resets the stored name to null.
        traineeName = trainee?.name
    }

    override fun getClientId(): String? = traineeId

    override fun getClientName(): String? = traineeName
}
