package com.lorvelin.hr.organizationalchart.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the horizontal line over the nodes line in order to connect them based on the number of nodes.
 * The following image shows the lines. You also see in the following image the arrow and the line
 * above it that is drawn by drawVerticalConnection()
 *
 *                                             |
 *                         |______________arrow@._______________|
 *           _________|____________|______________|___________|__________
 *          |                    |              |              |
 *    --------------       --------------   ------------   --------------
 *   |Health Insur .|     |                | |            | |              |...
 *    --------------       --------------   ------------   --------------
 */
internal fun DrawScope.drawHorizontalConnection(
    color: Color,
    hasChildren: Boolean,
) {
    // A node without children draws neither the stub nor the bar. Both lines meet at y =
    // -horizontalLineConnectionOffset, above the node's own bounds, and the bar stops that same
    // offset short of each side.
    if (!hasChildren) {
        return
    }
    // Vertical visible line
    drawLine(
        color = color,
        start = Offset(
            x = size.width / 2f,
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        end = Offset(
            x = size.width / 2f,
            y = -(OrgGraphSize.nodeBoxPadding + OrgGraphSize.invisibleLineOverhead).toPx(),
        ),
        strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
    )

    // Horizontal visible line that connects all the nodes together
    drawLine(
        color = color,
        start = Offset(
            x = OrgGraphSize.horizontalLineConnectionOffset.toPx(),
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        end = Offset(
            x = size.width - OrgGraphSize.horizontalLineConnectionOffset.toPx(),
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
    )
}

/**
 * Draws the vertical line above to the nodes box parents and underneath
 * the nodes box parents (for the line that is over the arrow).
 *
 * If the node does not have children then this fun skips drawing
 */
internal fun DrawScope.drawVerticalConnection(color: Color, isVerticalOrientation: Boolean, hasChildren: Boolean) {

    if (!hasChildren) {
        return
    }
    // Vertical line at the center, reaching above the node box
    if (!isVerticalOrientation) {
        // This runs only in horizontal layout. It is a center line from y = invisibleLineOverhead
        // up to -nodeBoxPadding, above the box.
        drawLine(
            color = color,
            start = Offset(
                x = size.width / 2,
                y = OrgGraphSize.invisibleLineOverhead.toPx(),
            ),
            end = Offset(
                x = size.width / 2f,
                y = -(OrgGraphSize.nodeBoxPadding).toPx(),
            ),
            strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
        )
    }

    // Line along the top edge, from the center to near the left border
    drawLine(
        color = color,
        start = Offset(
            x = size.width / 2,
            y = 0.dp.toPx(),
        ),
        end = Offset(
            x = 0.dp.toPx() + 2.dp.toPx(),
            y = 0.dp.toPx(),
        ),
        strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
    )

    // The line along the left side when not in vertical orientation
    if (!isVerticalOrientation) {
        // x = 2dp - invisibleLineOverhead places this line just outside the left edge. With height
        // 100dp, nodeBoxPadding 8dp and visibleLineWidth 2dp, the end y is 100 - 14 + 3 = 89dp.
        drawLine(
            color = color,
            start = Offset(
                x = -OrgGraphSize.invisibleLineOverhead.toPx() + 2.dp.toPx(),
                y = -OrgGraphSize.invisibleLineOverhead.toPx(),
            ),
            end = Offset(
                x = -OrgGraphSize.invisibleLineOverhead.toPx() + 2.dp.toPx(),
                y = size.height - (OrgGraphSize.nodeBoxPadding * 2f - OrgGraphSize.visibleLineWidth).toPx() + 3.dp.toPx(),
            ),
            strokeWidth = OrgGraphSize.visibleLineWidth.toPx(),
        )
    }
}

/**
 * Removes the unneeded horizontal lines based on what nodes they're connected to (first, last, center, etc)
 */
internal fun DrawScope.removeNodeLessHorizontalConnections(
    color: Color,
    isFirstChildNode: Boolean,
    isLastChildNode: Boolean,
) {
    // An only child is both first and last, so both sides are painted over. Only the span within
    // invisibleLineOverhead of the center stays uncovered.
    if (isFirstChildNode) {
        removeLeftNodeLessHorizontalConnections(
            color = color,
        )
    }

    if (isLastChildNode) {
        removeRightNodeLessHorizontalConnections(
            color = color,
        )
    }
}

private fun DrawScope.removeLeftNodeLessHorizontalConnections(
    color: Color,
) {
    // This hides the bar by overpainting, not erasing. It works only when color matches what lies
    // behind and this is drawn after the bar it covers. It spans from the left edge to
    // invisibleLineOverhead short of the center.
    drawLine(
        color = color,
        start = Offset(
            x = 0f,
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        end = Offset(
            x = size.width / 2 - OrgGraphSize.invisibleLineOverhead.toPx(),
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        strokeWidth = OrgGraphSize.invisibleLineWidth.toPx(),
    )
}

private fun DrawScope.removeRightNodeLessHorizontalConnections(
    color: Color,
) {
    // This mirrors the left side, running from the right edge back to invisibleLineOverhead past
    // the center.
    drawLine(
        color = color,
        start = Offset(
            x = size.width,
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        end = Offset(
            x = size.width / 2 + OrgGraphSize.invisibleLineOverhead.toPx(),
            y = -OrgGraphSize.horizontalLineConnectionOffset.toPx(),
        ),
        strokeWidth = OrgGraphSize.invisibleLineWidth.toPx(),
    )
}
