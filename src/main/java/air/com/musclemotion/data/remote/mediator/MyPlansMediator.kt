/*
 * Appends pages of the "my_plans" list from the server into local storage for Paging. It keeps the
 * next page number under one fixed key through the injected getNextKey and putNextKey functions.
 * The initial refresh is skipped, and refresh or prepend end at once, so only append loads data.
 * Each append reads the stored page, requests ten items, then saves plans, workouts and the next
 * key inside one transaction block.
 */
package air.com.musclemotion.data.remote.mediator

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.reflect.KFunction1
import kotlin.reflect.KSuspendFunction2

@OptIn(ExperimentalPagingApi::class)
class MyPlansMediator(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val getNextKey: KFunction1<String, Flow<Int?>>,
    private val putNextKey: KSuspendFunction2<String, Int?, Unit>,
    private val logger: Logger
) : RemoteMediator<Int, PlanResult>() {
    override suspend fun initialize(): InitializeAction = InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PlanResult>
    ): MediatorResult {
        // Refresh and prepend report the end right away, so only append ever reaches the server.
        if (loadType == LoadType.REFRESH || loadType == LoadType.PREPEND) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        val key = "ds_my_plans_page"
        // A null key, as stored after the last page, ends appending without a request.
        val page = getNextKey(key).first() ?: return MediatorResult.Success(endOfPaginationReached = true)

        return try {
            val response = plansRepository.getWorkoutsPlansFromServer(
                "my_plans", page, 10
            )
            logger.e("MyPlansMediator", "loaded page: ${response.page} from ${response.lastPage}")
            transactionProvider.runAsTransaction {
                plansRepository.updatePlans(response.plans)
                plansRepository.updateWorkouts(response.workoutEntities)

                // With page 2 of lastPage 3 the key becomes 3; with page 3 of 3 it becomes null,
                // and the result below reports the end.
                if (response.page == response.lastPage) {
                    putNextKey(key, null)
                } else {
                    putNextKey(key, page + 1)
                }
            }
            MediatorResult.Success(endOfPaginationReached = response.page == response.lastPage)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
