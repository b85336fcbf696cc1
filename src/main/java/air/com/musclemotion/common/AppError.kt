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
        /**
         * For an HTTP error: its code, its body, and the body's "message" when it has one. The old
         * screens' Rx adapter (com.jakewharton) throws its own HttpException, of the same shape.
         */
        @JvmStatic
        fun getInstance(throwable: Throwable?): AppError {
            val response = (throwable as? HttpException)?.response()
                ?: (throwable as? com.jakewharton.retrofit2.adapter.rxjava2.HttpException)?.response()
                ?: return AppError(throwable)
            val body = try {
                response.errorBody()?.string()
            } catch (e: Exception) {
                null
            }
            val json = try {
                body?.let { JSONObject(it) }
            } catch (e: Exception) {
                null
            }
            return AppError(
                code = response.code(),
                message = json?.optString("message")?.takeIf { it.isNotEmpty() } ?: response.message(),
                throwable = throwable,
                errorType = json?.optString("error_type")?.takeIf { it.isNotEmpty() },
                errorBodyToString = body
            )
        }
    }
}
