/*
 * Forwards exercise, muscle, filter and body-part requests to ContentApiInterface. Each method
 * returns the Retrofit Observable unchanged, so the HTTP request is only made when that Observable
 * is subscribed. FiltersLoadManager in NetModule is built on this manager.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.BodyPartsResponse;
import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.ExerciseItemsResponse;
import air.com.musclemotion.entities.response.Filters;
import air.com.musclemotion.entities.response.MuscleCategory;
import air.com.musclemotion.entities.response.MuscleItemsEntity;
import air.com.musclemotion.entities.response.MusclesEx;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ExercisesApiManager extends BaseApiManager<ContentApiInterface> {

    public ExercisesApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * Sends GET video_with_details/filters.
     */
    public Observable<Filters> getFilters() {
        return apiInterface.getFilters();
    }

    /**
     * A muscle with its exercises.
     */
    public Observable<MuscleCategory> getMuscle(String id) {
        // The id fills video_with_details/muscles/{id}/, and that path keeps its trailing slash.
        return apiInterface.getMuscle(id);
    }

    /**
     * The muscles that have exercises.
     */
    public Observable<MusclesEx> getMusclesEx() {
        return apiInterface.getMusclesEx();
    }

    /**
     * senderId goes out as the senderid header. Retrofit leaves out a header whose value is null,
     * so passing null sends no header.
     */
    public Observable<Exercise> getExercise(String id, @Nullable String senderId) {
        return apiInterface.getExercise(id, senderId);
    }

    /**
     * The exercise of a workout item, open whatever the user's plan.
     */
    public Observable<Exercise> getExerciseFullAccess(String id, String workoutItemId) {
        // Uses the same path as getExercise but adds a workout_item_id query and no senderid
        // header. For example, id 12 with workout item 7 gives
        // video_with_details/exercises/12?workout_item_id=7.
        return apiInterface.getExerciseFullAccess(id, workoutItemId);
    }

    public Observable<BodyPartsResponse> getBodyParts() {
        return apiInterface.getBodyParts();
    }

    /**
     * Sends GET video_with_details/exercises, the full list with no filtering here.
     */
    public Observable<ExerciseItemsResponse> getExercises() {
        return apiInterface.getExercises();
    }

    /**
     * The sub-muscles the body model's areas name.
     */
    public Observable<MuscleItemsEntity> getMuscles() {
        // Calls getSubMuscles (GET muscular/submuscles), the same request as
        // MuscularApiManager.getSubMuscles.
        return apiInterface.getSubMuscles();
    }
}
