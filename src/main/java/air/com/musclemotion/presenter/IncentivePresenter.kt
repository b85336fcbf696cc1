/*
 * Presenter for an incentive screen that turns menu taps into close actions and passes load
 * requests to the model. Data flows from startLoadingScreenData to the model, and results return
 * through incentiveModelLoaded. That method either shows the data through one of two view calls or
 * closes the screen. View and model are read as nullable, so each call is skipped when either is
 * absent.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.R
import air.com.musclemotion.entities.IncentiveScreen
import air.com.musclemotion.entities.Option
import air.com.musclemotion.interfaces.model.IIncentiveMA
import air.com.musclemotion.interfaces.presenter.IIncentivePA
import air.com.musclemotion.interfaces.view.IIncentiveScreenVA
import air.com.musclemotion.model.IncentiveModel

import android.view.MenuItem

class IncentivePresenter(view: IIncentiveScreenVA) :
        BasePresenter<IIncentiveScreenVA, IIncentiveMA>(view), IIncentivePA.MA, IIncentivePA.VA {

    override fun onViewCreated() {

    }

    override fun createModelInstance(): IIncentiveMA {
        return IncentiveModel(this)
    }

    override fun onOptionsItemSelected(item: MenuItem?) {
        // A null item throws here. Home only closes the screen, while closeView first saves screen
        // info through the model, then logs and closes.
        if (item!!.itemId == android.R.id.home) {
            (view as IIncentiveScreenVA?)?.closeScreen()

        } else if (item.itemId == R.id.closeView) {
            onClosePressed()
            (view as IIncentiveScreenVA?)?.logCloseClickEvent()
            (view as IIncentiveScreenVA?)?.closeScreen()
        }
    }

    override fun startLoadingScreenData(optionId: String) {
        (model as IIncentiveMA?)?.loadIncentiveScreenModel(optionId)
    }

    override fun onClosePressed() {
        (model as IIncentiveMA?)?.saveInfoAboutIncentiveScreen()
    }

    override fun incentiveModelLoaded(model: IncentiveScreen?, optionId: String) {
        if (model == null) {
            (view as IIncentiveScreenVA?)?.closeScreen()
        } else {
            // Takes the first option whose id matches optionId exactly, because the false argument
            // makes the comparison case-sensitive. The result is null when none match.
            val defaultOption: Option? = model.options.find {
                it.id.equals(optionId, false)
            }
            // One-time pricing wins, so the subscription fields are not checked when onetime is
            // set. For example, if the option matches and onetime is null, monthly, annual and
            // threeYears must all be non-null, or the screen closes.
            if (defaultOption != null && model.onetime != null) {
                (view as IIncentiveScreenVA?)?.incentiveOnetimeDataLoaded(defaultOption, model.onetime!!)
            } else if (defaultOption != null && model.monthly != null &&
                    model.annual != null && model.threeYears != null) {
                (view as IIncentiveScreenVA?)?.incentiveDataLoaded(defaultOption, model.monthly!!,
                        model.annual!!, model.threeYears!!)
            } else (view as IIncentiveScreenVA?)?.closeScreen()
        }
    }
}
