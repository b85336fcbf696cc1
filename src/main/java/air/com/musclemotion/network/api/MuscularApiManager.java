/*
 * Forwards muscular-section requests to ContentApiInterface and returns its Observables unchanged:
 * the sub-muscle list, a single sub-muscle, and assets.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.AssetsCJ;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MuscularApiManager extends BaseApiManager<ContentApiInterface> {

    public MuscularApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    public Observable<MuscleItemsEntity> getSubMuscles() {
        return apiInterface.getSubMuscles();
    }

    /**
     * Sends GET muscular/submuscles/{id}/ with senderId as the senderid header, which is left out
     * when null.
     */
    public Observable<SubMuscleEntity> getSubMuscle(String id, @Nullable String senderId) {
        return apiInterface.getSubMuscle(id, senderId);
    }

    /**
     * Sends GET muscular/assets; SkeletalApiManager.getAssets returns the same AssetsCJ type from
     * skeletal/assets.
     */
    public Observable<AssetsCJ> getAssets() {
        return apiInterface.getMuscularAssets();
    }
}
