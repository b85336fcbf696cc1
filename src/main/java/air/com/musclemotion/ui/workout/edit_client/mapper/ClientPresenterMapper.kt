/*
 * Converts between the presentation Client and TraineeDomain by copying each field under the same
 * name, so both types must keep matching fields.
 */
package air.com.musclemotion.ui.workout.edit_client.mapper

import air.com.musclemotion.domain.model.clients.TraineeDomain
import air.com.musclemotion.ui.workout.edit_client.model.Client

/**
 * The plans list is passed on as the same reference, not copied.
 */
fun Client.mapToDomain(): TraineeDomain =
    TraineeDomain(
        id = id,
        name = name,
        email = email,
        draftWatch = draftWatch,
        phoneNumber = phoneNumber,
        picture = picture,
        age = age,
        gender = gender,
        height = height,
        weight = weight,
        notes = notes,
        createdAt = createdAt,
        plans = plans
    )

/**
 * Mirrors mapToDomain field for field.
 */
fun TraineeDomain.mapToPresenter(): Client =
    Client(
        id = id,
        name = name,
        email = email,
        draftWatch = draftWatch,
        phoneNumber = phoneNumber,
        picture = picture,
        age = age,
        gender = gender,
        height = height,
        weight = weight,
        notes = notes,
        createdAt = createdAt,
        plans = plans
    )
