/*
 * Click callback that hands the chosen FamousModel to the implementing class.
 */
package com.norvera.navigation.interfaces

import com.norvera.navigation.data.model.datamodel.FamousModel

interface IFamousPlaces{
    fun onFamousPlacesClicked(famousModel: FamousModel)

}
