/*
 * Loads the theory chapters of one section, chosen by the mode string, and hands them to the
 * presenter. loadData reads the section's local sync record and asks DataManager whether the
 * categories must be refreshed. It then either replaces the section's stored categories with the
 * server's or reads them from Realm. getSyncUrl, getChaptersFromServer and emitChapters all read
 * the mode field, so setMode must run before the chain does.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.interfaces.model.ITheoryScreenMA;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import app.rx.tasks.TheoryScreenErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * The theory chapters of one section (mode; empty is the main theory): from the server when
 * the section's stamp changed, else from Realm.
 */
public class TheoryScreenModel extends DrawerModel<ITheoryScreenPA.MA> implements ITheoryScreenMA {

    /**
     * Base sync key; a non-empty mode is appended after a slash, which gives each section its own
     * key.
     */
    private static final String CATEGORIES_URL = "just_video_index/categories";

    @Inject
    public TheoryApiManager apiManager;

    @Inject
    public DataManager dataManager;

    /**
     * Never null, because setMode maps null to an empty string.
     */
    private String mode = "";

    public TheoryScreenModel(ITheoryScreenPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void setMode(String key) {
        mode = key == null ? "" : key;
    }

    @Override
    public void loadData(String key) {
        setMode(key);
        // The local record comes from the section's key, but the server check uses the base
        // CATEGORIES_URL with that record's last sync time and language. For example, mode "x"
        // reads the record of "just_video_index/categories/x". Work runs on IO and results arrive
        // on the main thread. The error consumer gets the mode as it is at subscribe time.
        getCompositeSubscription().add(dataManager.getLocalSync(getSyncUrl())
                .flatMap(local -> dataManager.isNeedUpdateFromServer(CATEGORIES_URL, local.getLastSync(), local.getLanguage()))
                .flatMap(needUpdate -> needUpdate ? getChaptersFromServer() : Observable.<List<Category>>create(new MultiModelHandler(this, 18)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultConsumer(this, 25), new TheoryScreenErrorConsumer(this, mode)));
    }

    @Override
    public void refreshData() {
        // Reuses the current mode, so a refresh stays in the same section.
        loadData(mode);
    }

    private String getSyncUrl() {
        // For example, mode "" gives "just_video_index/categories" and mode "x" gives
        // "just_video_index/categories/x".
        return TextUtils.isEmpty(mode) ? CATEGORIES_URL : CATEGORIES_URL + "/" + mode;
    }

    /**
     * Replaces the section's stored chapters with the server's.
     */
    private Observable<List<Category>> getChaptersFromServer() {
        // Captured now, because map runs later and a setMode in between must not change which
        // section this response is stored under.
        final String section = mode;
        final String syncUrl = getSyncUrl();
        return apiManager.getAllCategories(section).map(entity -> {
            List<Category> categories = entity.getCategories();
            for (Category category : categories) {
                // Tagging each category with its section lets emitChapters and the delete below
                // select it by section.
                category.setSection(section);
                category.initPrimaryKey();
            }
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            // Deleting first drops categories the server no longer returns for this section, and
            // other sections are untouched. The delete and the insert share one transaction.
            realm.where(Category.class).equalTo("section", section).findAll().deleteAllFromRealm();
            realm.insertOrUpdate(categories);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            // The stamp saved is the server's currentTimestamp, not device time. It is written
            // only after the commit, so if the Realm work throws, the stamp stays old.
            dataManager.saveLastSync(syncUrl, entity.getCurrentTimestamp());
            return categories;
        });
    }

    public static void emitChapters(TheoryScreenModel model, ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // Reads model.mode at emission time; the results are copied out before the Realm is
        // closed.
        List<Category> categories = realm.copyFromRealm(realm.where(Category.class).equalTo("section", model.mode).findAll());
        RealmHelper.get().closeRealm(realm);
        emitter.onNext(categories);
        emitter.onComplete();
    }

    public static void onChaptersLoaded(TheoryScreenModel model, List chapters) {
        // Drops the chapters when no presenter is attached.
        if (model.getPresenter() != null) {
            model.getPresenter().dataLoaded(chapters);
        }
    }

    public static void onTheoryError(Throwable throwable) {
        Logger.e(TheoryScreenModel.class.getSimpleName(), "onTheoryError", throwable);
    }
}
