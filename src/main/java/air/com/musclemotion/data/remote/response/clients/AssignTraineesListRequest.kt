/*
 * Wraps many trainee-plan assignments so Gson serializes them as one array under the key "plans".
 */
package air.com.musclemotion.data.remote.response.clients

data class AssignTraineesListRequest(
    private var plans: List<AssignTraineeRequest>
)
