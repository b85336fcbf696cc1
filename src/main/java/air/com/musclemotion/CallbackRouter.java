package air.com.musclemotion;

import air.com.musclemotion.common.tracking.BasePositiveEventsManager;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.view.adapters.DrawerAdapter;
import air.com.musclemotion.view.custom.Drawer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.SurfaceView;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each instance stands in for one of many single-method callbacks and forwards to a fixed static
 * target. Where a method switches on switching_field, that value picks the target. The same number
 * means different targets in different methods, so a value only has meaning together with the
 * interface the instance is handed out as.
 */
public final class CallbackRouter implements OnAttributionChangedListener, OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener, ObservableOnSubscribe, OnCompleteListener, DrawerAdapter.OnSocialClickListener, Interpolator, FeatureManager.Callback, FacebookSdk.GraphRequestCreator, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, CacheKeyFactory, DebugViewProvider, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, ImmutableSortedMap.Builder.KeyTranslator, OnSuccessListener, BiFunction, Predicate, Continuation, SuccessContinuation {
    // Selects which target each callback method dispatches to.
    public final int switching_field;

    /**
     * The value is fixed for the life of the instance. Any number a method's switch does not list
     * goes to that method's default branch instead of failing.
     */
    public CallbackRouter(int i) {
        this.switching_field = i;
    }

    /**
     * Ignores switching_field, so every instance maps corner sizes the same way.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b(cornerSize);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // 19 expects a CrashlyticsReport and 26 a byte array. Every other value assumes a
        // MessagingClientEventExtension, so a mismatched input throws ClassCastException at the
        // cast.
        switch (this.switching_field) {
            case 19:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            case 26:
                return TransportClientModule.a((byte[]) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    /**
     * The first argument must be a String and the second an InstallationTokenResult, in that
     * order. Swapping them fails at the cast.
     */
    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        return InstallationIdResult.create((String) obj, (InstallationTokenResult) obj2);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    /**
     * Only 0 yields the TS extractors. Every other value, including ones meant for other
     * interfaces, yields the WAV extractors.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        switch (this.switching_field) {
            case 0:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * Hands this router on together with the URI and the response-header map, so the delegate
     * receives the instance itself and not only the arguments.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.switching_field) {
            case 0:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        return FacebookSdk.i(accessToken, graphPath, graphObject, callback);
    }

    /**
     * Only 5 selects BundledChunkExtractor, and all other values go to MediaParserChunkExtractor.
     * Both branches get the six arguments unchanged and in the same order.
     */
    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.switching_field) {
            case 5:
                return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.b(majorVersion, id0, id1, id2, id3);
    }

    /**
     * 15, 16 and 17 each pick their own extractor, and the default covers every other value, so a
     * new extractor needs its own case. Every branch casts to Context, so obj must be one.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        switch (this.switching_field) {
            case 15:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 16:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 17:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    /**
     * 3, 4, 7, 8 and 11 restore their own types. Anything else is read as a VideoSize, so a wrong
     * value restores a VideoSize instead of failing.
     */
    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.switching_field) {
            case 3:
                return AdPlaybackState.a(bundle);
            case 4:
                return AdPlaybackState.AdGroup.a(bundle);
            case 7:
                return Cue.a(bundle);
            case 8:
                return CueGroup.a(bundle);
            case 11:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return com.google.android.exoplayer2.util.a_2.a(i, i2);
    }

    /**
     * 14 through 19 each pick a separate curve, and every value outside that range takes the
     * default. 15, 16, 17 and 19 also appear in other methods with unrelated meanings.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        switch (this.switching_field) {
            case 14:
                return Transition.c(f);
            case 15:
                return Transition.d(f);
            case 16:
                return Transition.a(f);
            case 17:
                return Transition.b(f);
            case 18:
                return Transition.g(f);
            case 19:
                return Transition.h(f);
            default:
                return Transition.e(f);
        }
    }

    /**
     * The Adjust and task-completion callbacks ignore switching_field and always forward to App.
     */
    @Override // com.adjust.sdk.OnAttributionChangedListener
    public void onAttributionChanged(AdjustAttribution attribution) {
        App.onAdjustAttributionChanged(attribution);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        App.onTaskCompleted(task);
    }

    /**
     * 21 to 25, 27 and 28 have their own handlers. 26 is not listed, so like any other value it
     * reaches the default.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        switch (this.switching_field) {
            case 21:
                FacebookSdk.a(z);
                return;
            case 22:
                FacebookSdk.e(z);
                return;
            case 23:
                FacebookSdk.g(z);
                return;
            case 24:
                FacebookSdk.b(z);
                return;
            case 25:
                FacebookSdk.c(z);
                return;
            case 27:
                AppEventsManager$start$1.c(z);
                return;
            case 28:
                AppEventsManager$start$1.f(z);
                return;
            default:
                AppEventsManager$start$1.a(z);
                return;
        }
    }

    @Override // com.adjust.sdk.OnEventTrackingFailedListener
    public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailure) {
        App.onAdjustEventTrackingFailed(eventFailure);
    }

    @Override // com.adjust.sdk.OnEventTrackingSucceededListener
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccess) {
        App.onAdjustEventTrackingSucceeded(eventSuccess);
    }

    @Override // com.adjust.sdk.OnSessionTrackingFailedListener
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailure) {
        App.onAdjustSessionTrackingFailed(sessionFailure);
    }

    @Override // com.adjust.sdk.OnSessionTrackingSucceededListener
    public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccess) {
        App.onAdjustSessionTrackingSucceeded(sessionSuccess);
    }

    @Override // air.com.musclemotion.view.adapters.DrawerAdapter.OnSocialClickListener
    public void onSocialSelected(int i) {
        Drawer.processSocialClick(i);
    }

    /**
     * The task result must be a String, or the cast throws ClassCastException.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        FirebaseInAppMessaging.b((String) obj);
    }

    /**
     * 5, 7, 8 and 9 hand the emitter to a producer, 10 and 11 complete at once, and every other
     * value loads filters.
     */
    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        switch (this.switching_field) {
            case 5:
                App.emitOnSubscribe(observableEmitter);
                return;
            case 7:
                BasePositiveEventsManager.subscribeLoadEvents(observableEmitter);
                return;
            case 8:
                BasePositiveEventsManager.subscribeCheckEvents(observableEmitter);
                return;
            case 9:
                BasePositiveEventsManager.subscribeSaveEvents(observableEmitter);
                return;
            // Completes with no items and no error, so subscribers see an empty stream.
            case 10:
                observableEmitter.onComplete();
                return;
            case 11:
                observableEmitter.onComplete();
                return;
            default:
                FiltersLoadManager.subscribeLoadFilters(observableEmitter);
                return;
        }
    }

    /**
     * 24 expects an InstallationIdResult, while 23 and the default expect a Boolean. The element
     * type of the stream must match the value chosen.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (this.switching_field) {
            case 23:
                return InAppMessageStreamManager.A((Boolean) obj);
            case 24:
                return InAppMessageStreamManager.d((InstallationIdResult) obj);
            default:
                return InAppMessageStreamManager.E((Boolean) obj);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return FirebaseRemoteConfig.e((ConfigContainer) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FcmBroadcastProcessor.b(task);
    }

    @Override // com.google.firebase.database.collection.ImmutableSortedMap.Builder.KeyTranslator
    public Object translate(Object obj) {
        return ImmutableSortedMap.Builder.a(obj);
    }
}
