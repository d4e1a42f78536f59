// Stand-in for Mapbox Navigation (com.mapbox.navigation.base.extensions): fills a route request
// with what navigation needs (driving with traffic, full polyline6 geometry, steps and voice
// instructions), and with the device's language and its voice units (imperial in the United
// States, Liberia and Myanmar, metric elsewhere).
package com.mapbox.navigation.base.extensions

import android.content.Context
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.RouteOptions

fun RouteOptions.Builder.applyDefaultNavigationOptions(): RouteOptions.Builder =
    profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)
        .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6)
        .overview(DirectionsCriteria.OVERVIEW_FULL)
        .steps(true)
        .voiceInstructions(true)

fun RouteOptions.Builder.applyLanguageAndVoiceUnitOptions(context: Context): RouteOptions.Builder {
    val locale = context.resources.configuration.locales[0]
    val imperial = locale.country in setOf("US", "LR", "MM")
    return language(locale.toLanguageTag())
        .voiceUnits(if (imperial) DirectionsCriteria.IMPERIAL else DirectionsCriteria.METRIC)
}
