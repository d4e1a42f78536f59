/*
 * Holds an integer icon and a name, plus a nullable ad flag that defaults to false.
 */
package com.norvera.navigation.data.model.datamodel

class MainFunModel(var icon: Int, var name: String, val isAdShow: Boolean? = false)
