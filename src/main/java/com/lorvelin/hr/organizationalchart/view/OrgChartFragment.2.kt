package com.lorvelin.hr.organizationalchart.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.lorvelin.hr.common.helper.getNameInitials
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartModel
import com.lorvelin.hr.organizationalchart.R
import com.lorvelin.hr.organizationalchart.chart.OrgGraphSize

@Composable
fun EmployeeUi(modifier: Modifier, employee: OrgChartModel) {
    // The width is fixed, so long names and titles are cut with an ellipsis instead of widening
    // the node.
    Row(
        modifier = modifier
            .padding(OrgGraphSize.rootPadding)
            .width(OrgGraphSize.nodeBoxWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal width and height plus the circle clip give a round avatar, and the clip also trims
        // the photo to the circle.
        Box(
            modifier = Modifier
                .width(OrgGraphSize.nodeBoxPadding)
                .height(OrgGraphSize.nodeBoxPadding)
                .clip(CircleShape)
                .background(colorResource(R.color.primary_200_to_300)),
            contentAlignment = Alignment.Center,
        ) {
            val initials = getNameInitials(employee.firstName, employee.lastName)
            val fontFamily = FontFamily(
                Font(R.font.inter_bold)
            )
            // The initials are composed first so the photo, composed after it in the same Box, is
            // drawn on top and covers them once loaded; without a URL only the initials show.
            Text(
                initials,
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontFamily = fontFamily,
            )

            if (employee.picture.imageUrl.isNotEmpty()) {
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(employee.picture.imageUrl)
                        // Cache key changes whenever the picture is modified
                        .memoryCacheKey(employee.picture.imageUuid + employee.picture.lastModifiedOn)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Column(
            modifier = Modifier.Companion.padding(start = OrgGraphSize.nodeBoxSpace),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If either name is empty, the space still stays, e.g. "Ana" and "" give "Ana ".
            val name = "${employee.firstName} ${employee.lastName}"
            val fontFamily = FontFamily(
                Font(R.font.inter_regular)
            )
            Text(
                name,
                color = colorResource(R.color.primary_500_to_white),
                fontSize = 16.sp,
                fontFamily = fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // An empty title omits the second line entirely, so the name alone is top-aligned.
            if (employee.jobTitle.isNotEmpty()) {

                Text(
                    employee.jobTitle,
                    color = colorResource(R.color.primary_300_to_200),
                    fontSize = 11.sp,
                    fontFamily = fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
