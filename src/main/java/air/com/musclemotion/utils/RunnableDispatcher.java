/*
 * Wraps a deferred call as a Runnable so it can be posted to a handler or executor. The owner, an
 * int index and a data object are captured at construction. run() then passes them to the static
 * method chosen by the selector, casting each to the type that branch needs.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ActionCallback;

import androidx.profileinstaller.DeviceProfileWriter;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class RunnableDispatcher implements Runnable {
    public final Object owner;
    public final Object data;
    public final int selector;

    /**
     * Passed as the int argument of each target call.
     */
    public final int index;

    public RunnableDispatcher(Object _owner, int _index, Object _data, int selector) {
        this.selector = selector;
        owner = _owner;
        index = _index;
        data = _data;
    }

    /**
     * Fixes the selector at 2 for the DRM event path. Its parameter order (owner, data, index)
     * differs from the general constructor's (owner, index, data, selector).
     */
    public RunnableDispatcher(DrmSessionEventListener.EventDispatcher _owner, DrmSessionEventListener data, int _index) {
        this.selector = 2;
        owner = _owner;
        index = _index;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                DefaultRotateVideoHelper.applyRotation((DefaultRotateVideoHelper) owner, index, (ActionCallback) data);
                break;
            case 1:
                DeviceProfileWriter.a((DeviceProfileWriter) owner, index, data);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) owner, (DrmSessionEventListener) data, index);
                break;
            // Here the owner must be a CopyOnWriteArraySet and the data a ListenerSet.Event.
            default:
                ListenerSet.a((CopyOnWriteArraySet) owner, index, (ListenerSet.Event) data);
                break;
        }
    }
}
