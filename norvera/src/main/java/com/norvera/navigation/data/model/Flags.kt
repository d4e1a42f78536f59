/*
 * Pairs a mutable name with an integer flag value.
 */
package com.norvera.navigation.data.model

class Flags(var name: String, var flag: Int)
