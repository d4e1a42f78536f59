/*
 * Listener contract with a single no-argument callback, onRouteDelete, for implementers.
 */
package com.norvera.navigation.interfaces

interface IRouteDeleteListener{
    fun onRouteDelete()
}
