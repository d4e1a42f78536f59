/*
 * Nearby list screen state, starting with the fixed Lists.nearbyList entries so items show without
 * loading.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.NearbyModel

data class NearbyScreenState(val list: List<NearbyModel> = Lists.nearbyList)
