/*
 * Listener contract with a single no-argument callback, onItemClick, for implementers.
 */
package com.norvera.navigation.interfaces

interface IOnDateTimeListener{
    fun onItemClick()
}
