// Stand-in for Geoapify's Places API (GET v2/places), which cannot be reached here: a small HTTP
// server on localhost. It answers `categories`, `bias=proximity:lon,lat` and `limit` with places
// laid out around the bias point: the i-th place lies at golden-angle bearing i × 137.5° and at
// 120 m × (1 + (7i mod limit)), so they are listed in the order they were laid out, not by
// distance. Each place is named after the request's first category ("catering.cafe" gives
// "Cafe 1", "Cafe 2" …) and carries its Turf distance from the bias point, a street made from its
// heading, and its coordinates as a GeoJSON point. The API key is not checked. A request without a
// proximity bias gets 400, as the real API refuses an unbounded search.
package stubs.server

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object GeoapifyPlacesServer {
    private var server: HttpServer? = null

    /** Starts the server once per process and returns its base URL (with the trailing slash). */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v2/places") { exchange -> exchange.use { answer(it) } }
            start()
        }.also { server = it }
        return "http://127.0.0.1:${running.address.port}/"
    }

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val bias = query["bias"]?.removePrefix("proximity:")?.split(',')?.mapNotNull { it.toDoubleOrNull() }
        val categories = query["categories"].orEmpty().split(',').filter { it.isNotBlank() }
        if (bias == null || bias.size != 2 || categories.isEmpty()) {
            reply(exchange, 400, JSONObject().put("statusCode", 400).put("error", "Bad Request")
                .put("message", "\"categories\" and \"bias=proximity:lon,lat\" are required"))
            return
        }
        val origin = Point.fromLngLat(bias[0], bias[1])
        val limit = (query["limit"]?.toIntOrNull() ?: 20).coerceIn(1, 500)
        val label = categories.first().substringAfterLast('.').split('_')
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.US) } }
        val features = JSONArray()
        for (i in 0 until limit) {
            val bearing = (i * 137.5) % 360.0
            val place = TurfMeasurement.destination(origin, 120.0 * (1 + (7 * i) % limit), bearing, TurfConstants.UNIT_METERS)
            val distance = TurfMeasurement.distance(origin, place, TurfConstants.UNIT_METERS)
            val name = "$label ${i + 1}"
            val street = "${heading(bearing)} Street"
            val properties = JSONObject()
                .put("name", name)
                .put("categories", JSONArray(categories))
                .put("street", street)
                .put("housenumber", (i + 1).toString())
                .put("lon", place.longitude()).put("lat", place.latitude())
                .put("distance", Math.round(distance))
                .put("formatted", "$name, ${i + 1} $street")
            features.put(JSONObject().put("type", "Feature").put("properties", properties).put("geometry",
                JSONObject().put("type", "Point").put("coordinates", JSONArray().put(place.longitude()).put(place.latitude()))))
        }
        reply(exchange, 200, JSONObject().put("type", "FeatureCollection").put("features", features))
    }

    private fun heading(bearing: Double): String =
        listOf("North", "Northeast", "East", "Southeast", "South", "Southwest", "West", "Northwest")[(((bearing + 22.5) % 360) / 45).toInt()]

    private fun reply(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
