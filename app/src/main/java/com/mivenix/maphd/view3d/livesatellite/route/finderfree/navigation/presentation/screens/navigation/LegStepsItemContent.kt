/*
 * Renders one row of a route step list: the step's street name, its formatted distance, and a
 * divider below. The row looks its step up by index and hands distance formatting to the view
 * model. The list and index passed in must therefore match the lazy list's item count.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mapbox.api.directions.v5.models.LegStep

/**
 * Shows one step from the list, chosen by index, as a name, a distance and a divider.
 */
@Composable
fun LegStepItem(
    items: List<LegStep>,
    viewModel: LiveNavigationViewModel,
    index: Int
) {
        // index must lie within items; items[index] throws for any index outside the list.
        val step = items[index]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 14.dp)
        ) {
            // Null and empty names both show the no_name string, and maxLines = 1 keeps a long
            // street name on a single line.
            Text(
                text = if (step.name().isNullOrEmpty())
                    stringResource(R.string.no_name)
                else
                    step.name() ?: stringResource(R.string.no_name),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                color = Color.Black,
                maxLines = 1
            )

            // The raw step.distance() value is turned into display text by the view model's
            // getLegDistance.
            Text(
                text = viewModel.getLegDistance(step.distance()),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                color = textGray
            )

            // Each row ends with this divider, so consecutive steps are visually separated.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                thickness = 1.dp,
                color = gray
            )
        }
    }
