// Stand-in for the Mapbox Java SDK directions models (com.mapbox.api.directions.v5.models
// .DirectionsRoute / RouteLeg / LegStep / VoiceInstructions), newer than the served
// mapbox-sdk-services 5.8.0: a route as the navigation stand-in answers it, with its legs, their
// steps and the steps' spoken instructions. Distances are in metres, durations in seconds.
package com.mapbox.api.directions.v5.models

class DirectionsRoute(
    private val distance: Double,
    private val duration: Double,
    private val geometry: String?,
    private val legs: List<RouteLeg>?,
) {
    fun distance(): Double = distance
    fun duration(): Double = duration

    /** The route line, encoded as a polyline with the precision the request asked for. */
    fun geometry(): String? = geometry
    fun legs(): List<RouteLeg>? = legs
}

class RouteLeg(private val steps: List<LegStep>?) {
    fun steps(): List<LegStep>? = steps
}

class LegStep(
    private val name: String?,
    private val distance: Double,
    private val voiceInstructions: List<VoiceInstructions>?,
) {
    fun name(): String? = name
    fun distance(): Double = distance
    fun voiceInstructions(): List<VoiceInstructions>? = voiceInstructions
}

class VoiceInstructions(private val announcement: String?) {
    fun announcement(): String? = announcement
}
