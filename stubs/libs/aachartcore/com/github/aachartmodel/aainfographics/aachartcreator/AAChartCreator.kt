/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
 * serves. Only the members the app calls: the chart model builders keep what they are given, and
 * AAChartView is a plain view that holds the options it was asked to draw (it renders nothing).
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AABar
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAColumn
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

/**
 * Only the two chart types the app uses exist here, while the library's AAChartType has many more,
 * such as line, area and pie.
 */
enum class AAChartType(val value: String) { Column("column"), Bar("bar") }
enum class AAChartStackingType(val value: String) { False(""), Normal("normal"), Percent("percent") }
enum class AAChartAlignType(val value: String) { Left("left"), Center("center"), Right("right") }
enum class AAChartFontWeightType(val value: String) { Thin("thin"), Regular("regular"), Bold("bold") }
enum class AAChartLineDashStyleType(val value: String) { Solid("Solid"), Dash("Dash") }

class AAChartModel {
    var chartType: AAChartType? = null; private set
    var backgroundColor: Any? = null; private set
    var categories: Array<String>? = null; private set
    var axesTextColor: String? = null; private set
    var legendEnabled: Boolean? = null; private set
    var xAxisGridLineWidth: Number? = null; private set
    var stacking: AAChartStackingType? = null; private set
    var animationDuration: Int? = null; private set
    var series: Array<Any>? = null; private set

    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun axesTextColor(prop: String) = apply { axesTextColor = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun xAxisGridLineWidth(prop: Number) = apply { xAxisGridLineWidth = prop }
    fun stacking(prop: AAChartStackingType) = apply { stacking = prop }
    fun animationDuration(prop: Int) = apply { animationDuration = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
}

/** Turns the simple model into full options, as the library does before drawing. */
fun AAChartModel.aa_toAAOptions(): AAOptions = AAOptions().also { o ->
    o.chart = AAChart().also { it.type = chartType?.value; it.backgroundColor = backgroundColor }
    o.xAxis = AAXAxis().also { x -> categories?.let { x.categories(it) }; xAxisGridLineWidth?.let { x.gridLineWidth(it) } }
    o.yAxis = AAYAxis()
    o.legend = AALegend().enabled(legendEnabled ?: true)
    o.plotOptions = AAPlotOptions().also { p ->
        when (chartType) {
            AAChartType.Bar -> p.bar = AABar()
            else -> p.column = AAColumn()
        }
        p.stacking = stacking?.value
    }
    o.series = series
}

class AAOptions {
    var chart: AAChart? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    var tooltip: AATooltip? = null
    var legend: AALegend? = null
    var plotOptions: AAPlotOptions? = null
    var series: Array<Any>? = null
    var touchEventEnabled: Boolean? = null

    fun touchEventEnabled(prop: Boolean) = apply { touchEventEnabled = prop }
    fun tooltip(prop: AATooltip) = apply { tooltip = prop }
    fun xAxis(prop: AAXAxis) = apply { xAxis = prop }
    fun yAxis(prop: AAYAxis) = apply { yAxis = prop }
    fun legend(prop: AALegend) = apply { legend = prop }
}

class AASeriesElement {
    var name: String? = null; private set
    var color: Any? = null; private set
    var data: Array<Any>? = null; private set
    var borderRadiusTopRight: Number? = null; private set
    var borderRadiusTopLeft: Number? = null; private set
    var lineWidth: Number? = null; private set
    var dataLabels: AADataLabels? = null; private set

    fun name(prop: String) = apply { name = prop }
    fun color(prop: Any) = apply { color = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
    fun borderRadiusTopRight(prop: Number) = apply { borderRadiusTopRight = prop }
    fun borderRadiusTopLeft(prop: Number) = apply { borderRadiusTopLeft = prop }
    fun lineWidth(prop: Number) = apply { lineWidth = prop }
    fun dataLabels(prop: AADataLabels) = apply { dataLabels = prop }
}

class AADataElement {
    var name: String? = null; private set
    var x: Number? = null; private set
    var y: Number? = null; private set
    var dataLabels: AADataLabels? = null; private set

    fun name(prop: String) = apply { name = prop }
    fun x(prop: Number) = apply { x = prop }
    fun y(prop: Number) = apply { y = prop }
    fun dataLabels(prop: AADataLabels) = apply { dataLabels = prop }
}

/** What the chart reports when a finger moves over a point. */
class AAMoveOverEventMessageModel {
    var name: String? = null
    var x: Double? = null
    var y: Double? = null
    var category: String? = null
    var offset: Map<String, Any>? = null
    var index: Int? = null
}

/** A plain view standing in for the web-view chart: it keeps the options it is asked to draw. */
class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface AAChartViewCallBack {
        fun chartViewDidFinishLoad(aaChartView: AAChartView)
        fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel)
    }

    init {
        // The web view it stands for fills the height its layout gives it; wrap_content gets a chart's usual height.
        minimumHeight = (CHART_HEIGHT_DP * resources.displayMetrics.density).toInt()
    }

    @set:JvmName("assignCallBack")
    var callBack: AAChartViewCallBack? = null

    /** The options last drawn or updated. */
    var aaOptions: AAOptions? = null
        private set

    fun setCallBack(callBack: AAChartViewCallBack?) {
        this.callBack = callBack
    }

    /**
     * This stores the options and fires chartViewDidFinishLoad at once, inside this call. The
     * library's web view draws the chart and reports the load only after its page has finished
     * loading.
     */
    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        aaOptions = chartOptions
        invalidate()
        callBack?.chartViewDidFinishLoad(this)
    }

    private companion object {
        const val CHART_HEIGHT_DP = 240
    }

    /**
     * Only a whole AAOptions is kept, and it replaces the stored one. Any other object is ignored
     * here, while the library also accepts partial options such as an axis or a tooltip and
     * applies them to the drawn chart.
     */
    fun aa_updateChartWithOptions(options: Any, redraw: Boolean) {
        if (options is AAOptions) aaOptions = options
        if (redraw) invalidate()
    }
}
