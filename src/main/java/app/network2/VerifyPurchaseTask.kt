/*
 * Sends purchase data to the repository for verification, posts the outcome on refreshResult, and
 * can run a callback when the backend reports success. verifyPurchaseTask does the work.
 * VerifyPurchaseTask wraps it for launching and, through @JvmOverloads, can be built from Java
 * with or without onVerified.
 */
package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.parseVerificationResponse
import app.network2.MainViewModel.exceptionMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.priverex.boost.model.PurchaseData
import com.priverex.boost.model.VerificationResponse
import tube.boost.social.media.R

internal suspend fun verifyPurchaseTask(viewModel: MainViewModel, data: PurchaseData, onVerified: Runnable? = null) {
    viewModel.refreshResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.refreshResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.verifyPurchase(AppUtils.getBearerToken(), data)
            val result = parseVerificationResponse(viewModel, response)
            // onVerified runs only when the parsed value is a VerificationResponse with isSuccess
            // true, and it runs before the result is posted. An error TextValue, any other value
            // or a thrown exception skips it, and an exception from the callback itself lands in
            // the catch.
            if ((result.value as? VerificationResponse)?.isSuccess == true) onVerified?.run()
            viewModel.refreshResult.postValue(result)
        }
    } catch (e: Exception) {
        viewModel.refreshResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/**
 * The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused.
 * onVerified runs (on the caller's dispatcher) once the backend has accepted the purchase.
 */
class VerifyPurchaseTask @JvmOverloads constructor(private val viewModel: MainViewModel, private val data: PurchaseData, continuation: Continuation<*>?, private val onVerified: Runnable? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyPurchaseTask(viewModel, data, onVerified)
}
