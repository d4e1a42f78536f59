// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions):
// what an overview camera must show (a geometry) and the padding kept around it.
package com.mapbox.maps.plugin.viewport.data

import com.mapbox.geojson.Geometry
import com.mapbox.maps.EdgeInsets

class OverviewViewportStateOptions private constructor(
    val geometry: Geometry,
    val padding: EdgeInsets,
) {
    class Builder {
        private var geometry: Geometry? = null
        private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)

        fun geometry(geometry: Geometry): Builder = apply { this.geometry = geometry }
        fun padding(padding: EdgeInsets): Builder = apply { this.padding = padding }
        fun build(): OverviewViewportStateOptions =
            OverviewViewportStateOptions(checkNotNull(geometry) { "geometry is required" }, padding)
    }
}
