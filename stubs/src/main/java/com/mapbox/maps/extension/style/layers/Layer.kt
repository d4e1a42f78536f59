// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.extension.style.layers): a style layer and
// `addLayer`, which adds it to the style's layer list. The plain map area does not draw layers.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.MapboxStyleManager

abstract class Layer(val layerId: String) {
    /** The layer's properties by their style-spec names, as the app set them. */
    internal val properties = linkedMapOf<String, Any>()
}

/** Adds [layer] on top of the style's layers, replacing a layer with the same id. */
fun MapboxStyleManager.addLayer(layer: Layer) {
    layers.removeAll { it.layerId == layer.layerId }
    layers.add(layer)
}
