package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * originalLanguageTextWithOriginalName is mutable and part of equals/hashCode; changing it breaks hash lookups.
 */
data class Language(
    val name: String,
    val code: String,
    val imageCode: String,
    var originalLanguageTextWithOriginalName: String
)
