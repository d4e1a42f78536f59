/*
 * Lays out one CityTimeZone as a row that fills its parent, with a weighted column of two labels
 * and a time label at the end. Because it is a ColumnScope extension, it can only be called inside
 * a Column.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.convertTimeZoneToTime

// Card content of one time zone row: country and zone name on the left, current time on the right
@Composable
internal fun ColumnScope.TimeZoneCardContent(
    zone: CityTimeZone
) {
    // run only scopes the block, so the Row is emitted straight into the caller's Column.
    run {
        // CenterVertically keeps the two-line column and the time label centred within whatever
        // height the caller gives.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            // weight(1f) gives this column the width left over after the time label is measured,
            // so long names wrap here instead of pushing the time out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {

                // The country name is semi-bold and the zone name below it is regular weight,
                // which sets the two lines apart.
                Text(
                    text = zone.countryName,
                    modifier = Modifier
                        .padding(start = 12.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                )

                Text(
                    text= zone.zoneName,
                    modifier = Modifier
                        .padding(start = 12.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                )
            }

            // The time is computed from zoneName only when this composable runs, and nothing here
            // triggers a recomposition as the clock advances.
            Text(
                text = zone.zoneName.convertTimeZoneToTime(),
                modifier = Modifier
                    .padding(end = 12.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
            )
        }
    }
}
