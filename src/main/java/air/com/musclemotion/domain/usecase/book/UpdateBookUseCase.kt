/*
 * Declares a suspend, invokable use case that takes one isCheckTimestamps flag and returns
 * nothing.
 */
package air.com.musclemotion.domain.usecase.book

interface UpdateBookUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
