/*
 * Immutable UI snapshot of one trainee, built field-for-field from TraineeDomain by
 * mapToPresenter.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients.model

data class TraineePreview(
    val id: String,
    val name: String,
    val email: String,
    val picture: String,
    val createdAt: Long,
    val plans: List<String>
)
