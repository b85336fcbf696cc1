/*
 * Model contract for a client's workout schedule: reload client data for a non-null client id and
 * load that trainee's plan count.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;

public interface IWorkoutScheduleMA extends IBaseEditClientPagerAdapterMA {

    void reloadClientsForClient(@NonNull String clientID);

    void loadPlansCount(String traineeID);
}
