// Stand-in for Foursquare's Places API (GET v3/places/nearby), which cannot be reached here: a small
// HTTP server on localhost. It answers `ll=lat,lng`, `query` (or `categories`) and `limit` with
// places laid out around the ll point: the i-th place lies at golden-angle bearing i × 137.5° and at
// 150 m × (1 + (7i mod limit)), so the list is not in order of distance. Each place is named after
// the query ("Coffee" gives "Coffee 1", "Coffee 2" …) and carries an fsq_id and link made from its
// coordinates, its Turf distance from ll in metres, its point under geocodes.main, and a formatted
// address made from its heading and number. The key and client values are not checked. A request
// without a usable ll gets 400, as the real API refuses a search it cannot place.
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

object FoursquarePlacesServer {
    private var server: HttpServer? = null

    /** Starts the server once per process and returns its base URL (with the trailing slash). */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/v3/places/nearby") { exchange -> exchange.use { answer(it) } }
            start()
        }.also { server = it }
        return "http://127.0.0.1:${running.address.port}/"
    }

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val ll = query["ll"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
        if (ll == null || ll.size != 2 || ll[0] !in -90.0..90.0 || ll[1] !in -180.0..180.0) {
            reply(exchange, 400, JSONObject().put("message", "Invalid request: ll must be \"latitude,longitude\""))
            return
        }
        val origin = Point.fromLngLat(ll[1], ll[0])
        val limit = (query["limit"]?.toIntOrNull() ?: 10).coerceIn(1, 50)
        val label = (query["query"] ?: query["categories"]).orEmpty().trim().ifEmpty { "Place" }
            .replaceFirstChar { it.titlecase(Locale.US) }
        val results = JSONArray()
        for (i in 0 until limit) {
            val bearing = (i * 137.5) % 360.0
            val place = TurfMeasurement.destination(origin, 150.0 * (1 + (7 * i) % limit), bearing, TurfConstants.UNIT_METERS)
            val distance = TurfMeasurement.distance(origin, place, TurfConstants.UNIT_METERS)
            val id = String.format(Locale.US, "%08x%08x", (place.latitude() * 1e5).toLong(), (place.longitude() * 1e5).toLong())
            val heading = listOf("North", "Northeast", "East", "Southeast", "South", "Southwest", "West", "Northwest")[(((bearing + 22.5) % 360) / 45).toInt()]
            results.put(JSONObject()
                .put("fsq_id", id)
                .put("name", "$label ${i + 1}")
                .put("categories", JSONArray().put(JSONObject().put("name", label)
                    .put("icon", JSONObject().put("prefix", "/img/categories/").put("suffix", ".png"))))
                .put("distance", Math.round(distance))
                .put("geocodes", JSONObject().put("main", JSONObject().put("latitude", place.latitude()).put("longitude", place.longitude())))
                .put("link", "/v3/places/$id")
                .put("location", JSONObject().put("formatted_address", "${i + 1} $heading Street")))
        }
        reply(exchange, 200, JSONObject().put("results", results))
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
