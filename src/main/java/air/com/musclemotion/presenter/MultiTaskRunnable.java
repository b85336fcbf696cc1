/*
 * Packs a call to one of twelve static routines and its three stored arguments into a single
 * Runnable. Type 0 drives a presenter's chapter selection. Types 1 to 10 and the default call into
 * the Facebook login and bolts libraries, ExoPlayer event dispatchers and utilities, Crashlytics
 * utilities and Firebase Remote Config, with the slots cast to the classes each routine declares.
 * The instance holds nothing but its final fields, so running it twice repeats the same call with
 * the same arguments.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import android.os.Bundle;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 10 are explicit, and any other value uses the Remote Config
     * branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * As in DialogClickListener, type is the third constructor parameter, and the first, second
     * and third objects fill the other positions in order.
     */
    public MultiTaskRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // The only presenter branch; it takes the same three classes that DialogClickListener
            // type 0 receives on click.
            case 0:
                FavoritesByCategoryPresenter.runChapterSelection((FavoritesByCategoryPresenter) this.first, (FavoriteChapter) this.second, (FilterSectionsTypeButton) this.third);
                return;
            // Types 1 to 10 forward to library routines, and each branch fixes which object goes
            // into which slot, so the slots must follow that routine's parameter order.
            case 1:
                Task.Companion.f((CancellationToken) this.first, (TaskCompletionSource) this.second, (Callable) this.third);
                return;
            case 2:
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            case 3:
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 6:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 7:
                Util.a((ListenableFuture) this.first, (SettableFuture) this.second, (AsyncFunction) this.third);
                return;
            case 8:
                // third is passed as a plain Object with no cast, so this branch does not check
                // its class.
                Util.b((SettableFuture) this.first, (Runnable) this.second, this.third);
                return;
            case 9:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 10:
                Utils.e((Callable) this.first, (Executor) this.second, (com.google.android.gms.tasks.TaskCompletionSource) this.third);
                return;
            // Reached by 11 and every other unlisted value.
            default:
                ConfigGetParameterHandler.a((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
        }
    }
}
