// Stand-in for OpenWeather's forecast server (GET data/2.5/forecast?lat=&lon=&units=&appid=), which
// cannot be reached here. A small HTTP server on this machine answers that endpoint with a 5-day
// forecast in 3-hour steps built from the request itself: the entries start at the next 3-hour UTC
// mark after now; temperature follows the latitude, the season and the local solar hour at the
// longitude; cloudiness (and from it the condition, icon, humidity, pressure, wind and visibility)
// varies with the coordinates and the hour; units=metric gives °C and m/s, imperial °F and mph,
// anything else kelvin. A request without coordinates or key gets OpenWeather's error shape.
// start() runs it once per process and points the app at it through the system property
// "openweather.url", which ApplicationModule (and norvera's WeatherApi) reads for the Retrofit base
// URL. The key is taken as appid or APPID, both of which the service accepts.
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

object OpenWeatherStandIn {
    const val PROPERTY = "openweather.url"
    private const val STEP_SECONDS = 3 * 3600L
    private var server: HttpServer? = null

    /** Starts the server (once) on a free local port and sets [PROPERTY]; returns its URL. */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/data/2.5/forecast") { exchange -> answer(exchange) }
            it.start()
            server = it
        }
        val url = "http://127.0.0.1:${running.address.port}"
        System.setProperty(PROPERTY, url)
        return url
    }

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        val (status, body) = when {
            (query["appid"] ?: query["APPID"]).isNullOrEmpty() ->
                401 to mapOf("cod" to 401, "message" to "Invalid API key.")
            lat == null || lat !in -90.0..90.0 -> 400 to mapOf("cod" to "400", "message" to "wrong latitude")
            lon == null || lon !in -180.0..180.0 -> 400 to mapOf("cod" to "400", "message" to "wrong longitude")
            else -> 200 to forecast(lat, lon, query["units"] ?: "standard", Instant.now().epochSecond)
        }
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The forecast list for [lat], [lon] from the 3-hour mark after [now] (epoch seconds). */
    fun forecast(lat: Double, lon: Double, units: String, now: Long): Map<String, Any> {
        val first = (now / STEP_SECONDS + 1) * STEP_SECONDS
        val list = (0 until 40).map { entry(lat, lon, units, first + it * STEP_SECONDS) }
        return mapOf(
            "cod" to "200", "message" to 0, "cnt" to list.size, "list" to list,
            "city" to mapOf(
                "name" to "%.4f, %.4f".format(java.util.Locale.US, lat, lon), "country" to "",
                "coord" to mapOf("lat" to lat, "lon" to lon),
                "timezone" to (lon / 15).roundToInt() * 3600
            )
        )
    }

    private fun entry(lat: Double, lon: Double, units: String, dt: Long): Map<String, Any> {
        val time = Instant.ofEpochSecond(dt).atOffset(ZoneOffset.UTC)
        val solarHour = ((time.hour + lon / 15) % 24 + 24) % 24
        val day = solarHour in 6.0..18.0
        // Warmest in the hemisphere's midsummer (mid July north, mid January south) and at 15:00.
        val summerDay = if (lat >= 0) 196 else 15
        val celsius = 27 - 0.4 * abs(lat) +
            0.25 * abs(lat) * cos(2 * PI * (time.dayOfYear - summerDay) / 365) +
            5 * cos(2 * PI * (solarHour - 15) / 24)
        val clouds = (abs(sin(lat * 12.9898 + lon * 78.233 + dt / 10800.0 * 0.7)) * 100).toInt()
        val (id, main, description, icon) = when {
            clouds < 11 -> listOf(800, "Clear", "clear sky", "01")
            clouds < 25 -> listOf(801, "Clouds", "few clouds", "02")
            clouds < 51 -> listOf(802, "Clouds", "scattered clouds", "03")
            clouds < 85 -> listOf(803, "Clouds", "broken clouds", "04")
            else -> listOf(500, "Rain", "light rain", "10")
        }
        val pressure = 1020 - clouds / 5
        val windMs = 1.5 + 6.0 * clouds / 100
        val (temp, wind) = when (units) {
            "metric" -> celsius to windMs
            "imperial" -> celsius * 9 / 5 + 32 to windMs * 2.23694
            else -> celsius + 273.15 to windMs
        }
        fun round2(v: Double) = (v * 100).roundToInt() / 100.0
        return mapOf(
            "dt" to dt,
            "main" to mapOf(
                "temp" to round2(temp), "pressure" to pressure, "sea_level" to pressure,
                "grnd_level" to pressure, "humidity" to 45 + clouds / 2
            ),
            "weather" to listOf(
                mapOf("id" to id, "main" to main, "description" to description, "icon" to "$icon${if (day) "d" else "n"}")
            ),
            "clouds" to mapOf("all" to clouds),
            "wind" to mapOf("speed" to round2(wind), "deg" to ((lon + 180) * 2 + dt / 3600).toLong() % 360, "gust" to round2(wind * 1.6)),
            "visibility" to if (id == 500) 6000 else 10000,
            "sys" to mapOf("pod" to if (day) "d" else "n"),
            "dt_txt" to time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )
    }
}
