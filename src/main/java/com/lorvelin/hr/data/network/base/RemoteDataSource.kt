/*
 * Turns Retrofit calls into Either values that hold either an HRException or a mapped result.
 * safeCall runs the call and passes anything thrown to catchException. Otherwise handleResponse
 * sorts the status code into a redirect error, an API error built by handleError, or a body mapped
 * through the mapper. stringProvider must be injected before any error path runs.
 */
package com.lorvelin.hr.data.network.base

import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.ErrorResponse
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.extensions.isErrorCode
import com.lorvelin.hr.data.network.extensions.isRedirectionCode
import com.google.gson.Gson
import okhttp3.Request
import retrofit2.Response
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject

abstract class RemoteDataSource {

    @Inject
    lateinit var stringProvider: StringProvider

    // Error messages are always resolved in English
    private val locale = Locale("en")

    protected suspend inline fun <T, R> safeCall(
        mapper: IMapper<T, R>,
        call: suspend () -> Response<T>
    ): Either<HRException, R> {
        val response = try {
            // The return inside the catch leaves at once, so handleResponse only ever sees a real
            // response.
            call()
        } catch (t: Throwable) {
            // Returning Error for other kinds of exception like ConnectException
            return Either.Error(catchException(t, null))
        }
        return handleResponse(mapper = mapper, response = response)
    }

    protected fun <T, R> handleResponse(
        response: Response<T>,
        mapper: IMapper<T, R>
    ): Either<HRException, R> {
        val code = response.code()
        // A redirection status is checked first and takes precedence; any other non-error status
        // hands the possibly null body to the mapper, for example a 204 with no content.
        val hrException = if (code.isErrorCode()) handleError(response) else null
        return when {
            code.isRedirectionCode() -> Either.Error((HRException.RedirectError(ErrorCode(code))))
            hrException != null -> Either.Error(hrException)
            else -> Either.Result(mapper.map(response.body()))
        }
    }

    private fun <T> handleError(response: Response<T>): HRException {
        var code = response.code()
        // string() drains the body, so it is read only once here; with no body or an empty one,
        // errorString stays null and hrCode keeps the HTTP status.
        val errorString = response.errorBody()?.let { body ->
            val string = body.string()
            if (string.isNullOrEmpty()) {
                null
            } else {
                try {
                    val errorResponse: ErrorResponse = Gson().fromJson(string, ErrorResponse::class.java)
                    // A parsed body replaces code with its errorCode, or 0 if that is absent, and
                    // the message becomes that code's English title; if parsing or the lookup
                    // throws, the raw text is kept instead, e.g. a 404 with body Not Found gives
                    // that text and ErrorCode(404).
                    code = errorResponse.errorCode ?: 0
                    stringProvider.getStringByLocale(ErrorCode(code).titleResId, locale)

                } catch (t: Exception) {
                    string
                }
            }
        }

        val request = response.raw().request

        // code is always the HTTP status, while hrCode may come from the body.
        return HRException.APIError(
            code = response.code(),
            hrCode = ErrorCode(code),
            errorMessage = errorString,
            httpMethod = request.method,
            endpoint = request.url.toUrl()
        )
    }

    /**
     * Passes no request, so the resulting error carries no URL or method.
     */
    protected fun Throwable.catchException(): HRException = catchException(this, null)

    protected fun catchException(t: Throwable, request: Request?): HRException {
        return when (t) {
            is UnknownHostException -> {
                // An unresolved host gets the fixed code -1000 and that code's English
                // description.
                val errorCode = ErrorCode(-1000)
                HRException.ConnectionError(
                    t,
                    errorCode,
                    stringProvider.getStringByLocale(errorCode.descriptionResId, locale)
                )
            }
            else -> {
                // Any other throwable becomes a DecodingError; url and method stay null unless a
                // request is given, which neither safeCall nor the extension does.
                val message = t.message
                val method = request?.method
                val url = request?.url?.toUrl()
                HRException.DecodingError(message, url, httpMethod = method, error = t)
            }
        }
    }
}
