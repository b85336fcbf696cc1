/*
 * Lets one object serve as an RxJava subscribe source, an activity-result callback, a
 * synchronization critical section or an ExoPlayer listener event, depending on which interface
 * the caller uses it as. Each override casts source and extra to the types that path needs and
 * hands them, with kind, to a static helper. A mismatch between the constructor arguments and the
 * interface in use therefore fails with ClassCastException only when that method runs.
 */
package air.com.musclemotion.model

import android.util.Pair

import androidx.activity.result.ActivityResultCallback

import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import kotlin.jvm.internal.Ref

/**
 * Shared callback that forwards to a different target depending on which
 * interface method is invoked, passing along the bound source, extra value and kind.
 */
class BoundCallback(
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val extra: Any,
) : ObservableOnSubscribe<Any>, ActivityResultCallback<Any>, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<AnalyticsListener> {

    /**
     * Stores callbackManager as source and resultRef as extra, the same order in which
     * onActivityResult casts them back.
     */
    constructor(callbackManager: CallbackManager, kind: Int, resultRef: Ref.ObjectRef<*>) :
        this(kind, callbackManager, resultRef)

    override fun execute(): Any? =
        Uploader.h(source as Uploader, extra as TransportContext, kind)

    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.u(source as AnalyticsListener.EventTime, extra as MediaItem, kind, listener)
    }

    override fun onActivityResult(result: Any) {
        // The result must be an android.util.Pair, or the cast throws.
        DialogPresenter.a(source as CallbackManager, kind, extra as Ref.ObjectRef<*>, result as Pair<*, *>)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        BaseSearchModel.subscribeSearch(source as BaseSearchModel, extra as String, kind, emitter)
    }
}
