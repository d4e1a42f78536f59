package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.content.Context
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.isd_code_model.ISDCodeModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Reads the country calling codes from the asset [fileName]: a JSON array of objects
 * `{"name", "flag", "abbreviation", "calling_code", "continent", "capital"}`, where `flag` is the
 * name of the country's flag drawable (e.g. "ic_afghanistan").
 */
class ISDCodeRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ISDCodeRepository {

    private val fileName = "country_isd_codes.json"

    /**
     * The asset is read and parsed on every call, on the IO dispatcher. A flag name with no
     * drawable gives flagRes 0 (no image).
     */
    override suspend fun getCountries(): List<ISDCodeModel> = withContext(Dispatchers.IO) {
        val jsonString = context.assets.open(fileName)
            .bufferedReader()
            .use { it.readText() }
        val jsonArray = JSONArray(jsonString)
        buildList {
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                add(
                    ISDCodeModel(
                        name = obj.getString("name"),
                        flagRes = context.resources.getIdentifier(
                            obj.optString("flag", ""), "drawable", context.packageName
                        ),
                        abbreviation = obj.optString("abbreviation", ""),
                        callingCode = obj.getString("calling_code"),
                        continent = obj.optString("continent", ""),
                        capital = obj.optString("capital", "")
                    )
                )
            }
        }
    }
}
