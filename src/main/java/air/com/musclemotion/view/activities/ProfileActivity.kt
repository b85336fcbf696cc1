/*
 * Runs the profile screen: a metric/imperial switch, billing and client fields, an upgrade button
 * and an info dialog about measuring systems. Event handlers sit in the companion as functions
 * that take the activity explicitly and reach its views and presenter through it. Turning the
 * switch recolors the two labels, passes "metric" or "imperial" to the presenter, then asks the
 * presenter to save 100 ms later. Whether the info dialog was opened is kept in a static flag on
 * AppModernDialogBuilder, written to the saved-state bundle and used to reopen the dialog after
 * recreation. The presenter pushes free or paid status through the show methods near the end.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.R
import air.com.musclemotion.entities.AdjustHelper
import air.com.musclemotion.interfaces.presenter.IProfilePA
import air.com.musclemotion.interfaces.view.IProfileVA
import air.com.musclemotion.presenter.ProfilePresenter
import air.com.musclemotion.utils.AppModernDialogBuilder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

class ProfileActivity : BaseProfileActivity<IProfilePA.VA>(), IProfileVA {

    private lateinit var switchPlansView: SwitchCompat
    private lateinit var measuringImperial: TextView
    private lateinit var measuringMetric: TextView
    private lateinit var infoImperialOrMetric: ImageView
    private lateinit var billingLayout: View
    private lateinit var billingInput: AppCompatEditText
    private lateinit var clientsInput: AppCompatEditText
    /**
     * Bundle key under which onSaveInstanceState records whether the info dialog was opened.
     */
    private val SHOW_INFO_IMPERIAL_OR_METRIC_SYSTEM = "show_info_imperial_or_metric_system"

    private val adjustHelper = AdjustHelper()

    /**
     * Only the billing and client views are looked up here; the measuring views are looked up in
     * onCreate.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        billingLayout = findViewById(R.id.billing_layout)!!
        billingInput = findViewById(R.id.billing_input)!!
        clientsInput = findViewById(R.id.clients_input)!!

        findViewById<MaterialButton>(R.id.upgradeBtn)!!.setOnClickListener { onUpdateButtonClick(this, it) }
    }

    companion object {
        /**
         * The flag is set after showing so a later onSaveInstanceState records it; nothing in this
         * file sets it back to false.
         */
        private fun onInfoImperialOrMetricClick(activity: ProfileActivity, view: View) {
            AppModernDialogBuilder.showInfoImperialOrMetricSystemDialog(activity)
            AppModernDialogBuilder.isShowInfoImperialOrMetricSystemDialog = true
        }

        private fun onMeasuringSwitchChanged(activity: ProfileActivity, buttonView: CompoundButton, isChecked: Boolean) {
            // Reads the switch's current state rather than the isChecked argument. Checked means
            // metric; the selected label turns white and the other yellow.
            if (activity.switchPlansView.isChecked) {
                activity.measuringMetric.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.white))
                activity.measuringImperial.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.workout_yellow))
                (activity.getPresenter() as IProfilePA.VA).setMeasuringSystem("metric")
            } else {
                activity.measuringImperial.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.white))
                activity.measuringMetric.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.workout_yellow))
                (activity.getPresenter() as IProfilePA.VA).setMeasuringSystem("imperial")
            }
            // The save runs 100 ms after setMeasuringSystem, through the handler
            // BaseProfileActivity provides for this activity.
            BaseProfileActivity.getHandler(activity).postDelayed({ saveMeasuringSystem(activity) }, 100L)
        }

        private fun saveMeasuringSystem(activity: ProfileActivity) {
            (activity.getPresenter() as IProfilePA.VA).saveMeasuringSystem()
        }

        /**
         * The safe call makes a tap a no-op when there is no presenter.
         */
        private fun onUpdateButtonClick(activity: ProfileActivity, view: View) {
            (activity.getPresenter() as IProfilePA.VA?)?.onUpdateClicked(activity)
        }
    }


    override fun launchPricingPage(intent: Intent) {
        launchIntent(intent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewActivity = this
        switchPlansView = viewActivity.findViewById(R.id.switch_plans_view)!!
        measuringImperial = viewActivity.findViewById(R.id.measuring_imperial)!!
        measuringMetric = viewActivity.findViewById(R.id.measuring_metric)!!
        infoImperialOrMetric = viewActivity.findViewById(R.id.info_imperial_or_metric)!!

        (getPresenter() as IProfilePA.VA?)?.let {
            val measuringSystem = it.getMeasuringSystem()
            // Any value other than "metric", null included, is shown as imperial.
            val isMeasuringSystemMetric = measuringSystem == "metric"
            if (isMeasuringSystemMetric) {
                // The checked state is set before the listener is attached at 215, so this initial
                // state does not trigger a save.
                viewActivity.switchPlansView.isChecked = true
                viewActivity.measuringMetric.setTextColor(ContextCompat.getColor(viewActivity.applicationContext, R.color.white))
                viewActivity.measuringImperial.setTextColor(ContextCompat.getColor(viewActivity.applicationContext, R.color.workout_yellow))
            } else {
                viewActivity.switchPlansView.isChecked = false
                viewActivity.measuringImperial.setTextColor(ContextCompat.getColor(viewActivity.applicationContext, R.color.white))
                viewActivity.measuringMetric.setTextColor(ContextCompat.getColor(viewActivity.applicationContext, R.color.workout_yellow))
            }

            viewActivity.switchPlansView.setOnCheckedChangeListener { buttonView, isChecked ->
                onMeasuringSwitchChanged(viewActivity, buttonView, isChecked)
            }

            viewActivity.infoImperialOrMetric.setOnClickListener { onInfoImperialOrMetricClick(viewActivity, it) }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reopens the info dialog if it had been opened before the activity was recreated.
        if (savedInstanceState.getBoolean(SHOW_INFO_IMPERIAL_OR_METRIC_SYSTEM, false)) {
            AppModernDialogBuilder.showInfoImperialOrMetricSystemDialog(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the static flag's value, so the restored state reflects whether the dialog was
        // ever opened, not only at the time of saving.
        outState.putBoolean(SHOW_INFO_IMPERIAL_OR_METRIC_SYSTEM, AppModernDialogBuilder.isShowInfoImperialOrMetricSystemDialog)
    }

    override fun createPresenter(): IProfilePA.VA {
        return ProfilePresenter(this)
    }

    override fun orientationScreen() {
        setOrientationSensorForAndroid()
    }

    fun onEditTextChanged(currentInput: AppCompatEditText?, isEditorSubmit: Boolean) {
    }

    /**
     * dateFinalStatus is passed to setText(Int), so it is a string resource id; the billing row is
     * hidden for the free status.
     */
    override fun showFreeStatusInfo(dateFinalStatus: Int, clients: String) {
        paidStatusTV.setText(dateFinalStatus)
        billingLayout.visibility = View.GONE
        clientsInput.setText(clients)
    }

    /**
     * billingText is likewise a string resource id, and here the billing row is shown with the
     * billing value.
     */
    override fun showPaidStatusInfo(billingText: Int, billing: String, clients: String) {
        paidStatusTV.setText(billingText)
        billingInput.setText(billing)
        billingLayout.visibility = View.VISIBLE
        clientsInput.setText(clients)
    }

    override fun showUserInfo(firstName: String?, lastName: String?, email: String?, createDateInMs: Long, isNeedUpdatedInfo: Boolean) {
        // Only forwards to BaseProfileActivity, with the same arguments and no further handling.
        super.showUserInfo(firstName, lastName, email, createDateInMs, isNeedUpdatedInfo)
    }

}
