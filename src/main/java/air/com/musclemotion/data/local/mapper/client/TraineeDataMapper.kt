/*
 * Converts trainees between the stored entity and the domain model by copying the same thirteen
 * fields one for one in each direction.
 */
package air.com.musclemotion.data.local.mapper.client

import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.domain.model.clients.TraineeDomain

/**
 * The two mappers must list the same fields. A field added to only one of them is lost when a
 * trainee is saved and read back.
 */
fun TraineeEntity.mapToDomain(): TraineeDomain {
    return TraineeDomain(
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
}

/**
 * plans and the other values are passed as they are, with no defaulting of nulls, unlike the
 * preview mapper.
 */
fun TraineeDomain.mapToEntity(): TraineeEntity {
    return TraineeEntity(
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
}
