/*
 * Lays out a tree node's children and the connector lines between them with Jetpack Compose.
 * DisplayChildren picks the layout: a vertical column when every child is a leaf and there are at
 * least two, otherwise a horizontal row. Both layouts draw connectors behind their children with
 * drawBehind. Each child is rendered through Node with flags for whether it has siblings before
 * and after it. The same content lambda is passed down unchanged, so one item renderer serves the
 * whole tree.
 */
package com.lorvelin.hr.organizationalchart.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.colorResource

import com.lorvelin.hr.data.network.services.user.uimodel.INodeModel
import com.lorvelin.hr.organizationalchart.R

@Composable
fun <T> DisplayChildren(
    nodeModel: INodeModel<T>, isRtl: Boolean,

    content: @Composable (item: T, isRoot: MutableState<Boolean>) -> Unit,
) {
    // The leading spacer is added only when isRtl is false.
    if (!isRtl) {
        Spacer(
            modifier = Modifier.size(OrgGraphSize.verticalSpacerSize)
        )
    }

    // check if there are any children that have children
    val hasGrandChildren = nodeModel.children.any { (it as INodeModel<*>).children.isNotEmpty() }

    // With two leaf children, the column is used. With a single leaf child, or with any child that
    // has its own children, the row is used. An empty child list also takes the row branch.
    if (!hasGrandChildren && nodeModel.children.size > 1) {
        VerticalChildrenComposition(
            nodeModel = nodeModel, isRtl = isRtl, content = content,
        )
    } else {
        HorizontalChildrenComposition(
            nodeModel = nodeModel, content = content,
        )
    }

}

@Composable
fun <T> VerticalChildrenComposition(
    nodeModel: INodeModel<T>,
    modifier: Modifier = Modifier,
    isRtl: Boolean,
    content: @Composable (item: T, isRoot: MutableState<Boolean>) -> Unit,
) {
    // colorResource can only be called during composition, so the colour is read here and captured
    // for the non-composable drawBehind block.
    val lineColor = colorResource(id = R.color.primary_500_to_white)
    Column(
        modifier = modifier.drawBehind {
            // isRtl is passed on as the orientation flag, so it controls both the spacer above and
            // the drawn connector.
            drawVerticalConnection(
                color = lineColor, isVerticalOrientation = isRtl, hasChildren = nodeModel.children.isNotEmpty()
            )
        },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start

    ) {
        // With one child, index 0 is also lastIndex, so that node has neither a left nor a right
        // sibling.
        nodeModel.children.forEachIndexed { index, child ->
            if (index != nodeModel.children.lastIndex) {
                // For three children the flag pairs (left, right) come out as (false, true),
                // (true, true) and (true, false).
                Node(
                    nodeModel = child as INodeModel<T>,
                    hasLeftSibling = index != 0,
                    hasRightSibling = true,
                    isVerticalLayout = true,
                    content = content
                )
            } else {
                Node(
                    nodeModel = child as INodeModel<T>,
                    hasLeftSibling = (index != 0),
                    hasRightSibling = false,
                    isVerticalLayout = true,
                    content = content
                )
            }
        }


    }
}


@Composable
fun <T> HorizontalChildrenComposition(
    nodeModel: INodeModel<T>,
    modifier: Modifier = Modifier,

    content: @Composable (item: T, isRoot: MutableState<Boolean>) -> Unit,
) {
    // The colour is read during composition for the same reason as in the column layout.
    val lineColor = colorResource(id = R.color.primary_500_to_white)
    Row(
        modifier = modifier.drawBehind {
            drawHorizontalConnection(
                color = lineColor, hasChildren = nodeModel.children.isNotEmpty()
            )
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Children are centred horizontally and aligned to the top, with the same sibling flags as
        // the column.
        nodeModel.children.forEachIndexed { index, child ->
            if (index != nodeModel.children.lastIndex) {
                Node(
                    nodeModel = child as INodeModel<T>,
                    hasLeftSibling = index != 0,
                    hasRightSibling = true,
                    isVerticalLayout = false,
                    content = content
                )
            } else {
                Node(
                    nodeModel = child as INodeModel<T>,
                    hasLeftSibling = (index != 0),
                    hasRightSibling = false,
                    isVerticalLayout = false,
                    content = content
                )
            }
        }
    }
}
