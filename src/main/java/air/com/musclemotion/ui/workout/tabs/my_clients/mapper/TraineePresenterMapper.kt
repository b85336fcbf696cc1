/*
 * Extension that copies each field of a domain trainee one-to-one into the UI-layer
 * TraineePreview, with no transformation.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients.mapper

import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview

fun TraineeDomain.mapToPresenter() = TraineePreview(
    id = id,
    name = name,
    email = email,
    picture = picture,
    createdAt = createdAt,
    plans = plans
)
