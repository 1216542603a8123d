/*
 * Asks for a client config update and, on failure, either sends the request again or runs a fail
 * protocol. Errors reach handleApiError through the listener in the default callback. Host lookup
 * failures are sent again while under MAX_TIMEOUT milliseconds have passed since this wrapper was
 * built. Every other exception, and a late lookup failure, logs a failed decision and calls the
 * checkout fallback.
 */
package com.paypal.pyplcheckout.services.api

import androidx.annotation.VisibleForTesting
import com.paypal.checkout.error.ErrorReason
import com.paypal.pyplcheckout.instrumentation.PEnums
import com.paypal.pyplcheckout.instrumentation.PLog
import com.paypal.pyplcheckout.services.callbacks.ClientConfigUpdateCallback
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils
import java.net.UnknownHostException
import java.util.Calendar

class ClientConfigUpdateApiRetryWrapper(
    private val api: ClientConfigUpdateApi = ClientConfigUpdateApi()
) {
    private val listener = object : ClientConfigUpdateCallback.ClientConfigUpdateCallbackListener {
        override fun onClientUpdateError(exception: Exception) {
            handleApiError(exception)
        }
    }

    /**
     * Captured once at construction, so the retry window counts from creating the wrapper, not
     * from the first request or the latest retry.
     */
    private val currentTime: Long = Calendar.getInstance().timeInMillis

    companion object {
        /**
         * Retry window in milliseconds.
         */
        const val MAX_TIMEOUT = 10000L
    }

    /**
     * Retries call this with no argument, so they always use the wrapper's own listener, even if
     * the first call passed a different callback.
     */
    fun enqueueRequest(callback: ClientConfigUpdateCallback = ClientConfigUpdateCallback(listener = listener)) {
        api.enqueueRequest(callback)
    }

    private fun handleApiError(exception: Exception) {
        when (exception) {
            // Host lookup failures are retried until MAX_TIMEOUT has passed since creation
            is UnknownHostException -> {
                // Example: for a wrapper created at 0 ms, a failure at 4000 ms is sent again at
                // once, and one at 10500 ms goes to the fail protocol.
                val newTime = Calendar.getInstance()
                if ((newTime.timeInMillis - currentTime) < MAX_TIMEOUT) {
                    enqueueRequest()
                } else {
                    clientConfigUpdateFailProtocol(exception)
                }
            }

            else -> {
                clientConfigUpdateFailProtocol(exception)
            }
        }
    }

    @VisibleForTesting
    fun clientConfigUpdateFailProtocol(exception: Exception) {
        val message = "Exception: $exception message: ${exception.message}"
        PLog.decision(
            PEnums.TransitionName.CLIENT_CONFIG_UPDATE,
            PEnums.Outcome.FAILURE,
            PEnums.EventCode.E216,
            PEnums.StateName.REVIEW,
            errorMessage = message
        )
        PYPLCheckoutUtils.instance.fallBack(
            fallBackMessage = "ClientConfigUpdateCallback fail protocol",
            fallBackReason = PEnums.FallbackReason.CLIENT_CONFIG_ERROR,
            fallbackCategory = PEnums.FallbackCategory.AUTH,
            debugMessage = message,
            errorReason = ErrorReason.CLIENT_CONFIG_UPDATE_ERROR
        )
    }
}
