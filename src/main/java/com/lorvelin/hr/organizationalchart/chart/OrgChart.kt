/*
 * Entry point for the chart: fills the available space with a surface in the chart background
 * colour, reports double taps anywhere on it, and renders the given model as the root Node.
 */
package com.lorvelin.hr.organizationalchart.chart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource

import com.lorvelin.hr.data.network.services.user.uimodel.INodeModel
import com.lorvelin.hr.organizationalchart.R

@Composable
fun <T> OrgChart(
    model: INodeModel<T>, modifier: Modifier = Modifier,
    content: @Composable (T, MutableState<Boolean>) -> Unit,
    onDoubleTap: (() -> Unit)? = null,
) {
    Surface(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Only double taps are handled, and if no callback was given a double tap does
                // nothing.
                detectTapGestures(
                    onDoubleTap = {
                        onDoubleTap?.invoke()
                    }
                )
            },
        color = colorResource(
            id = R.color.white_to_primary_900
        )
    ) {
        // Both sibling flags are true, so the root has no connector segments painted over. Being
        // root, it also gets the root padding and always shows its children.
        Node(
            modifier = Modifier,
            nodeModel = model,
            isRoot = true,
            hasLeftSibling = true,
            hasRightSibling = true, content = content
        )
    }
}
