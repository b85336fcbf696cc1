/*
 * Model behind a video screen that handles favorites, folders, downloads, deeplinks and player
 * preferences. The constructor takes an AppComponent from the presenter actions, builds a
 * FavoritePresenter and injects the API managers and preferences; onDestroy drops that presenter.
 * Network and Realm work runs on the io scheduler, and results come back on the main thread to the
 * presenter through getPresenter(), which is checked for null each time. A download request is
 * routed by media type to a save method that first looks in Realm, fetches from the API only when
 * nothing local is found, and then builds a Download row linked to its parent id.
 */
package air.com.musclemotion.model;

import app.rx.tasks.DownloadErrorHandler;
import app.rx.tasks.FavoriteErrorHandler;
import app.rx.tasks.FolderErrorHandler;
import app.rx.tasks.FavoriteErrorReporter;
import app.rx.tasks.FolderResponseSaver;
import app.rx.tasks.VideoDownloader;
import app.rx.tasks.TheoryDownloadErrorHandler;
import app.rx.tasks.SubMuscleSyncer;
import app.rx.tasks.ErrorNoOpConsumer;
import app.rx.tasks.DownloadEmitConsumer;
import app.rx.tasks.FavoriteVideoErrorHandler;
import app.rx.tasks.SubJointSaveEmitter;
import app.rx.tasks.TheoryPreviewPrefetchRunnable;
import app.rx.tasks.DeeplinkErrorLogger;
import app.rx.tasks.FavoriteVideoErrorConsumer;
import app.rx.tasks.DeeplinkCreatedLogAction;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.entities.response.TheoryItem;
import air.com.musclemotion.interfaces.model.IVideoFavoriteMA;
import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.FoldersApiManager;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BaseFavoriteVideoModel extends VideoViewModel<IVideoFavoritePA.MA>
		implements IVideoFavoriteMA {

	/**
	 * Preference keys; isMuted defaults to false when unset and isSubtitleTurnedOn defaults to
	 * true.
	 */
	private static final String KEY_MUTED = "key_muted";
	private static final String KEY_SUBTITLES_TURNED_ON = "key_subtitles_turned_on";

	@Inject public FoldersApiManager foldersApiManager;
	@Inject public DataManager dataManager;
	@Inject public TheoryApiManager theoryApiManager;
	@Inject public MuscularApiManager muscularApiManager;
	@Inject public SkeletalApiManager skeletalApiManager;
	@Inject public AuthApiManager authApiManager;
	@Inject public MainPositiveEventsManager mainPositiveEventsManager;
	@Inject public FavoritesCacheManager favoritesCacheManager;
	@Inject public SharedPreferences preferences;

	/**
	 * Bound to the main looper so preloadImage runs the prefetch on the main thread even when it
	 * is called from io work inside the create*Download methods.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Written in the constructor and cleared in onDestroy. Every reader copies it into a local
	 * variable before the null check, so a concurrent onDestroy cannot null it between the check
	 * and the call.
	 */
	@Nullable
	private volatile FavoritePresenter favoritePresenter;

	public BaseFavoriteVideoModel(@NonNull IVideoFavoritePA.MA presenterActions) {
		super(presenterActions);
		// When injector() returns null, neither the FavoritePresenter nor any @Inject field is
		// set, and the favorite methods do nothing.
		AppComponent appComponent = presenterActions.injector();
		if (appComponent != null) {
			favoritePresenter = new FavoritePresenter(appComponent);
			appComponent.inject(this);
		}
	}

	@Override
	public void addFolder(@NonNull String name) {
		// After the API creates the folder, updateFolderInDB stores the response before
		// onFolderCreated runs. FolderErrorHandler keeps the name, so a retry can repeat the same
		// request.
		getCompositeSubscription().add(foldersApiManager
				.addFolder(name)
				.flatMap(BaseFavoriteVideoModel.this::updateFolderInDB)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onFolderCreated, new FolderErrorHandler(this, name)));
	}


	@Override
	public void addToFavorite(String assetId, String chapterId, String categoryId, @NonNull String type) {
		FavoritePresenter favoritePresenter = this.favoritePresenter;
		if (favoritePresenter != null) {
			// FavoritePresenter takes type second, before chapterId and categoryId, so the order
			// here differs from this method's own parameters.
			favoritePresenter.addToFavorite(
					assetId,
					type,
					chapterId,
					categoryId,
					this::processAddFavorite,
					new FavoriteErrorHandler(this, assetId, chapterId, categoryId, type));
		}
	}

	@Override
	public void addToMyDownloads(String videoId, String videoType, String chapterId, @NonNull String categoryName) {
		Observable <Download> downloadObservable;
		// videoType must not be null, because a switch on a null String throws
		// NullPointerException. Unknown types emit a blank Download, and addedToDownloads then
		// skips it when its id is empty.
		switch (videoType) {
			default:
				downloadObservable = Observable.just(new Download());
				break;

			case "theory":
				downloadObservable = saveTheory(videoId, categoryName, chapterId);
				break;

			case "skeletal":
				downloadObservable = saveSkeleton(videoId, categoryName);
				break;

			case "muscular":
				downloadObservable = saveMuscular(videoId, categoryName);
				break;

			case "exercise":
				// For exercises, categoryName is passed as the exercise id.
				downloadObservable = saveExerciseDownload(categoryName);
				break;
		}

		getCompositeSubscription().add(downloadObservable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::addedToDownloads, new FavoriteErrorReporter(this)));
	}

	private Observable <Download> saveMuscular(String muscleSubId, String muscleId) {
		// Uses the cached ActionCJ whose videos contain the sub id when there is one; otherwise it
		// fetches and stores it first. Either path emits one Download and completes, and a fetch
		// error goes to DownloadEmitConsumer with this emitter.
		return Observable.create(emitter -> {
			ActionCJ item = AppHelpers.findFirstRefreshed(ActionCJ.class, "videos.id", muscleSubId);
			if (item == null) {
				downloadMuscle(muscleSubId, muscleId).subscribe(action -> {
							Download download = createMuscularDownload(action, muscleId);
							emitter.onNext(download);
							emitter.onComplete();
						},
						new DownloadEmitConsumer(emitter));
			}
			else {
				Download download = createMuscularDownload(item, muscleId);
				emitter.onNext(download);
				emitter.onComplete();
			}
		});
	}

	private Observable <Download> saveSkeleton(String skeletalSubId, String skeletalId) {
		// Same lookup-then-fetch path as saveMuscular, but for a skeletal ActionPlaneCJ; a fetch
		// error goes to DownloadErrorHandler.
		return Observable.create(emitter -> {
			ActionPlaneCJ item = AppHelpers
					.findFirstRefreshed(ActionPlaneCJ.class, "videos.id", skeletalSubId);
			if (item == null) {
				downloadSkeletal(skeletalSubId, skeletalId).subscribe(action -> {
							Download download = createSkeletonDownload(action, skeletalId);
							emitter.onNext(download);
							emitter.onComplete();
						},
						new DownloadErrorHandler(emitter));
			}
			else {
				Download download = createSkeletonDownload(item, skeletalId);
				emitter.onNext(download);
				emitter.onComplete();
			}
		});
	}

	/**
	 * From addToMyDownloads, theoryItemId is the category name and sectionId is the chapter id.
	 * For example, ("v1", "theory", "c1", "cat") looks up SubItem "v1", fetches it with chapter
	 * "c1" if it is missing, and saves a Download whose parent is "cat" and section is "c1".
	 */
	private Observable <Download> saveTheory(String videoId, String theoryItemId, String sectionId) {
		return Observable.create(emitter -> {
			SubItem theory = AppHelpers.findFirstRefreshed(SubItem.class, "id", videoId);
			if (theory == null) {
				downloadSubItem(videoId, sectionId).subscribe(action -> {
							Download download = createTheoryDownload(action, videoId, theoryItemId, sectionId);
							emitter.onNext(download);
							emitter.onComplete();
						},
						new TheoryDownloadErrorHandler(emitter));
			}
			else {
				Download download = createTheoryDownload(theory, videoId, theoryItemId, sectionId);
				emitter.onNext(download);
				emitter.onComplete();
			}
		});
	}

	private Observable <ActionCJ> downloadMuscle(String muscleSubId, String muscleId) {
		// Fetches the whole entity by muscleId, then hands the sub id on so saveMuscleToDB can
		// select and store the matching action.
		return muscularApiManager.getSubMuscle(muscleId, null)
				.flatMap(
						(Function <SubMuscleEntity, ObservableSource <ActionCJ>>) entity ->
								saveMuscleToDB(entity, muscleSubId));
	}

	private Observable <ActionPlaneCJ> downloadSkeletal(String skeletalSubId, String skeletalId) {
		return skeletalApiManager.getSubJoint(skeletalId, null)
				.flatMap(
						(Function <SubJointsResponse, ObservableSource <ActionPlaneCJ>>) response ->
								saveSkeletalToDB(skeletalSubId, response));
	}

	private Observable <SubItem> downloadSubItem(String videoId, String chapterId) {
		return theoryApiManager.getTheoryItem(videoId, chapterId, null)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMap((Function <TheoryItem, ObservableSource <SubItem>>) response -> {
					// The server timestamp is stored both as the global sync mark under this key
					// and on the item, and the item is stamped with the current language before it
					// is persisted.
					dataManager.saveLastSync("just_video_index/subcategories",
							response.getCurrentTimestamp());

					SubItem theoryItem = response.getItem();

					theoryItem.setLastSync(response.getCurrentTimestamp());
					theoryItem.setLanguage(dataManager.getLanguage());

					saveSubItem(theoryItem);

					return Observable.just(theoryItem);
				});
	}

	private void saveSubItem(SubItem theoryItem) {
		Realm realm = RealmHelper.get().getRealm();
		realm.beginTransaction();
		// insertOrUpdate replaces any existing row with the same primary key, so fetching the same
		// item again overwrites the stored one instead of failing.
		realm.insertOrUpdate(theoryItem);
		realm.commitTransaction();
		RealmHelper.get().closeRealm(realm);
	}

	@Override
	public void checkFavorite(String assetId, String categoryId, String categoryTitle) {
		// Exceptions thrown while starting the check are only logged; errors delivered later go to
		// ErrorNoOpConsumer.instance.
		try {
			FavoritePresenter favoritePresenter = this.favoritePresenter;
			if (favoritePresenter != null) {
				favoritePresenter.checkFavorite(
						assetId,
						categoryId,
						categoryTitle,
						this::processIsFavorite,
						ErrorNoOpConsumer.instance);
			}
		}
		catch (Exception e) {
			Logger.d(BaseFavoriteVideoModel.class.getSimpleName(),
					"checkFavorite(String video, String chapter)", e);
		}
	}

	@Override
	public void createDeeplink(String filePath, String abbreviation, String chapterId) {
		// Results go only to the logging singletons, and the presenter is not told about success
		// or failure.
		getCompositeSubscription().add(authApiManager.createDeeplink(filePath, abbreviation, chapterId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(DeeplinkCreatedLogAction.instance, DeeplinkErrorLogger.instance));
	}

	@Override
	@Nullable
	public String getUserId() {
		// Returns null when no user id is stored.
		return preferences.getString("sp_user_uid", null);
	}

	@Override
	public void insertFile(@NonNull String fileId, @NonNull String folderName, @NonNull String videoId,
						   @NonNull String videoUrl, @Nullable String mediaType) {
		getCompositeSubscription().add(foldersApiManager
				.insertFile(fileId, folderName, videoId, videoUrl, mediaType)
				.flatMap((Function <Response <FolderResponse>, ObservableSource <Response <FolderResponse>>>)
						result -> {
							// The folder is stored only for a successful response; the original
							// Response is then re-emitted so onFileInserted still gets the status
							// and body. A failed response skips the database and passes through
							// unchanged.
							if (result.isSuccessful()) {
								return updateFolderInDB(result.body()).flatMap((Function <FolderResponse, ObservableSource <Response <FolderResponse>>>) folderResponse -> Observable.just(result));
							}
							else {
								return Observable.just(result);
							}
						})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onFileInserted,
						throwable -> handleError(throwable, () -> {
							insertFile(fileId, folderName, videoId, videoUrl, mediaType);
							return null;
						})));
	}

	@Override
	public boolean isFavorite() {
		FavoritePresenter favoritePresenter = this.favoritePresenter;
		// Both of these return false when there is no presenter, either because no injector was
		// available or because onDestroy has run.
		return favoritePresenter != null && favoritePresenter.isFavorite();
	}

	@Override
	public boolean isFavoriteLoaded() {
		FavoritePresenter favoritePresenter = this.favoritePresenter;
		return favoritePresenter != null && favoritePresenter.isFavoriteLoaded();
	}

	@Override
	public boolean isMuted() {
		return preferences.getBoolean(KEY_MUTED, false);
	}

	@Override
	public boolean isSubtitleTurnedOn() {
		return preferences.getBoolean(KEY_SUBTITLES_TURNED_ON, true);
	}

	public void preloadImage(String filePath) {
		// Null or empty paths are skipped, so the create*Download methods can pass a missing
		// thumbnail URL.
		if (TextUtils.isEmpty(filePath)) return;
		handler.post(new TheoryPreviewPrefetchRunnable(filePath));
	}

	private Observable <ActionCJ> saveMuscleToDB(SubMuscleEntity muscleResponse, String musclePartId) {
		return Observable.create(new SubMuscleSyncer(this, muscleResponse, musclePartId));
	}

	private Observable <ActionPlaneCJ> saveSkeletalToDB(String skeletalId, SubJointsResponse response) {
		return Observable.create(new SubJointSaveEmitter(this, response, skeletalId));
	}

	@Override
	public void loadFolders() {
		getCompositeSubscription().add(foldersApiManager
				.getFolders()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::processFoldersResponse, new FavoriteVideoErrorHandler(this)));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared after super.onDestroy(), so any later favorite call finds null and does nothing.
		favoritePresenter = null;
	}


	@Override
	public void removeFavorite(String assetId, String categoryId, String categoryTitle, @NonNull String type) {
		FavoritePresenter favoritePresenter = this.favoritePresenter;
		if (favoritePresenter != null) {
			favoritePresenter.removeFavorite(assetId, type, categoryId, categoryTitle,
					completable -> processRemoveFavorite(),
					new FavoriteVideoErrorConsumer(this, assetId, categoryId, categoryTitle, type));
		}
	}

	@Override
	public void tryTrackSubscription() {
		mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
				PositiveExperience.DOWNLOAD_BUTTON_CLICK
		});
	}

	@Override
	public void updateMute(boolean muted) {
		preferences.edit().putBoolean(KEY_MUTED, muted).apply();
	}

	@Override
	public void updateSubtitleTurnedOn() {
		// Toggles the stored value. With nothing stored, the default true is read, so the first
		// call writes false.
		preferences.edit()
				.putBoolean(KEY_SUBTITLES_TURNED_ON, !isSubtitleTurnedOn())
				.apply();
	}

	private Download createMuscularDownload(ActionCJ response, String muscleId) {
		// Uses the thumb of the PartCJ that contains this action and falls back to its image URL;
		// for example, an empty thumb with image "a.png" gives "a.png". If no part matches, the
		// URL stays null.
		Realm realm = RealmHelper.get().getRealm();
		String url = null;
		PartCJ part = realm.where(PartCJ.class)
				.equalTo("actions.id", response.getId())
				.findFirst();
		if (part != null) {
			String thumb = part.getThumb();
			url = TextUtils.isEmpty(thumb) ? part.getImageUrl() : thumb;
		}

		Download download = realm.where(Download.class)
				.equalTo("id", response.getId())
				.equalTo("type", "muscular")
				.findFirst();

		// An existing muscular Download with this id is copied out of Realm before the Realm is
		// closed, because a managed object cannot be read after its Realm closes.
		if (download != null) {
			Download copy = realm.copyFromRealm(download);
			RealmHelper.get().closeRealm(realm);
			return copy;
		}

		download = new Download(response.getId(), "muscular");
		download.setName(response.getName());
		download.setThumbUrl(url);
		preloadImage(url);
		// saveDownload closes this Realm, so the returned object is the unmanaged instance built
		// here.
		saveDownload(realm, download, muscleId);

		return download;
	}

	private Download createSkeletonDownload(ActionPlaneCJ response, String skeletalId) {
		Realm realm = RealmHelper.get().getRealm();
		// Like the muscular case, but matched on type "skeletal", with no thumbnail and no
		// prefetch.
		Download download = realm.where(Download.class)
				.equalTo("id", response.getId())
				.equalTo("type", "skeletal")
				.findFirst();
		if (download != null) {
			Download copy = realm.copyFromRealm(download);
			RealmHelper.get().closeRealm(realm);
			return copy;
		}

		download = new Download(response.getId(), "skeletal");
		download.setName(response.getName());
		saveDownload(realm, download, skeletalId);

		return download;
	}

	private Download createTheoryDownload(SubItem response, String videoId, String theoryItemId, String sectionId) {
		Realm realm = RealmHelper.get().getRealm();
		Download download;
		// With an empty sectionId, the match is on id and type only; otherwise section must also
		// equal sectionId, so one video can have a separate theory download for each section.
		if (TextUtils.isEmpty(sectionId)) {
			download = (Download) AppHelpers.findFirstByTwo(
					realm.where(Download.class), "id", videoId, "type", "theory");
		}
		else {
			download = (Download) AppHelpers.findFirstByTwo(
					realm.where(Download.class).equalTo("id", videoId),
					"type", "theory",
					"section", sectionId);
		}
		if (download != null) {
			Download copy = realm.copyFromRealm(download);
			RealmHelper.get().closeRealm(realm);
			return copy;
		}

		download = new Download(videoId, "theory");
		download.setName(response.getName());
		download.setThumbUrl(response.getThumbnailUrl());
		preloadImage(response.getThumbnailUrl());
		download.setSection(sectionId);

		saveDownload(realm, download, theoryItemId);
		return download;
	}

	private void addedToDownloads(Download download) {
		// Null downloads, empty ids (such as the blank default from addToMyDownloads) and a
		// missing presenter are all ignored.
		if (download != null
				&& !TextUtils.isEmpty(download.getId())
				&& getPresenter() != null) {
			getPresenter().addedToDownloads(download);
		}
	}

	/**
	 * Takes ownership of the caller's Realm and closes it, so callers must not use that Realm
	 * afterwards. insert does not replace existing rows, which is why the create*Download methods
	 * look for an existing Download first.
	 */
	public void saveDownload(Realm realm, Download download, String id) {
		download.setParentId(id);
		realm.beginTransaction();
		realm.insert(download);
		realm.commitTransaction();
		RealmHelper.get().closeRealm(realm);
	}

	private Observable<Download> saveExerciseDownload(String exerciseId) {
		return Observable.create(new VideoDownloader(this, exerciseId));
	}

	private Observable <FolderResponse> updateFolderInDB(FolderResponse response) {
		return Observable.create(new FolderResponseSaver(response));
	}

	private void onErrorInsertFile(Throwable e) {
		if (getPresenter() != null) {
			// Uses the throwable's message, and falls back to a generic string resource when the
			// throwable is null or its message is empty.
			String message = null;
			if (e != null)
				message = e.getMessage();
			if (TextUtils.isEmpty(message))
				message = App.getApp().getString(R.string.generic_insert_file_error);
			getPresenter().onErrorInsertFile(new AppError(message));
		}

	}

	private void onFileInserted(Response<FolderResponse> response) {
		if (getPresenter() != null) {
			if (response.isSuccessful()) {
				// On success the body's message goes to the presenter and a FOLDERS experience is
				// tracked, passing foldersApiManager along.
				getPresenter().onFileInserted(response.body().getMessage());
				mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
						PositiveExperience.FOLDERS
				}, foldersApiManager);
			}
			else {
				String error = App.getApp().getString(R.string.something_went_wrong);
				try {
                    // Reads "message" from a JSON error body; for example, {"message":"Folder
                    // full"} gives "Folder full". Any failure while reading or parsing keeps the
                    // generic text.
                    JSONObject jsonError = new JSONObject(response.errorBody().string());
					error = jsonError.getString("message");
				}
				catch (Exception ignored) {
				}
				getPresenter().onErrorInsertFile(new AppError(error));
			}
		}
	}

	private void onFolderCreated(FolderResponse response) {
		if (getPresenter() != null) {
			getPresenter().onFolderCreated();
		}
	}

	private void processAddFavorite(FavoriteItem favoriteItem) {
		// The cache is updated before the presenter is told, so it already has the new item when
		// the screen reacts.
		favoritesCacheManager.addNewFavoriteToCache(favoriteItem);

		if (getPresenter() != null)
			getPresenter().onFavoriteLoaded(true);
	}

	private void processFoldersError(Throwable e) {
		if (getPresenter() != null) {
			// Same fallback rule as onErrorInsertFile, but with a load-folders message, and it
			// reports through onError.
			String message = null;
			if (e != null)
				message = e.getMessage();
			if (TextUtils.isEmpty(message))
				message = App.getApp().getString(R.string.generic_load_folders_error);
			getPresenter().onError(new AppError(message));
		}
	}

	private void processFoldersResponse(Folders folders) {
		if (getPresenter() != null) {
			getPresenter().onFoldersLoaded(folders.getFolders());
		}
	}

	private void processIsFavorite(boolean isFavoriteVideo) {
		if (getPresenter() != null)
			getPresenter().onFavoriteLoaded(isFavoriteVideo);
	}

	private void processRemoveFavorite() {
		if (getPresenter() != null)
			getPresenter().onFavoriteLoaded(false);
	}
}
