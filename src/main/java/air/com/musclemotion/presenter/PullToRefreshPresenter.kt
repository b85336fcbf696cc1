/*
 * Base presenter for pull-to-refresh screens. pullToRefresh shows the spinner and asks the model
 * to refresh its cache from the server. The model then calls errorSync or syncFinished. A failure
 * hides the spinner at once. A success hides it after one second and then calls the
 * syncFinishedSuccessfully hook for subclasses.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.interfaces.model.IPullToRefreshMA
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA
import air.com.musclemotion.interfaces.view.IPullRefreshVA

abstract class PullToRefreshPresenter<T : IPullRefreshVA, Y : IPullToRefreshMA>(view: T)
    : BasePresenter<T, Y>(view), IPullToRefreshPA.VA, IPullToRefreshPA.MA {

    /**
     * The handler is bound to the main looper, so delayed work can touch the view.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    open fun syncFinishedSuccessfully() {
    }

    override fun errorSync() {
        getView()?.updateRefreshView(false)
    }

    override fun onDestroy() {
        // Drops any pending hide so it cannot run after the presenter is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun syncFinished() {
        // Clears an earlier pending hide, so several finishes in a row produce one callback.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            getView()?.updateRefreshView(false)
            syncFinishedSuccessfully()
        }, 1000)
    }

    override fun pullToRefresh() {
        getView()?.updateRefreshView(true)
        getModel()?.refreshCacheFromServer()
    }
}
