/*
 * Holds the fixed dp measurements for drawing the org chart: line widths, the spacing between
 * nodes, the arrow size and the node box dimensions.
 */
package com.lorvelin.hr.organizationalchart.chart

import androidx.compose.ui.unit.dp

object OrgGraphSize {
    // Chart
    val visibleLineWidth = 1.dp
    val invisibleLineWidth = 7.dp
    val invisibleLineOverhead = visibleLineWidth / 2f
    val verticalSpacerSize = 32.dp
    private val horizontalSpacerSize = 32.dp
    /**
     * With a 32.dp spacer and a 1.dp line, (32 + 1) / 2 gives 16.5.dp, the midpoint of the spacer
     * with the line's width included.
     */
    val horizontalLineConnectionOffset =
        (horizontalSpacerSize + visibleLineWidth) / 2f
    val verticalLineConnectionOffset =
        (horizontalSpacerSize + visibleLineWidth) / 2f
    val arrowSize = 5.dp

    // Chart Box
    val nodeBoxPadding = 40.dp
    val nodeBoxWidth = 240.dp
    val rootPadding = 16.dp
    val nodeBoxSpace = 10.dp
}
