// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.extension.style.light.generated): the
// ambient and directional lights of a 3D style, built with `ambientLight { }` and
// `directionalLight { }`; each keeps the values set on it.
package com.mapbox.maps.extension.style.light.generated

class AmbientLight(val lightId: String) {
    var color: Int? = null
        private set
    var intensity: Double? = null
        private set

    fun color(color: Int) { this.color = color }
    fun intensity(intensity: Double) { this.intensity = intensity }
}

class DirectionalLight(val lightId: String) {
    var color: Int? = null
        private set
    var intensity: Double? = null
        private set
    var castShadows: Boolean? = null
        private set
    /** Azimuthal and polar angles in degrees. */
    var direction: List<Double>? = null
        private set

    fun color(color: Int) { this.color = color }
    fun intensity(intensity: Double) { this.intensity = intensity }
    fun castShadows(castShadows: Boolean) { this.castShadows = castShadows }
    fun direction(direction: List<Double>) { this.direction = direction }
}

fun ambientLight(lightId: String = "ambient", block: AmbientLight.() -> Unit): AmbientLight =
    AmbientLight(lightId).apply(block)

fun directionalLight(lightId: String = "directional", block: DirectionalLight.() -> Unit): DirectionalLight =
    DirectionalLight(lightId).apply(block)
