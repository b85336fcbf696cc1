/*
 * Runs the screen that assigns a set of plans to one trainee. prepareIntent packs the trainee id
 * and plan ids into an Intent, and onCreate reads them back and hands them to the presenter.
 * showFragment puts the starting-day chooser for those plans into the fragment container. The
 * screen ends through closeScreenWithSuccess with RESULT_OK, or through onFragmentBackPressed
 * without setting a result.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.interfaces.presenter.IAssignPlansToClientPA
import air.com.musclemotion.interfaces.presenter.IBasePA
import air.com.musclemotion.interfaces.view.IAssignPlansToClientVA
import air.com.musclemotion.presenter.AssignPlansToClientPresenter
import air.com.musclemotion.view.fragments.workout.sharing.BaseChooseStartingDayFragment
import air.com.musclemotion.view.fragments.workout.sharing.ChooseStartingDayAssignPlansToClientFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.util.ArrayList

class AssignPlansToClientActivity : BaseToolbarViewActivity<IBasePA.VA>(), IAssignPlansToClientVA {

    override fun actionEvent(event: String?) {
    }

    override fun actionEvent(event: String?, bundle: Bundle?) {
    }

    override fun closeScreenWithSuccess() {
        // Set before finish so that a caller that started this screen for a result receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createPresenter(): IBasePA.VA = AssignPlansToClientPresenter(this)

    /**
     * Looked up from the presenter on each read, and null when there is no presenter; clientName
     * below works the same way.
     */
    override val clientId: String? get() = (presenter as IAssignPlansToClientPA.VA?)?.getClientId()

    override val clientName: String? get() = (presenter as IAssignPlansToClientPA.VA?)?.getClientName()

    override fun getLayoutId(): Int = R.layout.assign_plans_to_client_activity

    override fun getTagName(): String = AssignPlansToClientActivity::class.java.simpleName

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.assign_plans_to_client)
        val clientId = intent.getStringExtra(TRAINEE_ID_KEY)
        val plansIds = intent.getStringArrayListExtra(PLANS_IDS_KEY)
        // If either extra is missing, the presenter is neither given data nor started. cacheData
        // runs before onViewCreated so that the ids are already stored when the presenter starts.
        if (clientId != null && plansIds != null) {
            (presenter as IAssignPlansToClientPA.VA?)?.cacheData(clientId, plansIds)
            (presenter as IAssignPlansToClientPA.VA?)?.onViewCreated()
        }
    }

    override fun onFragmentBackPressed() {
        finish()
    }

    override fun showError(error: AppError?) {
    }

    override fun showFragment(traineeId: String, plansIds: ArrayList<String>) {
        val fragment = ChooseStartingDayAssignPlansToClientFragment().apply {
            arguments = BaseChooseStartingDayFragment.createBundle(plansIds)
        }
        // commitAllowingStateLoss lets the replace run even after the activity state has been
        // saved, though the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.tagName)
                .commitAllowingStateLoss()
    }

    companion object Creator {
        const val TRAINEE_ID_KEY = "trainee_id_key"
        const val PLANS_IDS_KEY = "plans_ids_key"

        /**
         * Pairs with onCreate: both extras are written under the keys that onCreate reads.
         */
        fun prepareIntent(context: Context, traineeId: String, plansIds: ArrayList<String>): Intent {
            val intent = Intent(context, AssignPlansToClientActivity::class.java)
            intent.putExtra(TRAINEE_ID_KEY, traineeId)
            intent.putStringArrayListExtra(PLANS_IDS_KEY, plansIds)
            return intent
        }
    }
}
