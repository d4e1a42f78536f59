/*
 * Listener contract with a single no-argument callback, onPlaceDelete, for implementers.
 */
package com.norvera.navigation.interfaces

interface IOnPlaceDelete{
    fun onPlaceDelete()
}
