/*
 * Click callback receiving a nearby Results item plus a type string.
 */
package com.norvera.navigation.interfaces

import com.norvera.navigation.data.model.datamodel.nearby.Results

interface IPlace{
    fun onPlaceClicked(result: Results, type: String)
}
