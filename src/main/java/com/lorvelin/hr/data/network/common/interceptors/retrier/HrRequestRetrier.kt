/*
 * Retries OkHttp calls that come back with an unauthorized or precondition-failed status. The
 * interceptor sends the request, checks the status, and for these two codes decides under a lock
 * on the instance whether to resend with the stored token, refresh the token, take a new token
 * from the error body, or give up. Each resend goes back through the same status check with a
 * higher count, so chained retries stop at RETRY_LIMIT. On a failed refresh it broadcasts the
 * logged-out state.
 */
package com.lorvelin.hr.data.network.common.interceptors.retrier

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.data.network.common.exception.APIStatusCode
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.ErrorResponse
import com.lorvelin.hr.data.network.services.user.api.UserBackendService
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The three dependencies are shared by all calls through this interceptor, so token reads, writes
 * and refreshes are serialized with synchronized(this).
 */
class HrRequestRetrier(
    private val userStorageManager: UserStorageManager,
    private val userBackendService: UserBackendService,
    private val userStateObserver: UserStateObserver,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val rawRequest = chain.request()
        val response = chain.proceed(rawRequest)
        return handleResponse(chain, rawRequest, response)
    }

    private fun handleResponse(
        chain: Interceptor.Chain,
        originRequest: Request,
        response: Response,
        retryCount: Int = 0,
    ): Response {
        // Counts start at 0, so counts 0 to 2 can trigger a resend and the response reached at
        // count 3 is returned unchanged, giving at most three resends per original call.
        if (retryCount >= RETRY_LIMIT) return response

        return when (response.code) {
            APIStatusCode.PRECONDITION_FAILED.code,
            APIStatusCode.UNAUTHORIZED.code, -> {
                handleIncorrectToken(chain, originRequest, response, retryCount)
            }
            else -> response
        }
    }

    private fun retryRequest(
        chain: Interceptor.Chain,
        newRequest: Request,
        response: Response,
        retryCount: Int,
    ): Response {
        // The earlier response is closed before the chain is used again, so its body and
        // connection are released before the new call.
        response.close()
        return handleResponse(chain, newRequest, chain.proceed(newRequest), retryCount + 1)
    }

    private fun handleIncorrectToken(
        chain: Interceptor.Chain,
        originRequest: Request,
        response: Response,
        retryCount: Int
    ): Response {
        val requestToken = originRequest.header(AUTHORIZATION_KEY)
        // Each handler returns a response to use as-is, or null together with the token to resend
        // with.
        val (resultResponse, newToken) = when (response.code) {
            APIStatusCode.PRECONDITION_FAILED.code -> handlePreconditionFailedSynchronously(chain, originRequest, response, retryCount, requestToken)
            APIStatusCode.UNAUTHORIZED.code -> handleUnauthorizedSynchronously(chain, originRequest, response, retryCount, requestToken)
            else -> response to requestToken
        }
        // A null response means the request has to be retried with the returned token
        return resultResponse ?: retryRequest(
            chain = chain,
            newRequest = originRequest.getRequestWithNewToken(newToken),
            response = response,
            retryCount = retryCount
        )
    }

    private fun handlePreconditionFailedSynchronously(
        chain: Interceptor.Chain,
        originRequest: Request,
        response: Response,
        retryCount: Int,
        requestToken: String?,
    ): Pair<Response?, String?> = synchronized(this) {
        // runBlocking bridges the suspending storage calls into OkHttp's blocking interceptor
        // thread.
        runBlocking {
            val currentToken = userStorageManager.getAccessToken()
            // If another call already replaced the stored token, no server call is needed here:
            // the request is simply resent with the current token. A request with no Authorization
            // header also counts as obsolete when a token is stored.
            if (currentToken != null && isRequestTokenObsolete(requestToken, currentToken)) {
                return@runBlocking null to currentToken
            }

            val responseBody = response.body
            if (responseBody != null) {
                val mediaType = responseBody.contentType()
                // string() consumes the body, so a copy with the same media type is built for
                // whoever reads the response next.
                val responseData = responseBody.string()
                val newResponseBody = responseData.toResponseBody(mediaType)
                val newResponse = response.newBuilder()
                    .body(newResponseBody)
                    .build()
                // For the invalid-role code the message field is taken to be the replacement
                // token.
                val (message, code) = getErrorResponse(responseData)
                val resultResponse = when (code) {
                    ErrorCode.InvalidRoleInJwt.code -> {
                        handleInvalidRole(
                            chain = chain,
                            originRequest = originRequest,
                            response = newResponse,
                            retryCount = retryCount,
                            newToken = message
                        )
                    }
                    else -> newResponse
                }
                resultResponse to requestToken
            } else {
                // With no body, the caller still gets a response, with an empty body and the same
                // status.
                response.newBuilder()
                    .body("".toResponseBody())
                    .build() to requestToken
            }
        }
    }

    private fun handleInvalidRole(
        chain: Interceptor.Chain,
        originRequest: Request,
        response: Response,
        retryCount: Int,
        newToken: String?,
    ): Response {
        return if (newToken != null) {
            retryRequest(
                chain = chain,
                newRequest = originRequest.updateRole(newToken),
                response = response,
                retryCount = retryCount
            )
        } else {
            response
        }
    }

    private fun handleUnauthorizedSynchronously(
        chain: Interceptor.Chain,
        originRequest: Request,
        response: Response,
        retryCount: Int,
        requestToken: String?,
    ): Pair<Response?, String?> = synchronized(this) {
        runBlocking {
            val currentToken = userStorageManager.getAccessToken()
            if (currentToken != null && isRequestTokenObsolete(requestToken, currentToken)) {
                return@runBlocking null to currentToken
            }
            // Without a refresh token the session cannot be renewed, so the user is marked logged
            // out and the 401 is passed through.
            val refreshToken = userStorageManager.getRefreshToken()
            if (refreshToken == null) {
                userStateObserver.broadcast(UserState.LoggedOut)
                return@runBlocking response to requestToken
            }

            var resultResponse = response
            val result = userBackendService.refreshToken()
            // Only success leads to a resend. Any other status except 401 returns the original
            // response without changing the user state.
            when (result.code()) {
                APIStatusCode.SUCCESS.code -> {
                    resultResponse = handleTokenRefreshed(chain, originRequest, resultResponse, retryCount)
                }
                APIStatusCode.UNAUTHORIZED.code -> {
                    userStateObserver.broadcast(UserState.LoggedOut)
                }
            }
            resultResponse to requestToken
        }
    }

    private fun handleTokenRefreshed(
        chain: Interceptor.Chain,
        originRequest: Request,
        response: Response,
        retryCount: Int,
    ): Response = runBlocking {
        // The token is read back from storage, not from the refresh result.
        val newToken = userStorageManager.getAccessToken()
        retryRequest(
            chain = chain,
            newRequest = originRequest.getRequestWithNewToken(newToken ?: ""),
            response = response,
            retryCount = retryCount
        )
    }

    private fun Request.updateRole(newToken: String) = runBlocking {
        // The new token is saved before the resend, so later obsolete checks on other calls
        // compare against it.
        userStorageManager.saveAccessToken(newToken)
        getRequestWithNewToken(newToken)
    }

    // The stored token differs from the one the request was sent with
    private fun isRequestTokenObsolete(
        requestToken: String?,
        currentToken: String,
    ): Boolean {
        // The whole header value is compared. For example, header "Bearer abc" and stored "abc"
        // match, so the token is not obsolete; stored "xyz" makes it obsolete.
        return requestToken != "Bearer $currentToken"
    }

    private fun Request.getRequestWithNewToken(newToken: String?): Request {
        // The old header is removed first so the resent request carries a single Authorization
        // value.
        return if (header(AUTHORIZATION_KEY) != null) {
            this.newBuilder()
                .removeHeader(AUTHORIZATION_KEY)
                .addHeader(AUTHORIZATION_KEY, "Bearer $newToken")
                .build()
        } else {
            this.newBuilder()
                .addHeader(AUTHORIZATION_KEY, "Bearer $newToken")
                .build()
        }
    }

    /**
     * Returns the message and error code, with 0 meaning no usable code.
     */
    private fun getErrorResponse(body: String): Pair<String?, Int> {
        if (body.isEmpty()) return null to 0
        return try {
            val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
            errorResponse.message to (errorResponse.errorCode ?: 0)
        } catch (e: Exception) {
            // A body that is not valid JSON for ErrorResponse is returned whole as the message,
            // with code 0.
            body to 0
        }
    }

    companion object {
        const val AUTHORIZATION_KEY = "Authorization"
        /**
         * This caps the resends made from one original response, counting refreshes and role
         * updates alike.
         */
        const val RETRY_LIMIT = 3
    }
}
