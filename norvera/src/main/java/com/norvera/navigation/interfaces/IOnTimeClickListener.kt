/*
 * Click callback receiving the clicked item's position as an integer index.
 */
package com.norvera.navigation.interfaces

interface IOnTimeClickListener{
    fun onItemClick(position: Int)
}
