/*
 * Runs a modal, step-by-step walkthrough of the workouts tab bar, with one tooltip anchored below
 * each tab. showTooltip picks the tab and texts for a step. launchTooltip builds the tooltip from
 * a custom layout, fills in its views and wires its buttons. Pressing the action button moves the
 * host through ClickListener.setNextTab and then recursively shows the next step. Starting at
 * MY_PLANS, the order is MY_PLANS, then MM_PLANS, then CLIENTS, which ends the walkthrough with
 * onFinish.
 */
package air.com.musclemotion.utils

import air.com.musclemotion.R
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils

class TooltipUtils {
    /**
     * The steps use tab indices as follows: MM_PLANS anchors to tab 0, MY_PLANS to tab 1 and
     * CLIENTS to tab 2.
     */
    enum class WorkoutsTab {
        MM_PLANS, MY_PLANS, CLIENTS
    }

    interface ClickListener {
        fun setNextTab(position: Int)
        fun onSkip()
        fun onFinish()
    }

    companion object {
        /**
         * Each step shows one tooltip, and the next step is only shown from inside the previous
         * step's action-button callback, so calls must start from one step and then chain forward.
         */
        fun showTooltip(context: AppCompatActivity, tabLayout: TabLayout, tabType: WorkoutsTab, clickListener: ClickListener) {
            when (tabType) {
                WorkoutsTab.MM_PLANS -> {
                    launchTooltip(context, tabLayout.getTabAt(0)?.view, R.string.workouts_tooltip_2_title,
                        R.string.workouts_tooltip_2_message, R.string.workouts_tooltip_2_page, R.string.next, true,
                        { _, tooltip ->
                            tooltip.dismiss()
                            // Index 2 is the CLIENTS tab, which the next step anchors to.
                            clickListener.setNextTab(2)
                            showTooltip(context, tabLayout, WorkoutsTab.CLIENTS, clickListener)
                        }, {
                            clickListener.onSkip()
                        })
                }
                WorkoutsTab.MY_PLANS -> {
                    launchTooltip(context, tabLayout.getTabAt(1)?.view, R.string.workouts_tooltip_1_title,
                        R.string.workouts_tooltip_1_message, R.string.workouts_tooltip_1_page, R.string.next, true,
                        { _, tooltip ->
                            tooltip.dismiss()
                            clickListener.setNextTab(0)
                            showTooltip(context, tabLayout, WorkoutsTab.MM_PLANS, clickListener)
                        }, {
                            clickListener.onSkip()
                        })
                }
                WorkoutsTab.CLIENTS -> {
                    launchTooltip(context, tabLayout.getTabAt(2)?.view, R.string.workouts_tooltip_3_title,
                        R.string.workouts_tooltip_3_message, R.string.workouts_tooltip_3_page, R.string.finish, false,
                        { _, tooltip ->
                            tooltip.dismiss()
                            // Finishing switches the host back to tab 0 before onFinish.
                            clickListener.setNextTab(0)
                            clickListener.onFinish()
                        }, {
                            // The last tooltip has no skip button
                        })
                }
            }
        }

        private fun launchTooltip(context: AppCompatActivity, view: View?, @StringRes titleValue: Int,
                                  @StringRes message: Int, @StringRes pageValue: Int, @StringRes buttonTitle: Int, hasSkipBtn: Boolean,
                                  actionBtnListener: (view: View, tooltip: SimpleTooltip) -> Unit,
                                  skipBtnListener: (tooltip: View) -> Unit) {
            // When the tab has no view, nothing is shown and no ClickListener method is called, so
            // the walkthrough stops with neither onSkip nor onFinish.
            if (view == null) return
            val tooltip = SimpleTooltip.Builder(context)
                    .anchorView(view).text(titleValue).gravity(Gravity.BOTTOM)
                    .transparentOverlay(false).overlayWindowBackgroundColor(Color.BLACK)
                    .dismissOnOutsideTouch(false).dismissOnInsideTouch(false)
                    .modal(true).animated(false).animationDuration(2000)
                    .animationPadding(SimpleTooltipUtils.pxFromDp(5f))
                    .contentView(R.layout.workouts_tooltip_layout, R.id.titleView)
                    .focusable(true).build()
            val pageNumView = tooltip.findViewById<TextView>(R.id.pageNumView)
            pageNumView.setText(pageValue)
            val messageView = tooltip.findViewById<TextView>(R.id.messageView)
            messageView.setText(message)
            val actionBtn = tooltip.findViewById<TextView>(R.id.nextBtn)
            actionBtn.setText(buttonTitle)
            // This click does not dismiss the tooltip itself, so every actionBtnListener in
            // showTooltip has to call tooltip.dismiss().
            actionBtn.setOnClickListener {
                actionBtnListener.invoke(it, tooltip)
            }
            val skipBtn = tooltip.findViewById<TextView>(R.id.skipBtn)
            if (hasSkipBtn) {
                skipBtn.setOnClickListener {
                    // Skip dismisses the tooltip before the callback runs, so the skip lambdas
                    // only need to notify the listener.
                    tooltip.dismiss()
                    skipBtnListener.invoke(it)
                }
            } else {
                // Without a skip button, skipBtnListener is never attached, so the empty CLIENTS
                // lambda is never called.
                skipBtn.visibility = View.GONE
            }
            tooltip.show()
        }
    }
}
