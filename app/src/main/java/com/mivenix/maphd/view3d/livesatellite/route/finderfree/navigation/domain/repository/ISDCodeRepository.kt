/*
 * Declares one suspending call that returns the list of ISD code models.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.isd_code_model.ISDCodeModel

interface ISDCodeRepository {
    suspend fun getCountries(): List<ISDCodeModel>
}
