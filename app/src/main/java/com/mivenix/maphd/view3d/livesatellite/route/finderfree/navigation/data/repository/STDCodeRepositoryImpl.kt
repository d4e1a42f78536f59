/*
 * Looks up STD dialing codes and city names in a JSON array bundled in the app's assets. Every
 * query re-reads and parses the whole asset, then scans its objects, comparing the Country and
 * City fields case-insensitively.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.content.Context
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model.STDCodeModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONArray

class STDCodeRepositoryImpl @Inject constructor(  @ApplicationContext private val context: Context
):STDCodeRepository {
       private val fileName = "country_std_codes.json"
    /**
     * The asset is opened, fully read and closed on each call. A missing file or malformed JSON
     * throws.
     */
    private fun loadJson(): JSONArray {
        val inputStream = context.assets.open(fileName)
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        return JSONArray(jsonString)
    }

    /**
     * Returns the first entry matching both names. For example, "india" and "DELHI" match Country
     * "India", City "Delhi". Returns null when nothing matches.
     */
    override suspend fun getSTDCode(country: String, city: String): STDCodeModel? {
        val jsonArray = loadJson()
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            // getString throws if an entry lacks Country or City, which ends the scan with an
            // exception.
            if (obj.getString("Country").equals(country, true) &&
                obj.getString("City").equals(city, true)
            ) {
                return STDCodeModel(
                    obj.getString("Country"),
                    obj.getString("City"),
                    obj.getString("Stdcode")
                )
            }
        }
        return null
    }

    /**
     * Keeps file order and duplicates, and an unmatched country yields an empty list.
     */
    override suspend fun getCitiesByCountry(country: String): List<String> {
        val jsonArray = loadJson()
        val cities = mutableListOf<String>()
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            if (obj.getString("Country").equals(country, true)) {
                cities.add(obj.getString("City"))
            }
        }
        return cities
    }
    }
