/*
 * Converts the sign-up screen response into its domain model: the screen mapper builds one domain
 * item per language field by calling the item mapper, which copies the title and button text.
 */
package air.com.musclemotion.data.remote.mapper.sign_up_screen

import air.com.musclemotion.data.remote.response.sign_up_screen.SignUpItemResponse
import air.com.musclemotion.data.remote.response.sign_up_screen.SignUpScreenDataResponse
import air.com.musclemotion.domain.model.sign_up_screen.SignUpItemDomain
import air.com.musclemotion.domain.model.sign_up_screen.SignUpScreenDataDomain

fun SignUpScreenDataResponse.mapToDomain() : SignUpScreenDataDomain {
    // Arguments are positional, so their order must match the domain constructor's parameter
    // order.
    return SignUpScreenDataDomain(
            en.mapToDomain(),
            de.mapToDomain(),
            ru.mapToDomain(),
            es.mapToDomain(),
            pt.mapToDomain(),
            ko.mapToDomain()
    )
}

fun SignUpItemResponse.mapToDomain() : SignUpItemDomain {
    return SignUpItemDomain(
            title,
            buttonText
    )
}
