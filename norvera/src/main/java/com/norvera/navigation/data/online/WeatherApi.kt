/*
 * Declares the Retrofit interface for the forecast endpoint and a factory that builds it over
 * OkHttp, with 15-second timeouts, no cache and BASIC logging of request and response lines.
 * baseUrl is read once, when the companion is initialised, so changing the system property later
 * does not affect instances created afterwards.
 */
package com.norvera.navigation.data.online

import com.norvera.navigation.data.model.datamodel.weather.WeatherRoot
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {

    @GET("data/2.5/forecast?")
    suspend fun getWeatherData(
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("units") units: String? = "metric",
        @Query("APPID") app_id: String?
    ): Response<WeatherRoot?>

    companion object {

        // The setting openweather.url (a system property) points the API elsewhere, e.g. at the
        // local stand-in server; Retrofit needs the trailing "/".
        private var baseUrl = System.getProperty("openweather.url")?.trimEnd('/')?.plus("/") ?: "https://api.openweathermap.org/"
        // Creates a new interceptor, client and Retrofit instance on every call.
        operator  fun invoke() : WeatherApi {

            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC

            val okkHttpClient = OkHttpClient.Builder()
                .connectTimeout(15,java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(logging)
                .writeTimeout(15, java.util.concurrent.TimeUnit.SECONDS).build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okkHttpClient)
                .build().create(WeatherApi::class.java)
        }


    }


}
