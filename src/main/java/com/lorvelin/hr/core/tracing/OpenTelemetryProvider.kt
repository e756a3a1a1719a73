/*
 * Builds the process-wide OpenTelemetry SDK once and exposes its tracer, which stays null until
 * init runs. init tags spans with a fixed service name and exports them in batches over OTLP gRPC.
 * It also propagates context in W3C trace-context format and registers the SDK as the global
 * instance.
 */
package com.lorvelin.hr.core.tracing

import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.exporter.otlp.trace.OtlpGrpcSpanExporter
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenTelemetryProvider @Inject constructor() {

    companion object {
        const val SERVICE_NAME_KEY = "service.name"

        const val SERVICE_NAME_VALUE = "android-berry"

        const val INSTRUMENTATION_SCOPE_NAME = "android-tracer"
    }

    var tracer: Tracer? = null
        private set

    fun init() {
        // Makes repeat calls no-ops; without it buildAndRegisterGlobal would run again, and the
        // SDK rejects setting the global instance a second time.
        if (tracer != null) return

        val resource = Resource
            .getDefault()
            .toBuilder()
            .put(SERVICE_NAME_KEY, SERVICE_NAME_VALUE)
            .build()

        val exporter = OtlpGrpcSpanExporter
            .builder()
            .setEndpoint(System.getProperty("hr.tracing.url") ?: "https://otel.staging.example:4317")
            .build()

        val provider = SdkTracerProvider
            .builder()
            .addSpanProcessor(BatchSpanProcessor.builder(exporter).build())
            .setResource(resource)
            .build()

        val openTelemetry = OpenTelemetrySdk
            .builder()
            .setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
            .setTracerProvider(provider)
            .buildAndRegisterGlobal()

        // Setting tracer last means OpenTelemetryManager sees null until the whole SDK is built.
        this.tracer = openTelemetry.getTracer(INSTRUMENTATION_SCOPE_NAME)
    }
}
