/*
 * Forwards skeletal-section requests to ContentApiInterface and returns its Observables unchanged:
 * bones, sub-joints and assets.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.AssetsCJ;
import air.com.musclemotion.entities.response.BoneResponse;
import air.com.musclemotion.entities.response.BonesJointsResponse;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SkeletalApiManager extends BaseApiManager<ContentApiInterface> {

    public SkeletalApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * Sends GET skeletal/subjoints/{id}. senderId rides in the senderid header and is left out
     * when null.
     */
    public Observable<SubJointsResponse> getSubJoint(String id, @Nullable String senderId) {
        return apiInterface.getSubJoint(id, senderId);
    }

    public Observable<AssetsCJ> getAssets() {
        return apiInterface.getSkeletalAssets();
    }

    /**
     * getBones and getSubJoints share the BonesJointsResponse type but hit skeletal/bones and
     * skeletal/subjoints respectively.
     */
    public Observable<BonesJointsResponse> getBones() {
        return apiInterface.getBones();
    }

    public Observable<BonesJointsResponse> getSubJoints() {
        return apiInterface.getSubJoints();
    }

    /**
     * Sends GET skeletal/bones/{id} for a single bone.
     */
    public Observable<BoneResponse> getBone(String id) {
        return apiInterface.getBone(id);
    }
}
