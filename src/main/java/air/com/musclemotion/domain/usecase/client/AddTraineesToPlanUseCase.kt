/*
 * Contract for assigning several trainees, each with its own start date, to one plan; date parsing
 * may throw ParseException.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.domain.model.clients.ClientWithStartDateDomain
import java.text.ParseException

interface AddTraineesToPlanUseCase {
    @Throws(ParseException::class)
    suspend operator fun invoke(traineeWithDates: List<ClientWithStartDateDomain>, planId: String)
}
