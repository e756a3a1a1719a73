/*
 * Checks HTTP responses that are not successful and whose status passes isErrorCode. For those, it
 * reads the body, puts an equivalent body back on the response and parses the text as an
 * ErrorResponse. When ErrorCode marks the parsed code as handledByErrorInterceptor, it broadcasts
 * InactiveUserError to ApiErrorObserver. The response is returned in every case.
 */
package com.lorvelin.hr.data.network.common.interceptors.errors

import com.lorvelin.hr.core.app.ApiErrorObserver
import com.lorvelin.hr.core.app.ApiErrorState
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.ErrorResponse
import com.lorvelin.hr.data.network.extensions.isErrorCode
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HrErrorInterceptor @Inject constructor(
    private val apiErrorObserver: ApiErrorObserver
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (!response.isSuccessful && response.code.isErrorCode()) {
            val responseBody = response.body
            if (responseBody != null) {
                // string() consumes the body stream, so the response is rebuilt from the read text
                // with the same content type to keep it readable for later code.
                val body = responseBody.string()

                val newResponseBody = body.toResponseBody(responseBody.contentType())
                response = response.newBuilder().body(newResponseBody).build()
                handleErrorCode(getErrorResponse(body))
            }

        }
        return response
    }

    private fun handleErrorCode(code: Pair<String?, Int>) {
        if (ErrorCode(code.second).handledByErrorInterceptor == true)
            // runBlocking holds the OkHttp call thread until broadcast returns.
            runBlocking { apiErrorObserver.broadcast(ApiErrorState.InactiveUserError) }
    }

    private fun getErrorResponse(body: String): Pair<String?, Int> {
        var errorMessage: String? = body
        var errorCode = 0
        // An empty body gives (null, 0). Text that Gson cannot parse keeps the raw body as the
        // message with code 0, so "oops" gives ("oops", 0).
        if (body.isEmpty()) {
            errorMessage = null
        } else {
            try {
                val errorObj = Gson().fromJson(body, ErrorResponse::class.java)
                errorObj?.let {
                    errorCode = it.errorCode ?: 0
                    errorMessage = it.message
                }
            } catch (e: Exception) {

            }
        }
        return Pair(errorMessage, errorCode)
    }
}
