package air.com.musclemotion.common

import org.json.JSONObject

import retrofit2.HttpException

/**
 * An error shown to the user: the message to show, the HTTP code and error body when it came from
 * the server, and the server's "error_type" (read as [type], e.g. "incorrect_password").
 */
class AppError(
    val code: Int = 0,
    message: String? = null,
    val throwable: Throwable? = null,
    errorType: String? = null,
    description: String? = null,
    customMessage: String? = null,
    val errorBodyToString: String? = null
) : Exception(message ?: description ?: customMessage ?: throwable?.message, throwable) {

    override var message: String = message ?: description ?: customMessage ?: throwable?.message.orEmpty()

    val type: String? = errorType

    constructor(message: String?) : this(code = 0, message = message)

    constructor(throwable: Throwable?) : this(code = 0, throwable = throwable)

    companion object {
        /** For an HTTP error: its code, its body, and the body's "message" when it has one. */
        @JvmStatic
        fun getInstance(throwable: Throwable?): AppError {
            if (throwable !is HttpException) return AppError(throwable)
            val body = try {
                throwable.response()?.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
            val json = try {
                body?.let { JSONObject(it) }
            } catch (e: Exception) {
                null
            }
            return AppError(
                code = throwable.code(),
                message = json?.optString("message")?.takeIf { it.isNotEmpty() } ?: throwable.message(),
                throwable = throwable,
                errorType = json?.optString("error_type")?.takeIf { it.isNotEmpty() },
                errorBodyToString = body
            )
        }
    }
}
