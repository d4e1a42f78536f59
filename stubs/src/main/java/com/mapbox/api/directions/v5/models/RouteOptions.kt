// Stand-in for the Mapbox Java SDK directions models (com.mapbox.api.directions.v5.models
// .RouteOptions / Bearing), newer than the served mapbox-sdk-services 5.8.0: a route request, with
// its profile, the points to pass, the bearing and the road layer allowed at each point, and the
// answer's form (geometry, steps, voice instructions, language and units).
package com.mapbox.api.directions.v5.models

import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.geojson.Point

class RouteOptions private constructor(
    private val profile: String,
    private val coordinatesList: List<Point>,
    private val bearingsList: List<Bearing?>?,
    private val layersList: List<Int?>?,
    private val geometries: String?,
    private val overview: String?,
    private val steps: Boolean?,
    private val voiceInstructions: Boolean?,
    private val language: String?,
    private val voiceUnits: String?,
) {
    fun profile(): String = profile
    fun coordinatesList(): List<Point> = coordinatesList
    fun bearingsList(): List<Bearing?>? = bearingsList
    fun layersList(): List<Int?>? = layersList
    fun geometries(): String? = geometries
    fun overview(): String? = overview
    fun steps(): Boolean? = steps
    fun voiceInstructions(): Boolean? = voiceInstructions
    fun language(): String? = language
    fun voiceUnits(): String? = voiceUnits

    /**
     * Profile and coordinates start with defaults here (driving, and no points), so build() never
     * fails; the Mapbox Java builder gives neither a default and throws on build when either is
     * unset.
     */
    class Builder internal constructor() {
        private var profile: String = DirectionsCriteria.PROFILE_DRIVING
        private var coordinatesList: List<Point> = emptyList()
        private var bearingsList: List<Bearing?>? = null
        private var layersList: List<Int?>? = null
        private var geometries: String? = null
        private var overview: String? = null
        private var steps: Boolean? = null
        private var voiceInstructions: Boolean? = null
        private var language: String? = null
        private var voiceUnits: String? = null

        fun profile(profile: String): Builder = apply { this.profile = profile }
        fun coordinatesList(coordinates: List<Point>): Builder = apply { this.coordinatesList = coordinates }
        fun bearingsList(bearings: List<Bearing?>?): Builder = apply { this.bearingsList = bearings }
        fun layersList(layers: List<Int?>?): Builder = apply { this.layersList = layers }
        fun geometries(geometries: String?): Builder = apply { this.geometries = geometries }
        fun overview(overview: String?): Builder = apply { this.overview = overview }
        fun steps(steps: Boolean?): Builder = apply { this.steps = steps }
        fun voiceInstructions(voiceInstructions: Boolean?): Builder = apply { this.voiceInstructions = voiceInstructions }
        fun language(language: String?): Builder = apply { this.language = language }
        fun voiceUnits(voiceUnits: String?): Builder = apply { this.voiceUnits = voiceUnits }

        fun build(): RouteOptions = RouteOptions(
            profile, coordinatesList, bearingsList, layersList, geometries, overview, steps,
            voiceInstructions, language, voiceUnits,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/** The heading allowed at a route point: [angle] degrees from north, give or take [degrees]. */
class Bearing private constructor(private val angle: Double, private val degrees: Double) {
    fun angle(): Double = angle
    fun degrees(): Double = degrees

    class Builder internal constructor() {
        /**
         * Angle and degrees start at 0 here, so an unset one builds a bearing of 0; the Mapbox
         * Java Bearing builder requires both and throws on build when either is missing.
         */
        private var angle: Double = 0.0
        private var degrees: Double = 0.0

        fun angle(angle: Double): Builder = apply { this.angle = angle }
        fun degrees(degrees: Double): Builder = apply { this.degrees = degrees }
        fun build(): Bearing = Bearing(angle, degrees)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
