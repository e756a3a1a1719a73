/*
 * Renders one node of an org chart as a rounded box whose inner look comes from the caller's
 * content lambda, with connector lines painted behind it and its children laid out below. Each
 * Node keeps its own expanded flag in composition state and passes it through NodeBox to the
 * content, so the caller's content can collapse or reopen that node's children. The drawBehind
 * block first draws the connector, then paints over horizontal segments on any side without a
 * sibling.
 */
package com.lorvelin.hr.organizationalchart.chart

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.lorvelin.hr.data.network.services.user.uimodel.INodeModel
import com.lorvelin.hr.organizationalchart.R

@Composable
fun <T> Node(
    modifier: Modifier = Modifier,
    nodeModel: INodeModel<T>,
    isRoot: Boolean = false,
    hasLeftSibling: Boolean,
    hasRightSibling: Boolean,
    isVerticalLayout: Boolean = false,
    content: @Composable (T, MutableState<Boolean>) -> Unit,
) {
    // The same colour fills the node surfaces and the chart background, so painting with it makes
    // a connector segment look erased.
    val backgroundColor = colorResource(id = R.color.white_to_primary_900)
    val whiteToPrimary500 = colorResource(id = R.color.primary_500_to_white)

    // The flag lives in composition, not in the model, and every node starts expanded.
    val isExpanded = remember { mutableStateOf(true) }

    Column(
        modifier = modifier
            .drawBehind {
                // The connector must be drawn before the overpainting below, or the unused
                // segments would stay visible.
                drawArrow(isRoot, isVerticalLayout, whiteToPrimary500)
                // Paint over connection segments that lead to no sibling node
                removeNodeLessHorizontalConnections(
                    color = backgroundColor,
                    isFirstChildNode = !hasLeftSibling,
                    isLastChildNode = !hasRightSibling
                )
            }
            .padding(
                all = if (isRoot) OrgGraphSize.rootPadding else 0.dp,
            )
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The shared flag goes to the content, and a write to it there decides whether the
        // children below are composed.
        NodeBox(
            nodeModel = nodeModel, content = content,
            isExtended = isExpanded
        )
        // The root always shows its children, regardless of its expanded state
        if (isExpanded.value || isRoot) {
            // The vertical-layout flag is passed here under the parameter name isRtl.
            DisplayChildren(
                nodeModel = nodeModel, isRtl = isVerticalLayout, content = content
            )
        }
    }
}

@Composable
fun <T> NodeBox(
    modifier: Modifier = Modifier,
    nodeModel: INodeModel<T>,
    isExtended: MutableState<Boolean>,
    content: @Composable (T, MutableState<Boolean>) -> Unit,
) {
    Surface(
        modifier = modifier
            .padding(
                start = OrgGraphSize.nodeBoxPadding,
                top = OrgGraphSize.nodeBoxPadding,
                bottom = OrgGraphSize.nodeBoxPadding
            )
            .clip(shape = RoundedCornerShape(10.dp)),
        color = colorResource(id = R.color.white_to_primary_900),
    ) {
        // Content gets the node's data plus the enclosing Node's expanded flag. The box is padded
        // on the start, top and bottom only.
        content(nodeModel.data, isExtended)
    }
}
