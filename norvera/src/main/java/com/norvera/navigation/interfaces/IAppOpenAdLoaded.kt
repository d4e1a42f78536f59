/*
 * Listener contract with a single no-argument callback, onAddLoaded, for implementers.
 */
package com.norvera.navigation.interfaces

interface IAppOpenAdLoaded{
    fun onAddLoaded()
}
