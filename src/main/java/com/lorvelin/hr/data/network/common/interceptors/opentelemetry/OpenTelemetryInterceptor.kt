/*
 * Wraps each HTTP call in a tracing span named after the endpoint path and injects the span
 * context into the request headers through the global text-map propagator. The span gets status
 * code, URL and method attributes and an OK or ERROR status. It also records any thrown exception
 * and is ended by name in a finally block. When startSpan returns null, the original request goes
 * out untraced.
 */
package com.lorvelin.hr.data.network.common.interceptors.opentelemetry

import com.lorvelin.hr.core.tracing.OpenTelemetryManager
import com.lorvelin.hr.data.network.extensions.endpointPath
import com.lorvelin.hr.data.network.extensions.isErrorCode
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapSetter
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OpenTelemetryInterceptor @Inject constructor(
    private val openTelemetryManager: OpenTelemetryManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val endpoint = originalRequest.url.toUrl().endpointPath
        val span = openTelemetryManager.startSpan(endpoint, false)
        var response :Response? = null
        span?.let { otelSpan ->
            // Inject span context into HTTP headers
            val context = Context.current().with(otelSpan)
            val requestBuilder = originalRequest.newBuilder()
            val propagator = GlobalOpenTelemetry.getPropagators().textMapPropagator
            propagator.inject(context, requestBuilder, HeaderSetter)

            val newRequest = requestBuilder.build()
             // Exceptions are recorded and rethrown, so once a span exists, response is never left
             // null after this block.
             response = try {
                val response = chain.proceed(newRequest)
                otelSpan.setAttribute("http.status_code", response.code.toLong())
                otelSpan.setAttribute("http.url", originalRequest.url.toString())
                otelSpan.setAttribute("http.method", originalRequest.method)

                // ERROR needs both isErrorCode and a status outside 200 to 299; every other
                // outcome counts as OK.
                if (response.code.isErrorCode() && !response.isSuccessful) {
                    otelSpan.setStatus(StatusCode.ERROR)
                } else {
                    otelSpan.setStatus(StatusCode.OK)
                }

                response
            } catch (e: Exception) {
                otelSpan.recordException(e)
                otelSpan.setStatus(StatusCode.ERROR)
                throw e
            } finally {
                openTelemetryManager.endSpan(spanName = endpoint)
            }
        }

        // The fallback runs only when startSpan returned null.
        return response ?: chain.proceed(originalRequest)

    }

    object HeaderSetter : TextMapSetter<Request.Builder> {
        /**
         * Request.Builder.header replaces any existing value for the key instead of adding a
         * second one.
         */
        override fun set(carrier: Request.Builder?, key: String, value: String) {
            carrier?.header(key, value)
        }
    }
}
