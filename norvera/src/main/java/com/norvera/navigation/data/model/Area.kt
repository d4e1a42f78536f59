/*
 * Holds a mutable title and three distance values stored as strings, not numbers.
 */
package com.norvera.navigation.data.model

class Area(var title: String, var distanceKm: String, var distanceM: String, var distanceCm: String)
