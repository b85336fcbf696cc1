/*
 * Observable source that finds a SubCategoryDetail in a refreshed Realm by id, and by mode as well
 * when a mode is given. It emits an unmanaged copy and completes, or fails when nothing matches.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SubCategoryDetail;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class SubCategoryDetailLoader implements ObservableOnSubscribe<SubCategoryDetail> {

    private final String mode;
    private final String id;

    public SubCategoryDetailLoader(String mode, String id) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<SubCategoryDetail> emitter) {
        String mode = this.mode;
        String id = this.id;
        SubCategoryDetail subCategoryDetail = null;
        Realm realm = AppHelpers.getRefreshedRealm();

        // A null or empty mode means the lookup uses the id alone. A non-empty mode adds an
        // equality test on the mode field, so both fields must match.
        if (TextUtils.isEmpty(mode)) {
            subCategoryDetail = AppHelpers.findFirstWhere(realm, SubCategoryDetail.class, "id", id);
        } else {
            // The helper's result is cast, so the query built here must stay on SubCategoryDetail.
            subCategoryDetail = (SubCategoryDetail) AppHelpers.findFirstByTwo(realm.where(SubCategoryDetail.class),
                    "id", id,
                    "mode", mode);
        }

        if (subCategoryDetail != null) {
            subCategoryDetail = realm.copyFromRealm(subCategoryDetail);
            emitter.onNext(subCategoryDetail);
            emitter.onComplete();
        } else {
            // No match fails with a Throwable that carries no message.
            emitter.onError(new Throwable());
        }
    }
}
