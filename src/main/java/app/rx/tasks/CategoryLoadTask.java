/*
 * Looks up one Category by id, also matching its section when one is given, and emits a detached
 * copy or an error when nothing matches. The Realm is opened refreshed and closed after emitting.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Category;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class CategoryLoadTask implements ObservableOnSubscribe<Category>  {
  public final String section;
  public final String categoryId;

  public CategoryLoadTask(String section, String categoryId) {
    this.section = section;
    this.categoryId = categoryId;
  }

  @Override
  public void subscribe(ObservableEmitter<Category> emitter) {
    String section = this.section;
    String categoryId = this.categoryId;

    Realm realm = AppHelpers.getRefreshedRealm();

    Category category;
    // isEmpty covers both a null and a zero-length section, and either one falls back to matching
    // by id alone.
    if (TextUtils.isEmpty(section)) {
      category = AppHelpers.findFirstWhere(realm, Category.class, "id", categoryId);
    } else {
      category = (Category) AppHelpers.findFirstByTwo(realm.where(Category.class),
          "id", categoryId, "section", section);
    }

    if (category == null) {
      emitter.onError(new Throwable(AppHelpers.concatThree("Category wit id = ", categoryId,
          " not exists in database")));
    } else emitter.onNext(realm.copyFromRealm(category));

    RealmHelper.get().closeRealm(realm);
  }
}
