package com.norvera.navigation.data.model

/**
 * One STD code entry of a country: the city and its dialling code.
 */
data class Country(val city: String, val stdCode: String)
