/*
 * Builds chart options for one chart view and draws them: either a stacked column chart or a
 * horizontal bar chart. Both drawing methods put together the axis, tooltip and scroll settings,
 * attach a shared JavaScript load handler, and keep the finished options in currentModel.
 * addLineAtPoint and removeLine later change that stored model and redraw it. The tooltips are
 * JavaScript formatter functions built as Kotlin strings. They bake in the current chartType,
 * xAxisData, colors and localized text at the moment they are built. Because of this, initChart
 * and setXAxisData have to run before a chart is drawn.
 */
package com.lorvelin.hr.core.ui.view.chart

import androidx.annotation.ColorRes
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.getDateForPattern
import com.lorvelin.hr.core.resource.ColorProvider
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.ui.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChartAxisType
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChartEvents
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Holds one chart view plus the options last drawn into it, so one instance serves one chart at a
 * time.
 */
@Suppress("MaximumLineLength", "ComplexCondition", "LargeClass")
class ChartWrapper @Inject constructor(
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
) {
    /**
     * Set only by initChart; any draw or update before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chart: AAChartView
    /**
     * Set only by initColumnChart. Its name is pasted into the tooltip scripts and picks the
     * min-width formula, so until then it is LARGE.
     */
    private var chartType = ChartZoomType.LARGE
    /**
     * The options from the last initColumnChart or initHorizontalColumnChart call; addLineAtPoint
     * and removeLine change this object in place and redraw it.
     */
    private lateinit var currentModel: AAOptions
    /**
     * Per-category values written into the tooltip script as a JavaScript array literal. Kotlin's
     * List.toString turns listOf(5, 7) into "[5, 7]", which the script indexes by point index.
     */
    private var xAxisData = listOf<Int>()
    /**
     * Read by getMinZoomValue, so it must be set before that method runs.
     */
    private var categoriesCount = 0

    /**
     * Must be called before any other public method, because every draw and update goes to this
     * view.
     */
    fun initChart(view: AAChartView) {
        chart = view
    }

    /**
     * Draws a stacked column chart. The parameter xAxisData shadows the field of the same name:
     * the categories come from this list, while the tooltip reads the field set through
     * setXAxisData.
     */
    @Suppress("MagicNumber", "LongParameterList")
    fun initColumnChart(
        xAxisData: List<String>,
        chartData: List<AASeriesElement>,
        showLegend: Boolean = false,
        @ColorRes backgroundColor: Int = R.color.primary_25_to_800,
        type: ChartZoomType = ChartZoomType.SMALL,
        screenWidth: Triple<Int, Int, Float>,
        graphType: ChartType = ChartType.EMPLOYEE_COUNT,
        maxBarValue: Int
    ) {
        // Set before getMinZoomValue is called further down, which multiplies by it.
        categoriesCount = xAxisData.size
        this.chartType = type
        val tickAmount = 6
        // Rounds the maximum up to a multiple of tickAmount - 1, so the axis shows six evenly
        // spaced ticks. For example, maxBarValue 23 gives ceil(4.6) * 5 = 25 with interval 5, and
        // 25 is already a multiple. A maxBarValue of 0 gives a max of 0 and a tick interval of 0.
        val maxValue = ceil(maxBarValue.toDouble() / (tickAmount - 1).toDouble()) * (tickAmount - 1).toDouble()

        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .backgroundColor(colorProvider.getColorHex(backgroundColor))

        // Model-level settings come first and are then turned into AAOptions. The xAxis and yAxis
        // set afterwards replace the axes built from the model, so their colors and grid settings
        // are the ones that show.
        val aaOptions = aaChartModel
            .categories(xAxisData.toTypedArray())
            .axesTextColor(colorProvider.getColorHex(R.color.primary_variant_3))
            .legendEnabled(showLegend)
            .xAxisGridLineWidth(1)
            .stacking(AAChartStackingType.Normal)
            .animationDuration(0)
            .series(chartData.toTypedArray())
            .aa_toAAOptions()
            .touchEventEnabled(true)
            .tooltip(defaultTooltip(getTooltipByType(graphType)))
            .xAxis(
                AAXAxis()
                    .type(AAChartAxisType.Category)
                    .categories(xAxisData.toTypedArray())
                    .labels(
                        AALabels()
                            .rotation(0)
                            .style(
                                AAStyle()
                                    .color(
                                        colorProvider.getColorHex(R.color.primary_200),
                                    ),
                            ),
                    )
                    .gridLineWidth(1)
                    .gridLineDashStyle("Solid")
                    .gridLineColor(
                        colorProvider.getColorHex(R.color.primary_100_to_400),
                    )
                    .allowDecimals(false),
            )
            .yAxis(
                AAYAxis()
                    .gridLineColor(
                        colorProvider.getColorHex(R.color.primary_100_to_400),
                    )
                    .gridLineDashStyle("Solid")
                    .gridLineWidth(1)
                    .title(AATitle().text(""))
                    .labels(
                        AALabels()
                            .style(
                                AAStyle()
                                    .color(
                                        colorProvider.getColorHex(R.color.primary_200),
                                    ),
                            ),
                    )
                    .allowDecimals(false)
                    .max(maxValue)
                    .tickInterval((maxValue / (tickAmount - 1)).toInt()),
            )

        // With exactly 6 or 12 categories the chart fits the view. Any other count gets a
        // horizontal scroll area that starts at the right end (scrollPositionX 1), with its width
        // from getMinZoomValue.
        if (xAxisData.size != 6 && xAxisData.size != 12) {
            aaOptions.chart?.scrollablePlotArea(
                AAScrollablePlotArea()
                    .scrollPositionX(1f)
                    .minWidth(getMinZoomValue(type, screenWidth))
            )
        }

        // Attaches the same load script that the bar chart uses. The chart is a safe call, so
        // nothing is attached if the options have no chart object.
        aaOptions.chart?.events = getChartEvent()

        // Stored before drawing so that later plot-line updates change these exact options.
        currentModel = aaOptions
        chart.aa_drawChartWithChartOptions(aaOptions)
    }

    fun setXAxisData(list: List<Int>) {
        // Must be called before initColumnChart for the tooltip to see the new list, since
        // getTooltipFormat copies the list into the script text when the tooltip is built, not
        // when it is shown.
        xAxisData = list
    }

    /**
     * Sets a single solid horizontal line at the given y value, drawn at zIndex 5. It then
     * rebuilds the tooltip with the default argument, so the employee-count format built from the
     * current chartType and xAxisData replaces the earlier tooltip.
     */
    fun addLineAtPoint(value: Int) {
        val aaPlotLinesElement = AAPlotLinesElement()
            .color(colorProvider.getColorHex(R.color.primary_500_to_white))
            .value(value)
            .width(1f)
            .zIndex(5)
            .dashStyle(AAChartLineDashStyleType.Solid)

        // Passing a one-element array replaces any earlier plot line, so at most one line is
        // shown.
        currentModel.yAxis?.plotLines(arrayOf(aaPlotLinesElement))
        currentModel.tooltip(defaultTooltip())
        chart.aa_updateChartWithOptions(currentModel, false)
    }

    /**
     * Hides the line by swapping in a transparent, zero-width line at 0 rather than clearing the
     * array. Like addLineAtPoint, it rebuilds the tooltip with the employee-count format.
     */
    fun removeLine() {
        val aaPlotLinesElement = AAPlotLinesElement()
            .color(colorProvider.getColorHex(R.color.transparent))
            .value(0)
            .width(0f)
            .zIndex(0)
            .dashStyle(AAChartLineDashStyleType.Dash)

        currentModel.yAxis?.plotLines(arrayOf(aaPlotLinesElement))
        currentModel.tooltip(defaultTooltip())
        chart.aa_updateChartWithOptions(currentModel, false)
    }

    /**
     * Picks the scroll-area width in getMinZoomValue. In the employee-count and absences tooltips,
     * LARGE picks the month-based date label and the other values pick the year-based one.
     */
    enum class ChartZoomType {
        LARGE,
        MEDIUM,
        SMALL,
    }

    /**
     * The load script reverses the legend and blocks legend clicks, so series cannot be toggled
     * off. It hides each tooltip 2000 ms after it refreshes. The legend and series handlers are
     * added on each series of the loaded chart only.
     */
    private fun getChartEvent(): AAChartEvents {
        // Highcharts runs this string as the chart's load callback with this bound to the chart,
        // so the handlers are added once the series exist.
        return AAChartEvents()
            .load(
                """
function() {
    const chart = this;
    var selectedIndex = 0;

    chart.legend.update({
        reversed: true
    });

    var deselectTimeout;
    
    chart.series.forEach(function (series) {
        Highcharts.addEvent(series, 'legendItemClick', function (e) {
            e.preventDefault();
        });
    });
   
    Highcharts.addEvent(
        chart.tooltip,
        'refresh',
        function() {
            chart.tooltip.hide(2000);
        });
        
    chart.series.forEach(function (series) {
        Highcharts.addEvent(series, 'click', function(event) {
            const point = event.point;
            selectedIndex = point.index;
            console.log("Message robin: ", selectedIndex);
        });
    });
}"""
            )
    }

    /**
     * Formatter for job-title charts. It returns false when the first point's y is 0, which stops
     * the tooltip from showing. Otherwise it adds up y over all shared points, shows the sum with
     * the singular or plural label, and lists each point's name in its series color with
     * separators between them.
     */
    @Suppress("MaxLineLength")
    private fun jobsTooltip(): String {
        // Plain ${...} Kotlin expressions, such as the localized labels, the colors and
        // getCurrentDate(), are evaluated once when this string is built. The ${'$'}{...} form
        // writes a literal ${...}, which JavaScript fills in when the tooltip is shown. The header
        // date is therefore the day the string was built, not the hovered category.
        return """
    function () {
        var sum = 0;
        var categories = this.points[0].category;
        
        if (this.points[0].y === 0) {
           return false;
        }
        
        for (var i = 0; i < this.points.length; i++) {
            var point = this.points[i];
            sum += point.y;
        }
        
        var empl = "";
        if (sum == 1) { empl = "${stringProvider.getString(R.string.android_reports_popUpCopy_singular)}"; }
        else { empl = "${stringProvider.getString(R.string.android_reports_popUpCopy_plural)}"; } 

        var tooltipTemplate = `<div style="min-width:100px !important;max-width:150px !important; border-radius: 6px; background: #F2FBFF; padding: 8px 26px 8px 10px; font-family: 'Inter', sans-serif;">`;
        tooltipTemplate += `<link href="https://fonts.googleapis.com/css2?family=Inter:wght@400&display=swap" rel="stylesheet">`;
        tooltipTemplate += `<h6 style="width: 57px; margin: 0px; height: 15px; font-size: 12px;  font-weight: 600; color: #7CA9BF; line-height: 15px; margin-bottom: 2px; letter-spacing: 0.004em;">${getCurrentDate()}</h6><br>`;
        tooltipTemplate += `<div style="gap: 4px; width: 62px; height: 24px; padding: 0px; display: flex; font-size: 20px; color: #1B3C4C; line-height: 24px;  font-weight: 600; margin-bottom: 2px; flex-direction: row; align-items: flex-end; letter-spacing: 0.0015em;">`;
        tooltipTemplate += `<span style="font-size: 20px; line-height: 24px;  font-weight: 600; letter-spacing: 0.0015em; color: ${colorProvider.getColorHex(R.color.primary_500_to_white)}; font-family: 'Inter', sans-serif;">${'$'}{sum}</span>`;
        tooltipTemplate += `<span style="font-size: 14px; line-height: 17px; color: ${colorProvider.getColorHex(R.color.primary_500_to_white)}; letter-spacing: 0.0025em;  font-weight: 600;"> ${'$'}{empl}</span>`;

        tooltipTemplate += `</div><br>`;
        tooltipTemplate += `<div style="width: 60px; height: 16px; display: flex; align-items: center; justify-content: space-between;">`;

        for (var i = 0; i < this.points.length; i++) {
            tooltipTemplate += `<span style="font-size: 12px; line-height: 15px; font-weight: 600; letter-spacing: 0.004em; color: ${'$'}{this.points[i].color}; font-family: 'Inter', sans-serif;">${'$'}{this.points[i].point.name} </span>`;
            tooltipTemplate += `<span style="font-size: 12px; line-height: 15px; letter-spacing: 0.004em; width: 1px; height: 16px; background: #7CA9BF; display: inline-block;"></span>`;

            if (i !== this.points.length - 1) {
                tooltipTemplate += `<span style="font-size: 12px; line-height: 15px; letter-spacing: 0.004em; color: #7CA9BF;">| </span>`;
            }
        }

        tooltipTemplate += `</div>`;
        tooltipTemplate += `</div>`;

        return tooltipTemplate;
    }
    """.trimIndent()
    }

    /**
     * Employee-count formatter. It adds up y across the shared points and hides the tooltip when
     * the sum is 0. It then shows a date label, the total with the singular or plural label, and
     * each point's value in reverse series order.
     */
    @Suppress("MaximumLineLength", "MaxLineLength")
    private fun getTooltipFormat(): String {
        val employeeSingular = stringProvider.getString(R.string.android_reports_popUpCopy_singular)
        val employeePlural = stringProvider.getString(R.string.android_reports_popUpCopy_plural)

        // One of LARGE, MEDIUM or SMALL. The script compares it against 'LARGE' to choose between
        // the two date labels.
        val type = chartType.name
        val employeeCountColor = colorProvider.getColorHex(R.color.primary_500_to_white)
        val employeePluralColor = colorProvider.getColorHex(R.color.primary_500_to_white)

        // new Date(year, m, 0) gives the last day of month m, counted from 1, because day 0 steps
        // back from the first day of the next month. For example, m = 2 gives the last day of
        // February. dateForYear uses month 12 to get the last day of December. Both are moved to
        // today's day when they point to the current month or year. The localized labels go inside
        // double-quoted JavaScript literals, so they must not contain a double quote or a
        // backslash.
        val tooltipTemplate = """
    function () {
        var sum = 0;
        var categories = this.points[0].category;

        for (var i = 0; i < this.points.length; i++) {
            var point = this.points[i];
            sum += point.y;
        }
        if (sum === 0) {
           return false;
        }
        
        var currentDate = new Date();
        var currentMonth = currentDate.getMonth() + 1;
        var currentYear = currentDate.getFullYear();
        var currentDay = currentDate.getDate();
        
        var years = $xAxisData;
        var selectedYear = years[this.points[0].point.index];
        
        var selectedMonth = Number(this.points[0].x);
        
        var date = new Date(Number(selectedYear), selectedMonth, 0);
        var dateForYear = new Date(Number(this.points[0].x), 12, 0);
        
        if (selectedMonth == currentMonth && Number(selectedYear) == currentYear) {
          date.setMonth(currentMonth - 1);
          date.setDate(currentDay);
        }
        
        if (Number(this.points[0].x) == currentYear) {
            dateForYear.setMonth(currentMonth - 1);
            dateForYear.setDate(currentDay);
        }
        
        var empl = "";
        if (sum == 1) { empl = "$employeeSingular"; }
        else { empl = "$employeePlural"; } 
                 
        var formattedDateForYear = dateForYear.toLocaleDateString('en-US', { day: '2-digit', month: 'short', year: 'numeric' });
        var formattedDate = date.toLocaleDateString('en-US', { day: '2-digit', month: 'short', year: 'numeric' });
        var chartType = "$type";
        var finalDate = chartType === 'LARGE' ? formattedDate : formattedDateForYear;

        var tooltipTemplate = `<div style="border-radius: 6px; background: #F2FBFF; padding: 8px 26px 8px 10px; font-family: 'Inter', sans-serif;">`;
        tooltipTemplate += `<link href="https://fonts.googleapis.com/css2?family=Inter:wght@400&display=swap" rel="stylesheet">`;
        tooltipTemplate += `<h6 style="width: 57px; margin: 0px; height: 15px; font-size: 12px; color: #7CA9BF; line-height: 15px; margin-bottom: 2px; letter-spacing: 0.004em;  font-weight: 600;">${'$'}{finalDate}</h6><br>`;
        tooltipTemplate += `<div style="gap: 4px; width: 62px; height: 24px; padding: 0px; display: flex; font-size: 20px; color: #1B3C4C; line-height: 24px; margin-bottom: 2px; flex-direction: row; align-items: flex-end; letter-spacing: 0.0015em;">`;
        tooltipTemplate += `<span style="font-size: 20px; line-height: 24px;  font-weight: 600; letter-spacing: 0.0015em; color: $employeeCountColor; font-family: 'Inter', sans-serif;  font-weight: 600;">${'$'}{sum}</span>`;
        tooltipTemplate += `<span style="font-size: 14px; line-height: 17px; color: $employeePluralColor; letter-spacing: 0.0025em;  font-weight: 600;"> ${'$'}{empl}</span>`;

        tooltipTemplate += `</div><br>`;
        tooltipTemplate += `<div style="width: 60px; height: 16px; display: flex; align-items: center; justify-content: space-between;">`;

        for (var i = this.points.length - 1; i >= 0; i--) {
            tooltipTemplate += `<span style="font-size: 12px;  font-weight: 600; line-height: 15px; letter-spacing: 0.004em; color: ${'$'}{this.points[i].color}; font-family: 'Inter', sans-serif;">${'$'}{this.points[i].y} </span>`;
            tooltipTemplate += `<span style="font-size: 12px;  font-weight: 600; line-height: 15px; letter-spacing: 0.004em; width: 1px; height: 16px; background: #7CA9BF; display: inline-block;"></span>`;

            if (i !== 0) {
                tooltipTemplate += `<span style="font-size: 12px;  font-weight: 600; line-height: 15px; letter-spacing: 0.004em; color: #7CA9BF;">| </span>`;
            }
        }

        tooltipTemplate += `</div>`;
        tooltipTemplate += `</div>`;

        return tooltipTemplate;
    }
    """.trimIndent()
        return tooltipTemplate
    }

    /**
     * Formatter for absence charts. It follows the same steps as getTooltipFormat, with these
     * changes: the header puts the total label before the date, the date shows only month and
     * year, the unit is days, and outside LARGE the header shows the raw this.x.
     */
    @Suppress("MaximumLineLength", "MaxLineLength")
    private fun absencesTooltipFormat(): String {
        val type = chartType.name
        val totalValue = stringProvider.getString(R.string.reports_popupTotal)
        val daysSingular = stringProvider.getString(R.string.android_number_of_days_singular)
        val daysPlural = stringProvider.getString(R.string.android_number_of_days_plural)
        val daysCountColor = colorProvider.getColorHex(R.color.primary_500_to_white)
        val daysPluralColor = colorProvider.getColorHex(R.color.primary_500_to_white)

        // The dateForYear value is computed here but only formattedDate reaches the output. For
        // non-LARGE charts the header uses this.x as it is.
        val tooltipTemplate = """
    function () {
        var sum = 0;
        var categories = this.points[0].category;
        
        for (var i = 0; i < this.points.length; i++) {
            var point = this.points[i];
            sum += point.y;
        }
        if (sum === 0) {
           return false;
        }
        
        var currentDate = new Date();
        var currentMonth = currentDate.getMonth() + 1;
        var currentYear = currentDate.getFullYear();
        var currentDay = currentDate.getDate();
                
        var years = $xAxisData;
        var selectedYear = years[this.points[0].point.index];
                
        var selectedMonth = Number(this.points[0].x);
                
        var date = new Date(Number(selectedYear), selectedMonth, 0);
        var dateForYear = new Date(Number(this.points[0].x), 12, 0);
                
        if (selectedMonth == currentMonth && Number(selectedYear) == currentYear) {
            date.setMonth(currentMonth - 1);
            date.setDate(currentDay);
        }
                
        if (Number(this.points[0].x) == currentYear) {
             dateForYear.setMonth(currentMonth - 1);
             dateForYear.setDate(currentDay);
        }
                         
        var formattedDate = date.toLocaleDateString('en-US', { month: 'short', year: 'numeric' });
        var chartType = "$type";
        var finalDate = chartType === 'LARGE' ? formattedDate : this.x;        
      
        var totalValue = "$totalValue";
        var days = "";
        if (sum == 1) { days = "$daysSingular"; }
        else { days = "$daysPlural"; } 

        var tooltipTemplate = `<div style="border-radius: 6px; background: #F2FBFF; padding: 8px 26px 8px 10px; font-family: 'Inter', sans-serif;">`;
        tooltipTemplate += `<link href="https://fonts.googleapis.com/css2?family=Inter:wght@400&display=swap" rel="stylesheet">`;
        tooltipTemplate += `<h6 style="width: 57px; margin: 0px; height: 15px; font-size: 12px; color: #7CA9BF; line-height: 15px; margin-bottom: 2px; letter-spacing: 0.004em;  font-weight: 600;">${'$'}{totalValue} ${'$'}{finalDate}</h6><br>`;
        tooltipTemplate += `<div style="gap: 4px; width: 62px; height: 24px; padding: 0px; display: flex; font-size: 20px; color: #1B3C4C; line-height: 24px; margin-bottom: 2px; flex-direction: row; align-items: flex-end; letter-spacing: 0.0015em;">`;
        tooltipTemplate += `<span style="font-size: 20px; line-height: 24px;  font-weight: 600; letter-spacing: 0.0015em; color: $daysCountColor; font-family: 'Inter', sans-serif;  font-weight: 600;">${'$'}{sum}</span>`;
        tooltipTemplate += `<span style="font-size: 14px; line-height: 17px; color: $daysPluralColor; letter-spacing: 0.0025em;  font-weight: 600;"> ${'$'}{days}</span>`;

        tooltipTemplate += `</div><br>`;
        tooltipTemplate += `<div style="width: 60px; height: 16px; display: flex; align-items: center; justify-content: space-between;">`;

        for (var i = this.points.length - 1; i >= 0; i--) {
            tooltipTemplate += `<span style="font-size: 12px;  font-weight: 600; line-height: 15px; letter-spacing: 0.004em; color: ${'$'}{this.points[i].color}; font-family: 'Inter', sans-serif;">${'$'}{this.points[i].y} </span>`;
            tooltipTemplate += `<span style="font-size: 12px;  font-weight: 600; line-height: 15px; letter-spacing: 0.004em; width: 1px; height: 16px; background: #7CA9BF; display: inline-block;"></span>`;
            
            if (i !== 0) {
                tooltipTemplate += `<span style="font-size: 12px; line-height: 15px; letter-spacing: 0.004em; color: #7CA9BF;">| </span>`;
           }
        }
       

        tooltipTemplate += `</div>`;
        tooltipTemplate += `</div>`;

        return tooltipTemplate;
    }
    """.trimIndent()
        return tooltipTemplate
    }

    /**
     * Formats today's date with the short-month, long-year pattern. jobsTooltip bakes the result
     * into its script text.
     */
    private fun getCurrentDate(): String {
        val date = LocalDate.now()
        return date.getDateForPattern(DateFormatType.SHORT_MONTH_LONG_YEAR.dateFormat)
    }

    /**
     * The default argument is evaluated on every call, so each call without an argument rebuilds
     * the employee-count script from the current chartType and xAxisData. shared(true) is what
     * gives the formatters a this.points array that holds every series at the hovered category.
     */
    private fun defaultTooltip(
        tooltipText: String = getTooltipFormat()
    ): AATooltip {
        return AATooltip()
            .enabled(true)
            .shared(true)
            .backgroundColor(colorProvider.getColorHex(R.color.primary_50_to_800))
            .borderColor(colorProvider.getColorHex(R.color.primary_300))
            .borderWidth(1)
            .borderRadius(6f)
            .formatter(tooltipText)
            .style(
                AAStyle()
                    .width(100)
                    .textOverflow("ellipsis")
            )
            .shape("rect")
    }

    /**
     * The when is used as an expression, so adding a ChartType value stops compilation until it
     * gets a branch here.
     */
    private fun getTooltipByType(
        type: ChartType
    ) = when (type) {
        ChartType.EMPLOYEE_COUNT -> getTooltipFormat()
        ChartType.JOB_TITLES -> jobsTooltip()
        ChartType.ABSENCES -> absencesTooltipFormat()
    }

    /**
     * Returns the minimum scroll width for the column chart. Only the first element of the triple
     * is used. LARGE uses count * w / (490 - 0.5w); for w = 400 and 10 categories that is 10 * 400
     * / 290 ≈ 13.8. Once w passes 980 the divisor is negative, so LARGE falls back to 25 per
     * category. SMALL at w = 400 gives 9.52 + 24.56 = 34.08 per category, so 340.8 for 10
     * categories, and MEDIUM is always 2100.
     */
    @Suppress("MagicNumber")
    private fun getMinZoomValue(type: ChartZoomType, screenWidthData: Triple<Int, Int, Float>): Float {
        val value = categoriesCount * (screenWidthData.first / (-0.50f * screenWidthData.first + 490f))
        return when (type) {
            ChartZoomType.LARGE -> if (value < 0) categoriesCount * 25f else value
            ChartZoomType.MEDIUM -> 2100f
            ChartZoomType.SMALL -> categoriesCount * (0.0238f * screenWidthData.first + 24.56f)
        }
    }

    /**
     * Draws a horizontal bar chart with one bar per value, a background track line behind each
     * bar, and the jobs tooltip. It does not change chartType or xAxisData. titles must have at
     * least as many entries as values, otherwise titles[i] throws.
     */
    @Suppress("MagicNumber", "LongMethod")
    fun initHorizontalColumnChart(
        titles: List<String>,
        values: List<Int>,
        numberOfOptimalElements: Int
    ) {

        // Builds one 8-pixel track line for each non-blank title, each at i + 0.35. If every title
        // is blank, 0..lastIndex is 0..-1 and no lines are added.
        val plotLines = mutableListOf<AAPlotLinesElement>()
        val gridXAxisTiles = titles.toMutableList()
        gridXAxisTiles.removeAll { it.isBlank() }
        for (i in 0..gridXAxisTiles.lastIndex) {
            plotLines += AAPlotLinesElement()
                .color(colorProvider.getColorHex(R.color.primary_75_to_100))
                .value(i + 0.35)
                .width(8f)
                .zIndex(1)
                .dashStyle(AAChartLineDashStyleType.Solid)
        }

        val dataLabels = AADataLabels()
            .enabled(true)
            .style(
                AAStyle()
                    .color(colorProvider.getColorHex(R.color.primary_500_to_white))
                    .fontSize(12)
                    .textOutline("0px 0px")
                    .fontWeight(AAChartFontWeightType.Regular)
            )
            .color(colorProvider.getColorHex(R.color.primary_500_to_white))
            .align(AAChartAlignType.Left)
            .inside(true)
            .y(-17)
            .x(-40)

        // A leading element with only x = 0 comes before the real points. Each value then sits at
        // i + 0.35, the same offset as track line i, so bar and track line up. Each point's name
        // is its title, which the jobs tooltip reads as point.name.
        val dataList = mutableListOf<AADataElement>(AADataElement().x(0))
        for (i in values.indices) {
            dataList += AADataElement()
                .dataLabels(AADataLabels().enabled(true).format("{point.name}"))
                .name(titles[i])
                .y(values[i])
                .x(i + 0.35) // Konverzija indeksa u 'double'
        }
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Bar)
            .backgroundColor(
                colorProvider.getColorHex(R.color.primary_25_to_800)
            )
            .axesTextColor(colorProvider.getColorHex(R.color.primary_variant_3))
            .series(
                arrayOf(
                    AASeriesElement()
                        .data(dataList.toTypedArray())
                        .color(colorProvider.getColorHex(R.color.accent))
                        .borderRadiusTopRight(2)
                        .borderRadiusTopLeft(2)
                        .lineWidth(3)
                        .dataLabels(dataLabels)
                )
            )

        val aaOptions = aaChartModel.aa_toAAOptions()
            .touchEventEnabled(true)
            .tooltip(defaultTooltip(jobsTooltip()))
            .legend(
                AALegend()
                    .enabled(false)
            )
            .xAxis(
                AAXAxis()
                    .labels(
                        AALabels()
                            .enabled(false)
                    )
                    .gridLineWidth(0.0f)
                    .plotLines(plotLines.toTypedArray())
                    .allowDecimals(false)
                    .tickColor(colorProvider.getColorHex(R.color.primary_25_to_800))
            )
            .yAxis(
                AAYAxis()
                    .title(AATitle().text(""))
                    .gridLineColor(colorProvider.getColorHex(R.color.primary_75_to_400))
                    .gridLineDashStyle("Solid")
                    .gridLineWidth(1)
                    .labels(
                        AALabels()
                            .style(
                                AAStyle()
                                    .color(
                                        colorProvider.getColorHex(R.color.primary_200),
                                    ),
                            ),
                    )
                    .allowDecimals(false)
            )

        // Sets the bar group padding on the plot options, if they exist.
        aaOptions.plotOptions?.bar?.groupPadding(0.25f)
        // Switches to vertical scrolling from the top when there are more titles than
        // numberOfOptimalElements. The minimum height grows by 50 for each title, so 10 titles
        // give 31 + 500 = 531. Blank titles are counted here, while the track-line loop above
        // skips them.
        if (titles.size > numberOfOptimalElements) {
            aaOptions.chart?.scrollablePlotArea =
                AAScrollablePlotArea()
                    .scrollPositionY(0.0f)
                    .minHeight(31f + 50f * titles.size)
        }

        // Same load script as the column chart, stored as currentModel so that addLineAtPoint and
        // removeLine apply to this bar chart afterwards.
        aaOptions.chart?.events = getChartEvent()
        currentModel = aaOptions
        chart.aa_drawChartWithChartOptions(aaOptions)
    }

}
