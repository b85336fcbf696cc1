/*
 * Implements nine callback interfaces from the app's muscle list view, AndroidX, and the media and
 * Material libraries. It holds one untyped target, and each callback casts that target to the type
 * it needs before delegating. An instance is therefore usable only through callbacks whose cast
 * matches its target; callbacks that cast a target of another type throw ClassCastException. The
 * two muscle-view callbacks reach the app's own item and adapter, while the rest call into library
 * classes or an Animator.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.view.custom.BaseMuscleListView;

import android.animation.Animator;
import android.net.Uri;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.b;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.Map;

// Shared callback that forwards each interface call to the wrapped target.
public final class ListenerBridge implements BaseMuscleListView.OpenListClickListener,
		BaseMuscleListView.MuscleClickListener,
		RequirementsWatcher.Listener,
		CacheWriter.ProgressListener,
		ExtractorsFactory,
		ProgressiveMediaExtractor.Factory,
		AccessibilityManagerCompat.TouchExplorationStateChangeListener,
		AnimatableView.Listener,
		ViewUtils.OnApplyWindowInsetsListener {

	/**
	 * Untyped so that one class can serve every interface; its runtime type decides which
	 * callbacks may be invoked.
	 */
	public final Object target;

	public ListenerBridge(Object target) {
		this.target = target;
	}

	@Override
	public void clicked(boolean isFrontSide) {
		((SkeletalActionItem) target).setMuscleOpened(isFrontSide);
	}

	@Override
	public Extractor[] createExtractors() {
		return DefaultMediaSourceFactory.a((Format) target);
	}

	/**
	 * This overload does not read target. It passes this bridge itself, with the uri and map, to
	 * the static method of b.
	 */
	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		return b.a(this, uri, map);
	}

	@Override
	public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
		return ProgressiveMediaSource.Factory.a((ExtractorsFactory) target, playerId);
	}

	/**
	 * The target here must be an Animator; its start() is called when the animatable view reports
	 * its animation has ended.
	 */
	@Override
	public void onAnimationEnd() {
		((Animator) target).start();
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View inputView,
			WindowInsetsCompat insets,
			ViewUtils.RelativePadding padding) {
		return SearchView.a((SearchView) target, inputView, insets, padding);
	}

	/**
	 * The target must be the SkeletalActionsVideoAdapter, which receives the checked muscle id
	 * through its static onMuscleSelected.
	 */
	@Override
	public void onMuscleChecked(String muscleId) {
		SkeletalActionsVideoAdapter.onMuscleSelected((SkeletalActionsVideoAdapter) target, muscleId);
	}

	@Override
	public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
		ProgressiveDownloader.a((ProgressiveDownloader) target, requestLength, bytesCached, newBytesCached);
	}

	@Override
	public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int stateChanges) {
		DownloadManager.a((DownloadManager) target, requirementsWatcher, stateChanges);
	}

	@Override
	public void onTouchExplorationStateChanged(boolean enabled) {
		SearchBar.a((SearchBar) target, enabled);
	}
}
