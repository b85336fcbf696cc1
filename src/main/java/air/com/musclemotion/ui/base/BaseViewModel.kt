/*
 * Gives view models a shared coroutine launcher and an event stream for spinner and error events.
 * Coroutines started with launch or launchLoading use a handler that hides the spinner and passes
 * the failure to handleError. handleError turns an HTTP error body into a HandleError event and
 * sends any other failure to Crashlytics. The UI collects baseEvents.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.HttpException

abstract class BaseViewModel(
    private val logger: Logger
) : ViewModel() {

    /**
     * Resolved from the runtime class, so each subclass logs under its own simple name.
     */
    protected val TAG = this.javaClass.simpleName

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * events sent while nothing collects are lost.
     */
    private val _baseEvents = MutableSharedFlow<BaseUiEvent>()
    val baseEvents: SharedFlow<BaseUiEvent> = _baseEvents.asSharedFlow()

    /**
     * Runs after a launched coroutine fails; because handleError is suspending, it needs a new
     * coroutine in viewModelScope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendUiEvent(BaseUiEvent.HideSpinner)
        viewModelScope.launch {
            handleError(throwable)
        }
    }

    fun getTag(): String = TAG

    // Emits an error event built from an HTTP error body; anything else is reported to Crashlytics.
    open suspend fun handleError(throwable: Throwable) {
        try {
            // Failures that are not HTTP errors jump to the catch below and are recorded with
            // Crashlytics.
            if (throwable !is HttpException) throw throwable

            val response = throwable.response()
            if (response != null) {
                val code: Int = response.code()
                val message = response.message().toString()

                // A body that is not JSON, or that has no message key, makes the JSON calls throw
                // into the catch; a missing body emits nothing but is still logged.
                response.errorBody()?.string()?.let {
                    val errorJSONObject = JSONObject(it)
                    val errorType = getErrorType(errorJSONObject)

                    _baseEvents.emit(
                        BaseUiEvent.HandleError(
                            AppError(
                                code = code,
                                message = errorJSONObject.getString("message"),
                                throwable = throwable,
                                errorType = errorType
                            )
                        )
                    )
                }
                logger.e(TAG, "$code $message")
            } else {
                throw throwable
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            FirebaseCrashlytics.getInstance()
                .log("Error message - ${e.message} \n StackTrace - ${e.stackTrace.joinToString("\n")}")
            logger.w(TAG, e)
        }
    }

    fun getMutableEvents(): MutableSharedFlow<BaseUiEvent> = _baseEvents

    fun sendUiEvent(event: BaseUiEvent): Job = viewModelScope.launch {
        getMutableEvents().emit(event)
    }

    fun launch(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(dispatcher + exceptionHandler, block = block)

    /**
     * If block throws, the HideSpinner below is skipped and the exception handler sends it
     * instead.
     */
    fun launchLoading(
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        sendUiEvent(BaseUiEvent.ShowSpinner)
        block()
        sendUiEvent(BaseUiEvent.HideSpinner)
    }

    /**
     * A missing error_type key makes getString throw, so the result is null.
     */
    private fun getErrorType(errorJSONObject: JSONObject): String? {
        return try {
            errorJSONObject.getString("error_type")
        } catch (e: Exception) {
            null
        }
    }
}
