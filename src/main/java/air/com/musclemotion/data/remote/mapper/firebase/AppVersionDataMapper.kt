/*
 * Copies the six fields of the response into the domain model one to one, keeping the snake_case
 * names and applying no defaults or checks.
 */
package air.com.musclemotion.data.remote.mapper.firebase

import air.com.musclemotion.data.remote.response.firebase.AppVersionResponse
import air.com.musclemotion.domain.model.app.AppVersionDataDomain

fun AppVersionResponse.mapToDomain(): AppVersionDataDomain {
    return AppVersionDataDomain(
        active = this.active,
        android_latest_build_number = this.android_latest_build_number,
        cancel_button_title = this.cancel_button_title,
        continue_button_title = this.continue_button_title,
        message_header = this.message_header,
        message_text = this.message_text
    )
}
