package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

// Default content type for list items: none.
internal object WeatherScreenDefaultItemKey : (Any?) -> Any? {
    /**
     * Ignores the item, so every item gets the same null value.
     */
    override fun invoke(item: Any?): Any? = null
}
