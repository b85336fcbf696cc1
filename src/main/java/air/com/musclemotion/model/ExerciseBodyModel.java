/*
 * Feeds the body-model screen of the exercises chapter. loadExercise starts three separate
 * subscriptions at once: all stored body parts for the filter row, the stored body part for the
 * given id, and a server list of muscles with exercises that is consumed on an io thread.
 * loadLayer downloads a layer's video, and loadImages resolves each tappable area through
 * ContentApiManager into one list. The static methods are where results and errors land: presenter
 * calls behind a null check, Realm writes, and log lines.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.MusclesEx;
import air.com.musclemotion.interfaces.model.IExerciseBodyMA;
import air.com.musclemotion.interfaces.presenter.IExerciseBodyPA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.ExercisesApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.net.Uri;
import android.view.View;

import app.rx.tasks.ExerciseBodyErrorConsumer;
import app.rx.tasks.ExerciseImagesTask;
import app.rx.tasks.ExerciseBodyMusclesErrorLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The layered body model of the exercises chapter: one stored body part with its layers, the
 * video of a layer and the tappable muscle areas of a side, and a filter button per body part.
 */
public class ExerciseBodyModel extends BaseModel<IExerciseBodyPA.MA> implements IExerciseBodyMA {

    /**
     * The application object, used as the context for downloads and for building the filter
     * buttons.
     */
    @Inject
    public App app;

    @Inject
    public ContentApiManager contentApiManager;

    @Inject
    public DataManager dataManager;

    @Inject
    public ExercisesApiManager apiManager;

