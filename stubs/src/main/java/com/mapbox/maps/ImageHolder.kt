// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.ImageHolder): an image for the location puck,
// given as a drawable resource id.
package com.mapbox.maps

class ImageHolder private constructor(val drawableId: Int) {
    companion object {
        @JvmStatic
        fun from(drawableId: Int): ImageHolder = ImageHolder(drawableId)
    }
}
