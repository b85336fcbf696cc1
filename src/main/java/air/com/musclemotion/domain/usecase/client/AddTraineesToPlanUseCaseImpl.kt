/*
 * Assigns trainees to a plan by reformatting each start date, sending one batch request, logging
 * the reported errors, then saving the plans the server returns. All dates are parsed before any
 * network call, so an unparseable date aborts the whole call with nothing sent.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.data.remote.response.clients.AssignTraineeRequest
import air.com.musclemotion.data.remote.response.clients.AssignTraineesListRequest
import air.com.musclemotion.domain.model.clients.ClientWithStartDateDomain
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class AddTraineesToPlanUseCaseImpl @Inject constructor(
    private val clientRepository: ClientRepository,
    private val plansRepository: WorkoutPlansRepository,
    private val logger: Logger
) : AddTraineesToPlanUseCase {

    @Throws(ParseException::class)
    override suspend fun invoke(
        traineeWithDates: List<ClientWithStartDateDomain>,
        planId: String
    ) {
        val list = arrayListOf<AssignTraineeRequest>()
        // Both formatters use the device locale.
        val format = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault())
        // Input written as MM/dd/yy is rewritten as MM.dd.yyyy, so the month-first order is kept
        // and the year is sent with four digits.
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
        traineeWithDates.forEach {
            val workoutDate = dateFormat.parse(it.startDate)
            // An entry whose date parses to null is skipped instead of being sent.
            if (workoutDate != null) {
                list.add(
                    AssignTraineeRequest(
                        traineeId = it.traineeId,
                        planId = planId,
                        startDate = format.format(workoutDate)
                    )
                )
            }
        }
        val request = AssignTraineesListRequest(list)
        val response = clientRepository.addTraineesToPlanRemote(request)
        // Errors from the response are logged at error level on every call; nothing is thrown for
        // them.
        logger.e("AddTraineesToPlanUseCaseImpl", response.errors.toString())
        // Plans returned by the server are mapped to domain models and handed to updatePlans.
        plansRepository.updatePlans(response.plans.map { it.mapToDomain() })
    }
}
