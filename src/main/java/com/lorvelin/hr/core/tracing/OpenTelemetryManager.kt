/*
 * Starts and ends named tracing spans with the tracer from OpenTelemetryProvider, and returns null
 * and records nothing while no tracer is set. A span started with isParentSpan becomes the parent
 * of later non-parent spans, until endSpans ends every tracked span and drops that parent.
 */
package com.lorvelin.hr.core.tracing

import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.context.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenTelemetryManager @Inject constructor(private val openTelemetryProvider: OpenTelemetryProvider) {

    private var parentContext: Context? = null
    private var spans: MutableMap<String, Span> = mutableMapOf()

    fun startSpan(spanName: String, isParentSpan: Boolean): Span? {
        val tracer = openTelemetryProvider.tracer ?: return null

        val spanBuilder = tracer.spanBuilder(spanName).setSpanKind(SpanKind.CLIENT)

        val span: Span = if (isParentSpan) {
            val span = spanBuilder.startSpan()
            parentContext = Context.current().with(span)
            span
        } else {
            parentContext?.let { spanBuilder.setParent(it) }
            spanBuilder.startSpan()
        }

        // Keyed by name, so reusing a name replaces the earlier entry, which endSpan and endSpans
        // then can no longer end.
        spans[spanName] = span
        return span
    }

    fun endSpans() {
        spans.values.forEach { it.end() }
        spans.clear()
        parentContext = null
    }

    fun endSpan(spanName: String) {
        spans[spanName]?.end()
        spans.remove(spanName)
    }
}
