/*
 * Copies a login response into the domain login model field by field, keeping the same names and
 * values.
 */
package air.com.musclemotion.data.remote.mapper.login

import air.com.musclemotion.data.remote.response.login.LoginResponse
import air.com.musclemotion.domain.model.login.LoginDataDomain

/**
 * Only a few fields change. A null token, gender or picture becomes an empty string via orEmpty,
 * while other nullable fields stay null. traineeIds keeps just each element's key, and a null
 * traineeIds stays null.
 */
fun LoginResponse.mapToDomain() = LoginDataDomain(
    id = id,
    name = name,
    email = email,
    token = token.orEmpty(),
    isPlaylist = isPlaylist,
    language = language,
    isPaid = isPaid,
    expiryDate = expiryDate,
    isTermsofuse = isTermsofuse,
    subscriptionId = subscriptionId,
    paidStatus = paidStatus,
    iosSubscription = iosSubscription,
    accountId = accountId,
    measuringSystem = measuringSystem,
    fsAccountId = fsAccountId,
    fsSubscriptionId = fsSubscriptionId,
    androidSubscription = androidSubscription,
    onboardingCompleted = onboardingCompleted,
    lastName = lastName,
    gender = gender.orEmpty(),
    picture = picture.orEmpty(),
    globalId = globalId,
    traineeIds = traineeIds?.map { it.key }
)
