/*
 * UI events a screen can emit: an error, or spinner visibility changes.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.common.AppError

sealed class BaseUiEvent {
    data class HandleError(val type: AppError) : BaseUiEvent()
    object ShowSpinner : BaseUiEvent()
    object HideSpinner : BaseUiEvent()
}
