package air.com.musclemotion.domain.usecase.exercises

/** Обновляет стороны тела упражнений; isCheckTimestamps задаёт, сверять ли таймстемпы. */
interface UpdateExerciseBodySidesUseCase {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
