/*
 * Drives the workout plans screen: the floating action buttons, the add-client check and a
 * skippable tooltip tour. checkForNeedToShowTooltip asks the model whether the tour is finished.
 * If it is not, the stored skip count goes to skipClickedCountLoaded. A count of 0 shows the tour,
 * a count of 1 shows it only if enough time has passed since the last skip, and 2 or more marks it
 * finished. Each skip saves the next count with the current time, and a skip at the limit ends the
 * tour.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.App
import air.com.musclemotion.entities.ClientsCountsInfo
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.model.IWorkoutPlansMA
import air.com.musclemotion.interfaces.presenter.IWorkoutPlansPA
import air.com.musclemotion.interfaces.view.IWorkoutPlansVA
import air.com.musclemotion.model.WorkoutPlansModel
import air.com.musclemotion.utils.Utils
import android.text.format.DateUtils

class WorkoutPlansPresenter(view: IWorkoutPlansVA) :
        DrawerBasePresenter<IWorkoutPlansVA, IWorkoutPlansMA>(view), IWorkoutPlansPA.MA, IWorkoutPlansPA.VA {

    /**
     * Skip limit. The first skip saves count 1, the second saves 2, and on the next check a count
     * of 2 marks the tour finished.
     */
    private val MAX_SKIP_COUNT = 2

    override fun createPlanDialogAccepted() {
        launchCreateNewPlanScreen()
    }

    override fun onFinishedSelected() {
        (getModel() as IWorkoutPlansMA?)?.makeTooltipFinished()
    }

    override fun onSkipSelected() {
        (getModel() as IWorkoutPlansMA?)?.checkHowManyTimesSkipSelected {
            if (it >= MAX_SKIP_COUNT) {
                (getModel() as IWorkoutPlansMA?)?.makeTooltipFinished()
            } else {
                (getModel() as IWorkoutPlansMA?)?.saveSkipClickParams(it + 1, System.currentTimeMillis())
            }
        }
    }

    override fun timePassedAfterSkipLastSkipLoaded(time: Long) {
        // A time of 0 is treated as no recorded skip, so the tour opens at once.
        if (time == 0L) {
            launchTooltips()
        } else {
            // Tooltips are shown again once 72 hours have passed since the last skip
            if (System.currentTimeMillis() - time > DateUtils.HOUR_IN_MILLIS * 72) {
                launchTooltips()
            }
        }
    }

    override fun onViewCreated() {
    }

    override fun checkForNeedToShowTooltip() {
        (getModel() as IWorkoutPlansMA?)?.isTooltipWasFinished()
    }

    override fun clearDataForPasteWorkouts() {
        (getModel() as IWorkoutPlansMA?)?.clearDataForPasteWorkouts()
    }

    override fun clientsCountsInfoLoaded(clientsCountsInfo: ClientsCountsInfo) {
        // Returns early when the view is gone. Otherwise the add-client screen opens only when
        // Utils.checkCanAddNewClient accepts the counts.
        if (getView() == null) {
            return
        }
        if (Utils.checkCanAddNewClient(getContext() as android.app.Activity?, clientsCountsInfo)) {
            (getView() as IWorkoutPlansVA?)?.launchAddNewClientScreen()
        }
    }

    override fun createModelInstance(): IWorkoutPlansMA {
        return WorkoutPlansModel(this)
    }

    override fun isTooltipWasFinished(wasFinished: Boolean) {
        if (!wasFinished) {
            (getModel() as IWorkoutPlansMA?)?.checkHowManyTimesSkipSelected(this::skipClickedCountLoaded)
        }
    }

    override fun onFABClicked(fabId: Int) {
        val isGuest = App.getApp().isGuest()
        val hasAccess = App.getApp().isPremium()
        // Button 0 asks for confirmation before creating a plan, and button 1 creates one
        // directly. Button 2 loads client counts only for non-guest premium users and shows a
        // dialog for everyone else. Other ids are ignored.
        when (fabId) {
            0 -> (getView() as IWorkoutPlansVA?)?.run {
                if (isGuest) showCreatePlansGuestAlertDialog()
                else showCreateNewPlanAlertDialog()
            }
            1 -> if (isGuest) {
                (getView() as IWorkoutPlansVA?)?.showCreatePlansGuestAlertDialog()
            } else {
                launchCreateNewPlanScreen()
            }
            2 -> (getView() as IWorkoutPlansVA?)?.apply {
                if (!isGuest && hasAccess) {
                    (this@WorkoutPlansPresenter.getModel() as IWorkoutPlansMA?)?.loadClientsCountsAndMaxClientsInPlan()
                } else {
                    showCreateClientAlertDialog()
                }
            }
        }
    }

    /**
     * Receives the count from the model's check. A count above 0 but under the limit defers to
     * timePassedAfterSkipLastSkipLoaded.
     */
    private fun skipClickedCountLoaded(count: Int) {
        if (count >= MAX_SKIP_COUNT) {
            (getModel() as IWorkoutPlansMA?)?.makeTooltipFinished()
        } else if (count > 0) {
            (getModel() as IWorkoutPlansMA?)?.getTimePassedAfterSkipLastSkip()
        } else {
            launchTooltips()
        }
    }

    private fun launchCreateNewPlanScreen() {
        (getView() as IWorkoutPlansVA?)?.launchCreateNewPlanScreen()
    }

    private fun launchTooltips() {
        (getView() as IWorkoutPlansVA?)?.launchTooltips()
    }
}
