package com.norvera.navigation.data.model

/**
 * A country in the ISD code list: its name and its flag drawable.
 */
class ISDModel(var name: String?, var flag: Int)
