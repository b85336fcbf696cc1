/*
 * Base model for the exercise video player. getIsDownload and removeFromDownloads each build an
 * Observable from a task object given this model and an id, run it on the io scheduler and deliver
 * the result on the Android main thread. Each subscription is kept in the composite subscription
 * from BaseModel. trackExerciseVideo reports video views through the injected events manager, so
 * that field must be set before it is called.
 */
package air.com.musclemotion.model;

import app.rx.tasks.DownloadDeleteObservable;
import app.rx.tasks.DownloadExistsObservable;
import app.rx.tasks.DownloadRemovedLogger;
import app.rx.tasks.ExercisePlayerDownloadConsumer;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.interfaces.model.IExercisePlayerMA;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public abstract class BaseExercisePlayerModel<T extends IExercisePlayerPA.MA>
		extends BaseModel<T> implements IExercisePlayerMA {

	/**
	 * Set by field injection, not by the constructor; it stays null until an injector fills it,
	 * and trackExerciseVideo depends on it.
	 */
	@Inject public MainPositiveEventsManager mainPositiveEventsManager;

	public BaseExercisePlayerModel(T presenterActions) {
		super(presenterActions);
	}

	public abstract String getVideoId();

	/**
	 * Starts an exercise load: emits the exercise id once and completes.
	 */
	public static void emitExerciseDetails(BaseExercisePlayerModel model, String id, ObservableEmitter emitter) {
		emitter.onNext(id);
		emitter.onComplete();
	}

	private Observable<Completable> deleteDownloadFromDB(String id){
		return Observable.create(new DownloadDeleteObservable(this, id));
	}

	@Override
	public void getIsDownload(String videoId) {
		// The Observable is built from this model and the id; its single consumer also receives
		// this model so it can report back on the main thread.
		getCompositeSubscription().add(Observable.create(new DownloadExistsObservable(this, videoId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ExercisePlayerDownloadConsumer(this)));
	}

	@Override
	public void removeFromDownloads(String id) {
		getCompositeSubscription().add(deleteDownloadFromDB(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(DownloadRemovedLogger.instance));
	}

	@Override
	public void trackExerciseVideo(String videoId) {
		// Five experiences are sent in one call with the video id; the sixth goes in a separate
		// call that also passes false.
		PositiveExperience[] exercises = new PositiveExperience[]{
				PositiveExperience.EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION,
				PositiveExperience.EXERCISES_VIDEO_WATCH,
				PositiveExperience.POSITIVE_FEEDBACK_AND_VIDEO_WATCH,
				PositiveExperience.PROGRAM_VIDEO_WATCH,
				PositiveExperience.PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION};
		mainPositiveEventsManager.trackEvent(exercises, videoId);

		mainPositiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience
				.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH},false, videoId);
	}
}