    public ExerciseBodyModel(IExerciseBodyPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadExercise(String bodyId) {
        // The three streams run independently, so they may finish in any order, and one failing
        // does not stop the others.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<List<BodyPart>>) new DispatchHandler(13))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parts -> {
                    if (getPresenter() != null) {
                        getPresenter().onBodyPartsLoaded(parts);
                    }
                }, new SharedErrorConsumer(14)));
        // A missing id falls back to the first stored part, so this fails only when no body part
        // is stored at all.
        getCompositeSubscription().add(Observable.create((ObservableOnSubscribe<BodyPart>) new StringModelEmitter(bodyId, 17))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(part -> {
                    if (getPresenter() != null) {
                        getPresenter().onBodyPartLoaded(part);
                    }
                }, new ExerciseBodyErrorConsumer(this, bodyId)));
        // Observed on io rather than the main thread, so its consumer runs off the UI thread;
        // errors here are only logged.
        getCompositeSubscription().add(apiManager.getMusclesEx()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ExerciseBodyConsumer(this, 2), ExerciseBodyMusclesErrorLogger.instance));
    }

    @Override
    public void loadLayer(Layer layer) {
        // Errors reach a consumer built with this layer, so the error handling has the layer at
        // hand.
        getCompositeSubscription().add(contentApiManager.receiveFile(app, layer.getVideoUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExerciseBodyConsumer(this, 0), new ModelArgConsumer(this, layer, 9)));
    }

    @Override
    public void loadImages(List<JCEArea> areas, int layer, int item, String id) {
        // flatMap merges per-area results as they finish, so the list order can differ from the
        // order of areas. toList emits once, after every area completes; an empty areas list
        // yields an empty list.
        getCompositeSubscription().add(Observable.fromIterable(areas)
                .flatMap(area -> contentApiManager.processExerciseArea(app, area))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResultConsumer(this, layer, item, 0),
                        throwable -> handleError(throwable, new ExerciseImagesTask(this, areas, layer, item, id))));
    }

    /**
     * One filter button per body part; the current one starts selected.
     */
    @Override
    public void createFilterBodyPartsViews(List<BodyPart> bodyParts) {
        List<FilterTypeButton> buttons = new ArrayList<>();
        // With no presenter there is no current id, so no button starts selected.
        String currentId = getPresenter() == null ? null : getPresenter().getCurrentId();
        for (BodyPart part : bodyParts) {
            FilterTypeButton button = new FilterTypeButton(app, false);
            button.setName(part.getName());
            button.setButtonSelected(part.getId().equals(currentId));
            // The listener carries the part, its id and the button, so a click can be reported
            // together with the button that was pressed.
            button.setOnClickListener(new MultiClickListener(0, this, part, new String[]{part.getId()}, button));
            buttons.add(button);
        }
        // Buttons are built even without a presenter, but are handed over only when one is
        // attached.
        if (getPresenter() != null) {
            getPresenter().filterButtonsCreated(buttons);
        }
    }

    public static void onFilterTypeClick(ExerciseBodyModel model, BodyPart part, String[] ids, FilterTypeButton button, View view) {
        if (model.getPresenter() != null) {
            // Reports the part's id together with the button; the ids array and the view are not
            // read here.
            model.getPresenter().filterButtonClicked(part.getId(), button);
        }
    }

    public static void loadBodyPartsFromDb(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // copyFromRealm detaches every part before the Realm closes. An empty table emits an empty
        // list, never an error.
        List<BodyPart> parts = realm.copyFromRealm(realm.where(BodyPart.class).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(parts);
        emitter.onComplete();
    }

    /**
     * The stored body part with this id, or the first one when none has it.
     */
    public static void emitExerciseBody(String id, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        BodyPart part = realm.where(BodyPart.class).equalTo("id", id).findFirst();
        if (part == null) {
            // Example: asked for an id that no stored part has, while parts are stored, it emits
            // the first part the query returns instead.
            part = realm.where(BodyPart.class).findFirst();
        }
        BodyPart copy = part == null ? null : realm.copyFromRealm(part);
        RealmHelper.get().closeRealm(realm);
        if (copy == null) {
            emitter.onError(new IllegalStateException("No stored body part " + id));
        } else {
            emitter.onNext(copy);
            emitter.onComplete();
        }
    }

    /**
     * Reruns all three loads of loadExercise and returns null, for callers that expect a value.
     */
    public static Object loadExerciseById(ExerciseBodyModel model, String id) {
        model.loadExercise(id);
        return null;
    }

    /**
     * Same shape as above, for a layer's video.
     */
    public static Object loadLayer(ExerciseBodyModel model, Layer layer) {
        model.loadLayer(layer);
        return null;
    }

    public static void onFileLoaded(ExerciseBodyModel model, File file) {
        if (model.getPresenter() != null) {
            // The local file is turned into a file Uri for the player.
            model.getPresenter().onLayerLoaded(Uri.fromFile(file));
        }
    }

    public static void onLayerError(ExerciseBodyModel model, Layer layer, Throwable throwable) {
        // handleError receives a callable built from this model and the layer.
        model.handleError(throwable, new ModelCallable(model, layer, 6));
    }

    public static void loadBodyItems(ExerciseBodyModel model, List items, ObservableEmitter emitter) {
        // Emits the given list unchanged, then completes.
        emitter.onNext(items);
        emitter.onComplete();
    }

    public static void onBodyItemsLoaded(ExerciseBodyModel model, int layer, int item, List areas) {
        if (model.getPresenter() != null) {
            // The presenter gets the areas together with the layer and item indices they belong
            // to.
            model.getPresenter().onAreasLoaded(areas, layer, item);
        }
    }

    public static void onMuscleListLoaded(ExerciseBodyModel model, String name, List muscles) {
        // Only logs the count; nothing is stored or shown.
        Logger.d(ExerciseBodyModel.class.getSimpleName(), name + ": " + muscles.size() + " muscles");
    }

    public static void onBodyNameError(ExerciseBodyModel model, String name, Throwable throwable) {
        // No retry: handleError gets null.
        model.handleError(throwable, null);
    }

    public static void onUpdateFlag(ExerciseBodyModel model, Boolean needUpdate) {
        // Logs the flag and changes nothing.
        Logger.d(ExerciseBodyModel.class.getSimpleName(), "update needed: " + needUpdate);
    }

    /**
     * Keeps the muscles that have exercises: a tapped area shows its muscle's popup only when stored.
     */
    public static void onMusclesExLoaded(ExerciseBodyModel model, MusclesEx muscles) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // insertOrUpdate replaces rows by primary key and leaves other stored rows in place, so
        // muscles missing from this answer stay stored.
        realm.insertOrUpdate(muscles.getMuscles());
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
    }

    public static void onSubMusclesLoaded(ExerciseBodyModel model, List subMuscles) {
        // Logs the count only.
        Logger.d(ExerciseBodyModel.class.getSimpleName(), subMuscles.size() + " sub-muscles");
    }

    /**
     * Keeps the fetched sub-muscles, for the muscle names of the areas.
     */
    public static void onMusclesLoaded(ExerciseBodyModel model, MuscleItemsEntity muscles) {
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(muscles.getMuscleItems());
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // The sync time is saved only after the commit, using the server's timestamp. The key is
        // the same one ExerciseModel checks before refreshing sub-muscles, so this write also
        // marks them fresh there.
        model.dataManager.saveLastSync("muscular/submuscles", muscles.getCurrentTimestamp());
    }

    public static void onMusclesLoadError(Throwable throwable) {
        // This handler and the three below only log; the presenter is never told.
        Logger.e(ExerciseBodyModel.class.getSimpleName(), "onMusclesLoadError", throwable);
    }

    public static void onBonesLoadError(Throwable throwable) {
        Logger.e(ExerciseBodyModel.class.getSimpleName(), "onBonesLoadError", throwable);
    }

    public static void onExercisesLoadError(Throwable throwable) {
        Logger.e(ExerciseBodyModel.class.getSimpleName(), "onExercisesLoadError", throwable);
    }

    public static void onFiltersLoadError(Throwable throwable) {
        Logger.e(ExerciseBodyModel.class.getSimpleName(), "onFiltersLoadError", throwable);
    }
}
