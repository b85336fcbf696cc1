/*
 * Adapts WorkoutUtils.prepareWorkoutsForTrainee into an RxJava function for flatMap, so a list of
 * plan entities becomes an observable map from string keys to RealmString lists for one fixed
 * client id.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

class TraineeWorkoutsFunction implements Function<List<PlanEntity>, ObservableSource<HashMap<String, List<RealmString>>>> {
    /**
     * Fixed at construction and passed unchanged to every apply call.
     */
    public final String clientId;

    public TraineeWorkoutsFunction(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public ObservableSource<HashMap<String, List<RealmString>>> apply(List<PlanEntity> planEntities) throws Exception {
        return WorkoutUtils.prepareWorkoutsForTrainee(this.clientId, planEntities);
    }
}
