/*
 * Request body that sends a whole list of steps, reusing the step response type as its element.
 */
package air.com.musclemotion.data.remote.response.plan.body

import air.com.musclemotion.data.remote.response.plan.StepResponse

data class EditStepsRequest(val steps: List<StepResponse>)
