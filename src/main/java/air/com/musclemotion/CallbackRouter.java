/*
 * Lets one small class fill many single-method callback roles for analytics, media playback, UI
 * and crash or messaging reporting. Each interface method either delegates to a fixed library
 * default or calls a static handler on App, Drawer, BasePositiveEventsManager or
 * FiltersLoadManager. The only state is the integer given at construction. The transformer, both
 * extractor factories, the chunk-extractor factory, fromBundle and subscribe switch on it. Every
 * other method behaves the same whatever its value.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.tracking.BasePositiveEventsManager;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.view.adapters.DrawerAdapter;
import air.com.musclemotion.view.custom.Drawer;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.SurfaceView;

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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CallbackRouter implements OnAttributionChangedListener, OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener, ObservableOnSubscribe, OnCompleteListener, DrawerAdapter.OnSocialClickListener, FacebookSdk.GraphRequestCreator, ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, CacheKeyFactory, DebugViewProvider, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, Transformer {
    // Selects which target each callback method dispatches to.
    public final int switching_field;

    /**
     * The value is stored without a range check. The same integer means different things in
     * different switches: 5 selects the bundled chunk extractor and also the App emission in
     * subscribe, and 7 selects Cue restoring and also event loading. Any value a switch does not
     * list falls to its default branch.
     */
    public CallbackRouter(int i) {
        this.switching_field = i;
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        // Only absolute sizes are wrapped in a clamped corner size. Any other kind of corner size
        // is returned as the same object.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // 19 expects a CrashlyticsReport. Every other value assumes a
        // MessagingClientEventExtension, so a mismatched input throws ClassCastException at the
        // cast.
        switch (this.switching_field) {
            case 19:
                // The report is serialized to a JSON string, which is then encoded as UTF-8 bytes
                // for transport.
                return new CrashlyticsReportJsonTransform().reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
            default:
                // Serializes the extension with its own toByteArray, with no JSON step.
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // Uses the library's default key builder, so keys match those produced when no custom
        // factory is set.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // A null editable counts as zero characters instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        switch (this.switching_field) {
            case 0:
                // Only 0 yields the transport-stream extractors. Every other value, including
                // values meant for other interfaces, yields WAV extractors.
                return TsExtractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.switching_field) {
            case 0:
                // The URI and header map are ignored. Both branches call the no-argument overload,
                // which switches on the same value again.
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        // Builds the request with the SDK's standard POST factory and passes all four arguments
        // through unchanged.
        return GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback);
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.switching_field) {
            case 5:
                // 5 selects the bundled factory. Any other value selects the MediaParser-based
                // factory. All six arguments are passed through unchanged in both cases.
                return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Returns whatever NO_FRAMES_PREDICATE returns for the same version and four frame-id
        // bytes.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Picks the CREATOR of the type being restored: 3 for ad playback state, 4 for ad group, 7
        // for cue, 8 for cue group, 11 for color info, and any other value for video size. The
        // bundle must hold the fields of the selected type.
        switch (this.switching_field) {
            case 3:
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            case 4:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            case 7:
                return Cue.CREATOR.fromBundle(bundle);
            case 8:
                return CueGroup.CREATOR.fromBundle(bundle);
            case 11:
                return ColorInfo.CREATOR.fromBundle(bundle);
            default:
                return VideoSize.CREATOR.fromBundle(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Width and height are passed to the library's NONE provider and are not used here.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(i, i2);
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public void onAttributionChanged(AdjustAttribution attribution) {
        // Each Adjust callback and the task callback forward their one argument to a matching
        // static handler on App and ignore the dispatch value.
        App.onAdjustAttributionChanged(attribution);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Every completed task reaches App, whether it succeeded or failed. This method does not
        // inspect the task's outcome.
        App.onTaskCompleted(task);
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
        // The selected social index goes to Drawer as it was received.
        Drawer.processSocialClick(i);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        // 5 starts the App emission. 7, 8 and 9 load, check and save positive events. 10 and 11
        // complete at once. Any other value, including 0, loads filters.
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
            case 10:
                // Completes without emitting any item, so subscribers see an empty stream rather
                // than an error.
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
}
