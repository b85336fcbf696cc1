/*
 * Observable source that looks up an AssetBoneCJ by string id in the helper's Realm and emits it
 * wrapped in a BoneResponse.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.response.BoneResponse;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class BoneLoader implements ObservableOnSubscribe<BoneResponse> {

    private final String boneId;

    public BoneLoader(String boneId) {
        this.boneId = boneId;
    }

    @Override
    public void subscribe(ObservableEmitter<BoneResponse> e) {
        String boneId = this.boneId;
        Realm realm = RealmHelper.get().getRealm();
        AssetBoneCJ boneItem = AppHelpers.findFirstWhere(realm, AssetBoneCJ.class, "id", boneId);

        // A missing bone is not treated as an error: the BoneResponse is still emitted with a null
        // bone, so subscribers must check for it.
        if (boneItem != null) {
            // An unmanaged copy is taken so the emitted bone does not depend on this Realm
            // instance.
            boneItem = realm.copyFromRealm(boneItem);
        }
        BoneResponse bone = new BoneResponse();
        bone.setBone(boneItem);
        e.onNext(bone);
    }
}
