/*
 * Listener contract with a single no-argument callback, onAreaDelete, for implementers.
 */
package com.norvera.navigation.interfaces

interface IAreaDeleteListener{
    fun onAreaDelete()
}
