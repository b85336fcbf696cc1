/*
 * Base fragment that wires a SwipeRefreshLayout, looked up by id, to the presenter's
 * pullToRefresh, and can also listen for "refresh" broadcasts that tell the presenter a sync has
 * finished. onViewCreated finds the swipe container, sets its refresh listener and registers the
 * receiver; onDestroyView unregisters it, so registration is paired with the view's lifetime. The
 * receiver is registered only when a subclass overrides events with a non-null array, and it
 * reacts only when the broadcast's intent_value string is one of those entries.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.interfaces.view.IPullRefreshVA
import air.com.musclemotion.utils.Broadcaster
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class PullToRefreshFragment<T : IPullToRefreshPA.VA?> : BaseFragment<T>(), IPullRefreshVA {

    var swipeContainer: SwipeRefreshLayout? = null

    private val mBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("PullToRefreshFragment", "onReceive !!!!!!!!!!!!!!!!!!!")
            intent.hasExtra("intent_value")
            val s = intent.getStringExtra("intent_value")
            // syncFinished runs only when the intent_value extra matches an entry of events; a
            // missing extra gives null, which matches no entry.
            if (events != null && events!!.contains(s) && presenter != null) {
                presenter!!.syncFinished()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun addSocketListener() {
        if (events != null) {
            Broadcaster.registerReceiver(context!!, mBroadcast, createIntentFilter())
        }
    }

    /**
     * Null by default, which leaves the broadcast receiver unregistered; subclasses return the
     * intent_value strings they want to react to.
     */
    open val events: Array<String>?
        get() = null

    private fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh")
        return intentFilter
    }

    fun onPullToRefresh() {
        logEventPullToRefresh()
        val presenter: IPullToRefreshPA.VA? = presenter as IPullToRefreshPA.VA?
        presenter?.pullToRefresh()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun removeSocketListener() {
        if (events != null) {
            Broadcaster.unregisterReceiver(context!!, mBroadcast)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeSocketListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeContainer = view.findViewById(R.id.swipeContainer)
        swipeContainer?.setOnRefreshListener { onPullToRefresh() }
        addSocketListener()
    }

    open fun logEventPullToRefresh() {}

    fun logEventPullToRefresh(bundle: Bundle?, screenName: String, classSimpleName: String) {
        if (activity != null) {
            App.logFirebaseAnalytics("pull_update", bundle, activity, screenName, classSimpleName);
        }
    }

    /**
     * Disabling the layout while refreshing stops a second pull from starting until this is called
     * again with false.
     */
    override fun updateRefreshView(refreshing: Boolean) {
        swipeContainer?.isRefreshing = refreshing
        swipeContainer?.isEnabled = !refreshing
    }
}
