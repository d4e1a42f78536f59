/*
 * Loads the bundled countries_detail.json asset and turns each element of its top-level JSON array
 * into a CountryInfoModel. The whole file is read into memory on the IO dispatcher and parsed with
 * org.json. The list is built in array order. Nothing is cached, so every call rereads and
 * reparses the asset.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.content.Context

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CountryInfoModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

class CountryInfoRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CountryInfoRepository {

    override suspend fun getCountries(): List<CountryInfoModel> = withContext(Dispatchers.IO) {
        // use closes the reader even if reading fails. A missing asset makes open throw an
        // IOException out of getCountries.
        val jsonString = context.assets.open("countries_detail.json")
            .bufferedReader()
            .use { it.readText() }
        val jsonArray = JSONArray(jsonString)
        buildList {
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // name and population are required, because getString and getLong throw
                // JSONException when they are absent. Every other field falls back to an empty
                // string.
                add(
                    CountryInfoModel(
                        name = obj.getString("name"),
                        population = obj.getLong("population"),
                        capital = obj.optString("capital", ""),
                        callingCode = obj.optString("calling_code", ""),
                        region = obj.optString("region", ""),
                        abbreviation = obj.optString("abbreviation", ""),
                        demonym = obj.optString("demonym", ""),
                        timezone = obj.optString("timezone", ""),
                        currencyCode = obj.optString("currency_code", ""),
                        flagURL = obj.optString("flag", "")
                    )
                )
            }
        }
    }
}
