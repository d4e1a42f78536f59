/*
 * Item-click callback receiving a place string and an integer image id.
 */
package com.norvera.navigation.interfaces

interface INearbyItem {
    fun onItemClicked(place: String, imageId: Int)
}
