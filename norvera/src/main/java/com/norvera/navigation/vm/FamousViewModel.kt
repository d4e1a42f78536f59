/*
 * Supplies the famous-places list by asking FamousPlaces for it with the application context
 * rather than an Activity context.
 */
package com.norvera.navigation.vm

import android.app.Application
import androidx.lifecycle.ViewModel
import com.norvera.navigation.data.model.datamodel.FamousModel
import com.norvera.navigation.data.repository.FamousPlaces

class FamousViewModel(val context: Application) : ViewModel() {

    fun getFamousList(): List<FamousModel> {
        return FamousPlaces.getFamousPlaces(context.applicationContext)
    }
}
