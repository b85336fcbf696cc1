/*
 * Connects a SwipeRefreshLayout and an optional "refresh" broadcast to the presenter. onCreate
 * sends each pull gesture first to the logging hook and then to the presenter's pullToRefresh, and
 * registers the receiver only when a subclass returns non-null events. onDestroy unregisters under
 * the same check. updateRefreshView lets the presenter drive the spinner.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.interfaces.view.IPullRefreshVA
import air.com.musclemotion.utils.Broadcaster
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class PullToRefreshActivity<T : IPullToRefreshPA.VA> : BaseViewActivity<T>(), IPullRefreshVA{

    /**
     * Null means no receiver is registered. Subclasses opt in by overriding this. It must return
     * the same nullness in onCreate and onDestroy, because register and unregister both test it.
     */
    open val events: Array<String>?
        get() = null

    var swipeContainer: SwipeRefreshLayout? = null

    private val mBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("PullToRefreshActivity", "onReceive !!!!!!!!!!!!!!!!!!!")
            intent.hasExtra("intent_value")
            val message = intent.getStringExtra("intent_value")
            Logger.d("PullToRefreshActivity", "onReceive message -> $message")

            // Only a message that is one of the events tells the presenter that sync is done. Any
            // other value is ignored.
            if (events != null && events!!.contains(message)) {
                getPresenter()?.syncFinished()
            }
        }
    }

    /**
     * The receiver matches only the "refresh" action. The extra value then filters it by event.
     */
    private fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh")
        return intentFilter
    }

    /**
     * Registers the refresh broadcast listener when events are set.
     */
    private fun addSocketListener() {
        if (events != null) {
            Broadcaster.registerReceiver(context, mBroadcast, createIntentFilter())
        }
    }

    /**
     * Unregisters the refresh broadcast listener.
     */
    private fun removeSocketListener() {
        if (events != null) {
            Broadcaster.unregisterReceiver(context, mBroadcast)
        }
    }

    /**
     * Does nothing by default. It runs on each pull, before pullToRefresh, so an override can log
     * through the overload below.
     */
    open fun logEventPullToRefresh() {

    }

    /**
     * Logs a "pull_update" analytics event with the given bundle, screen name and class name.
     */
    fun logEventPullToRefresh(bundle: Bundle?, screenName: String, classSimpleName: String) {
        App.logFirebaseAnalytics(
                "pull_update", bundle,
                this, screenName, classSimpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeContainer = findViewById(R.id.swipeContainer)
        swipeContainer?.setOnRefreshListener {
            logEventPullToRefresh()
            getPresenter()?.pullToRefresh()
        }
        addSocketListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeSocketListener()
    }

    /**
     * The gesture is disabled while refreshing, so a second pull can't start until the presenter
     * reports false.
     */
    override fun updateRefreshView(isRefreshing: Boolean) {
        swipeContainer?.isRefreshing = isRefreshing
        swipeContainer?.isEnabled = !isRefreshing
    }
}
