/*
 * Converts trainees between the remote response and the domain model in both directions, so a
 * domain trainee can be sent back in response form.
 */
package air.com.musclemotion.data.remote.mapper.clients

import air.com.musclemotion.data.remote.response.clients.TraineeResponse
import air.com.musclemotion.domain.model.clients.TraineeDomain

/**
 * Null notes become an empty string and null plans become an empty list. All other fields,
 * including createdAt, are copied unchanged.
 */
fun TraineeResponse.mapToDomain() =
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
        notes = notes ?: "",
        createdAt = createdAt,
        plans = plans ?: emptyList()
    )

/**
 * The reverse copy applies no defaults, so a response built from a mapped domain object carries
 * empty notes and plans where the server originally sent none.
 */
fun TraineeDomain.mapToResponse() =
    TraineeResponse(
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
