// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.MapboxExperimental): the opt-in marker the
// app puts on code that uses experimental map API. It only marks; it changes nothing at run time.
package com.mapbox.maps

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class MapboxExperimental
