/*
 * Draws the arrow that links a non-root org chart node to its parent line, in the node's own
 * DrawScope coordinates. Each arrow is a stroked line plus a filled triangle, sized from
 * OrgGraphSize values converted with toPx.
 */
package com.lorvelin.hr.organizationalchart.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.times

/**
 * Root nodes have no parent, so nothing is drawn for them.
 */
internal fun DrawScope.drawArrow(isRootNode: Boolean, isVerticalOrientation: Boolean, color: Color) {
    if (isRootNode) {
        return
    }

    // Vertical orientation gets the right-pointing arrow at mid-height; any other layout gets the
    // down-pointing arrow at mid-width.
    if (isVerticalOrientation) {
        drawPointRightArrow(size = size, color = color)
    } else {
        drawPointDownArrow(size = size, color = color)
    }
}

/**
 * The line starts at a negative y, above the node's top edge, so it reaches the horizontal
 * connector drawn there.
 */
private fun DrawScope.drawPointDownArrow(size: Size, color: Color) {
    drawLine(
        color = color,
        start = Offset(
            x = size.width / 2f,
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx()
        ),
        end = Offset(
            x = size.width / 2f,
            // Use arrow size here to establish the length of the line inside the arrow
            y = OrgGraphSize.arrowSize.toPx(),
        ),
        strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
    )

    // The arrow on top pointing down
    val squareSize = OrgGraphSize.arrowSize.toPx() * 2f
    val path = Path()

    // The tip sits on the centre line at y = horizontalLineConnectionOffset.
    path.moveTo(
        x = size.width / 2,
        y = OrgGraphSize.horizontalLineConnectionOffset.toPx(),
    )
    // The base lies at y = arrowSize and is 2 * arrowSize wide, so an arrowSize of 4px spans
    // centre ± 4px.
    path.lineTo(
        x = size.width / 2f + squareSize / 2f,
        y = OrgGraphSize.arrowSize.toPx(),
    )
    path.lineTo(
        x = size.width / 2f - squareSize / 2f,
        y = OrgGraphSize.arrowSize.toPx(),
    )
    path.close()
    drawPath(
        path = path,
        color = color,
    )
}

private fun DrawScope.drawPointRightArrow(
    size: Size,
    color: Color,
) {
    drawLine(
        color = color,
        start = Offset(
            x = OrgGraphSize.visibleLineWidth.toPx(),
            y = size.height / 2f,
        ),
        end = Offset(
            x = OrgGraphSize.verticalLineConnectionOffset.toPx(),
            y = size.height / 2f,
        ),
        strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
    )

    // The arrow on the left pointing right
    val squareSize = OrgGraphSize.arrowSize.toPx() * 2f
    val path = Path()

    // The tip is at twice verticalLineConnectionOffset, and the base lies at one offset, spanning
    // mid-height ± arrowSize.
    path.moveTo(
        x = (2f * OrgGraphSize.verticalLineConnectionOffset).toPx(),
        y = size.height / 2f,
    )
    path.lineTo(
        x = OrgGraphSize.verticalLineConnectionOffset.toPx(),
        y = size.height / 2f + squareSize / 2f,
    )
    path.lineTo(
        x = OrgGraphSize.verticalLineConnectionOffset.toPx(),
        y = size.height / 2f - squareSize / 2f,
    )
    path.close()

    drawPath(
        path = path,
        color = color,
    )
}
