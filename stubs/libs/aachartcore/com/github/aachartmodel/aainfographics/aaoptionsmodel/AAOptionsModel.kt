/*
 * Stand-in for AAChartCore-Kotlin's option classes (com.github.aachartmodel.aainfographics), which
 * no registry here serves: builders that keep what they are given, only the members the app calls.
 */
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType

/**
 * Only linear and category axes exist here, while the library also offers other axis types, such
 * as logarithmic and datetime.
 */
enum class AAChartAxisType(val value: String) { Linear("linear"), Category("category") }

class AAChart {
    var type: String? = null
    var backgroundColor: Any? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null
    var events: AAChartEvents? = null

    fun scrollablePlotArea(prop: AAScrollablePlotArea) = apply { scrollablePlotArea = prop }
}

class AAChartEvents {
    var load: String? = null; private set
    fun load(prop: String) = apply { load = prop }
}

class AAScrollablePlotArea {
    var minWidth: Float? = null; private set
    var minHeight: Float? = null; private set
    var scrollPositionX: Float? = null; private set
    var scrollPositionY: Float? = null; private set
    fun minWidth(prop: Float) = apply { minWidth = prop }
    fun minHeight(prop: Float) = apply { minHeight = prop }
    fun scrollPositionX(prop: Float) = apply { scrollPositionX = prop }
    fun scrollPositionY(prop: Float) = apply { scrollPositionY = prop }
}

class AAPlotOptions {
    var column: AAColumn? = null
    var bar: AABar? = null
    var stacking: String? = null
}

class AAColumn {
    var groupPadding: Float? = null; private set
    fun groupPadding(prop: Float) = apply { groupPadding = prop }
}

class AABar {
    var groupPadding: Float? = null; private set
    fun groupPadding(prop: Float) = apply { groupPadding = prop }
}

class AAStyle {
    var color: String? = null; private set
    var width: Number? = null; private set
    var textOverflow: String? = null; private set
    var fontSize: Number? = null; private set
    var textOutline: String? = null; private set
    var fontWeight: String? = null; private set
    fun color(prop: String) = apply { color = prop }
    fun width(prop: Number) = apply { width = prop }
    fun textOverflow(prop: String) = apply { textOverflow = prop }
    fun fontSize(prop: Number) = apply { fontSize = prop }
    fun textOutline(prop: String) = apply { textOutline = prop }
    fun fontWeight(prop: AAChartFontWeightType) = apply { fontWeight = prop.value }
}

class AATitle {
    var text: String? = null; private set
    fun text(prop: String) = apply { text = prop }
}

class AALabels {
    var enabled: Boolean? = null; private set
    var rotation: Number? = null; private set
    var style: AAStyle? = null; private set
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun rotation(prop: Number) = apply { rotation = prop }
    fun style(prop: AAStyle) = apply { style = prop }
}

class AALegend {
    var enabled: Boolean? = null; private set
    fun enabled(prop: Boolean) = apply { enabled = prop }
}

class AADataLabels {
    var enabled: Boolean? = null; private set
    var format: String? = null; private set
    var style: AAStyle? = null; private set
    var color: String? = null; private set
    var align: String? = null; private set
    var inside: Boolean? = null; private set
    var x: Number? = null; private set
    var y: Number? = null; private set
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun format(prop: String) = apply { format = prop }
    fun style(prop: AAStyle) = apply { style = prop }
    fun color(prop: String) = apply { color = prop }
    fun align(prop: AAChartAlignType) = apply { align = prop.value }
    fun inside(prop: Boolean) = apply { inside = prop }
    fun x(prop: Number) = apply { x = prop }
    fun y(prop: Number) = apply { y = prop }
}

class AAPlotLinesElement {
    var color: String? = null; private set
    var value: Number? = null; private set
    var width: Number? = null; private set
    var zIndex: Int? = null; private set
    var dashStyle: String? = null; private set
    fun color(prop: String) = apply { color = prop }
    fun value(prop: Number) = apply { value = prop }
    fun width(prop: Number) = apply { width = prop }
    fun zIndex(prop: Int) = apply { zIndex = prop }
    fun dashStyle(prop: AAChartLineDashStyleType) = apply { dashStyle = prop.value }
}

class AATooltip {
    var enabled: Boolean? = null; private set
    var shared: Boolean? = null; private set
    var backgroundColor: Any? = null; private set
    var borderColor: String? = null; private set
    var borderWidth: Number? = null; private set
    var borderRadius: Number? = null; private set
    var formatter: String? = null; private set
    var style: AAStyle? = null; private set
    var shape: String? = null; private set
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun shared(prop: Boolean) = apply { shared = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun borderColor(prop: String) = apply { borderColor = prop }
    fun borderWidth(prop: Number) = apply { borderWidth = prop }
    fun borderRadius(prop: Number) = apply { borderRadius = prop }
    fun formatter(prop: String) = apply { formatter = prop }
    fun style(prop: AAStyle) = apply { style = prop }
    fun shape(prop: String) = apply { shape = prop }
}

open class AAAxis<T : AAAxis<T>> {
    var categories: Array<String>? = null; private set
    var labels: AALabels? = null; private set
    var gridLineWidth: Number? = null; private set
    var gridLineDashStyle: String? = null; private set
    var gridLineColor: String? = null; private set
    var allowDecimals: Boolean? = null; private set
    var plotLines: Array<AAPlotLinesElement>? = null; private set
    var tickColor: String? = null; private set
    var title: AATitle? = null; private set
    var max: Number? = null; private set
    var tickInterval: Number? = null; private set
    var type: String? = null; private set

    @Suppress("UNCHECKED_CAST")
    private fun self(block: () -> Unit): T { block(); return this as T }
    fun categories(prop: Array<String>) = self { categories = prop }
    fun labels(prop: AALabels) = self { labels = prop }
    fun gridLineWidth(prop: Number) = self { gridLineWidth = prop }
    fun gridLineDashStyle(prop: String) = self { gridLineDashStyle = prop }
    fun gridLineColor(prop: String) = self { gridLineColor = prop }
    fun allowDecimals(prop: Boolean) = self { allowDecimals = prop }
    fun plotLines(prop: Array<AAPlotLinesElement>) = self { plotLines = prop }
    fun tickColor(prop: String) = self { tickColor = prop }
    fun title(prop: AATitle) = self { title = prop }
    fun max(prop: Number) = self { max = prop }
    fun tickInterval(prop: Number) = self { tickInterval = prop }
    fun type(prop: AAChartAxisType) = self { type = prop.value }
}

class AAXAxis : AAAxis<AAXAxis>()
class AAYAxis : AAAxis<AAYAxis>()
