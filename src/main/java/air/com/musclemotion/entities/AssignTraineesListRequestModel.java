/*
 * Request body wrapping a list of trainee assignment plans, set once at construction.
 */
package air.com.musclemotion.entities;

import java.util.List;

public class AssignTraineesListRequestModel {

    private List<AssignTraineeRequestModel> plans;

    public AssignTraineesListRequestModel(final List<AssignTraineeRequestModel> plans) {
        this.plans = plans;
    }
}
