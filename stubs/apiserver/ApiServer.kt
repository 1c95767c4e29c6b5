// Stand-in for the outside servers the app calls: the weather API (data/2.5/weather and
// data/2.5/forecast, OpenWeatherMap's shape) and the currency rates server ({from}-{to}/?amount=).
// A run or a test starts it and points app.network.WeatherClient.baseUrl, the app's one setting for
// its servers, at [ApiServer.url]. Every answer is computed from the request: the weather from the
// coordinates and the clock, the rates from a small table of units per US dollar.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class ApiServer private constructor(private val server: HttpServer) : Closeable {
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)

    companion object {
        /** Port 0 takes a free one. */
        fun start(port: Int = 0): ApiServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
            server.start()
            return ApiServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val path = exchange.requestURI.path
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val pair = Regex("([a-z]{2,5})-([a-z]{2,5})/?$").find(path)
            val (status, body) = when {
                path.endsWith("/data/2.5/weather") || path.endsWith("/data/2.5/forecast") -> weather(path, query)
                pair != null -> rates(pair.groupValues[1], pair.groupValues[2], query["amount"])
                else -> 404 to """{"cod":"404","message":"Internal error"}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }

        private fun weather(path: String, query: Map<String, String>): Pair<Int, String> {
            // Any non-blank appid is accepted here, whereas OpenWeatherMap answers 401 to a key it
            // does not know.
            if (query["appid"].isNullOrBlank()) return 401 to """{"cod":401,"message":"Invalid API key."}"""
            val lat = query["lat"]?.toDoubleOrNull()
            val lon = query["lon"]?.toDoubleOrNull()
            if (lat == null || lon == null) return 400 to """{"cod":"400","message":"Nothing to geocode"}"""
            if (abs(lat) > 90) return 400 to """{"cod":"400","message":"wrong latitude"}"""
            if (abs(lon) > 180) return 400 to """{"cod":"400","message":"wrong longitude"}"""
            val place = Place(lat, lon)
            val now = System.currentTimeMillis() / 1000
            return 200 to if (path.endsWith("weather")) place.current(now).toString() else place.forecast(now).toString()
        }

        /** The amount of FROM and what it is worth in TO, keyed by the codes. */
        private fun rates(from: String, to: String, amount: String?): Pair<Int, String> {
            val perDollarFrom = UNITS_PER_DOLLAR[from]
            val perDollarTo = UNITS_PER_DOLLAR[to]
            val units = amount?.toDoubleOrNull() ?: 1.0
            if (perDollarFrom == null || perDollarTo == null) {
                return 404 to """{"message":"no rate for ${if (perDollarFrom == null) from else to}"}"""
            }
            return 200 to buildJsonObject { put(from, units); put(to, units * perDollarTo / perDollarFrom) }.toString()
        }

        private val UNITS_PER_DOLLAR: Map<String, Double> = """
            aed 3.6725 afn 71 all 93 amd 390 ang 1.79 aoa 900 ars 900 aud 1.5 awg 1.79 azn 1.7 bam 1.8 bbd 2
            bdt 118 bgn 1.8 bhd 0.376 bif 2900 bmd 1 bnd 1.34 bob 6.91 brl 5.4 bsd 1 btc 0.0000155 btn 83.5
            bts 250 bwp 13.6 byn 3.27 bzd 2 cad 1.37 cdf 2800 chf 0.89 clf 0.033 clp 930 cnh 7.26 cny 7.25
            cop 4000 crc 520 cuc 1 cup 24 cve 101 czk 23 dash 0.035 djf 178 dkk 6.9 doge 7 dop 59 dzd 134
            eac 2000 egp 48 emc 500 ern 15 etb 57 eth 0.00028 eur 0.92 fct 20 fjd 2.25 fkp 0.79 ftc 300
            gbp 0.79 gel 2.7 ggp 0.79 ghs 14.5 gip 0.79 gmd 67 gnf 8600 gtq 7.77 gyd 209 hkd 7.81 hnl 24.7
            hrk 6.95 htg 132 huf 360 idr 16000 ils 3.7 imp 0.79 inr 83.5 iqd 1310 irr 42000 isk 138 jep 0.79
            jmd 156 jod 0.709 jpy 155 kes 130 kgs 88 khr 4100 kmf 453 kpw 900 krw 1370 kwd 0.307 kyd 0.833
            kzt 450 lak 21500 lbp 89500 ld 150 lkr 300 lrd 194 lsl 18.4 ltc 0.013 lyd 4.85 mad 9.9 mdl 17.7
            mga 4450 mkd 56.7 mmk 2100 mnt 3400 mop 8.05 mru 39.6 mur 46.5 mvr 15.4 mwk 1730 mxn 17.5
            myr 4.7 mzn 63.9 nad 18.4 ngn 1500 nio 36.8 nmc 1000 nok 10.7 npr 133.6 nvc 400 nxt 600 nzd 1.65
            omr 0.385 pab 1 pen 3.75 pgk 3.85 php 58 pkr 278 pln 3.95 ppc 2 pyg 7500 qar 3.64 ron 4.6
            rsd 108 rub 90 rwf 1300 sar 3.75 sbd 8.45 scr 13.6 sdg 601 sek 10.6 sgd 1.35 shp 0.79 sll 20970
            sos 571 srd 32 ssp 1300 std 22500 stn 22.6 str 9 svc 8.75 syp 13000 szl 18.4 thb 36.5 tjs 10.9
            tmt 3.5 tnd 3.12 top 2.35 try 32.3 ttd 6.78 twd 32.3 tzs 2600 uah 40 ugx 3800 usd 1 uyu 39
            uzs 12600 vef 3600000 ves 36.5 vnd 25400 vtc 10 vuv 119 wst 2.72 xaf 605 xag 0.033 xau 0.00043
            xcd 2.7 xdr 0.75 xmr 0.0065 xof 605 xpd 0.001 xpf 110 xpm 20 xpt 0.001 xrp 1.9 yer 250 zar 18.4
            zmw 26 zwl 322
        """.trim().split(Regex("\\s+")).chunked(2).associate { it[0] to it[1].toDouble() }
    }

    /** Weather computed from the coordinates: warmer near the equator, a daily swing by local time. */
    private class Place(val lat: Double, val lon: Double) {
        /**
         * The place name is the coordinates written out, for example 48.86N 2.29E, where
         * OpenWeatherMap gives the name of a nearby place; the country here is always ZZ.
         */
        val name = String.format(Locale.ROOT, "%.2f%s %.2f%s", abs(lat), if (lat < 0) "S" else "N", abs(lon), if (lon < 0) "W" else "E")
        val clouds = (abs(lat * 7 + lon * 3) * 10).toInt() % 101
        val humidity = 40 + (abs(lat * 13 + lon * 7)).toInt() % 51
        val pressure = 1000 + abs(lat).toInt() % 25
        val wind = (100 + abs(lon) * 37 % 800).roundToInt() / 100.0
        // Solar noon in UTC seconds of the day; sunrise and sunset six hours either side.
        fun noon(dt: Long) = dt - dt % 86400 + (43200 - lon * 240).toLong()

        fun temp(dt: Long): Double {
            val localHour = ((dt % 86400) / 3600.0 + lon / 15 + 24) % 24
            return ((28 - 0.45 * abs(lat) + 5 * sin(2 * PI * (localHour - 9) / 24)) * 100).roundToInt() / 100.0
        }

        fun isDay(dt: Long) = abs(dt - noon(dt)) < 6 * 3600 || abs(dt - noon(dt) - 86400) < 6 * 3600

        fun condition(dt: Long) = buildJsonArray {
            val (id, main, description, icon) = when {
                clouds >= 85 && temp(dt) <= 0 -> listOf("600", "Snow", "light snow", "13")
                clouds >= 85 -> listOf("500", "Rain", "light rain", "10")
                clouds >= 60 -> listOf("804", "Clouds", "overcast clouds", "04")
                clouds >= 20 -> listOf("802", "Clouds", "scattered clouds", "03")
                else -> listOf("800", "Clear", "clear sky", "01")
            }
            add(buildJsonObject {
                put("id", id.toInt()); put("main", main); put("description", description)
                put("icon", icon + if (isDay(dt)) "d" else "n")
            })
        }

        fun main(dt: Long) = buildJsonObject {
            val temp = temp(dt)
            put("temp", temp); put("feels_like", temp - (wind / 3 * 100).roundToInt() / 100.0)
            put("temp_min", temp - 1); put("temp_max", temp + 1); put("pressure", pressure)
            put("sea_level", pressure); put("grnd_level", pressure - 10); put("humidity", humidity); put("temp_kf", 0.0)
        }

        fun current(now: Long): JsonObject = buildJsonObject {
            putJsonObject("coord") { put("lon", lon); put("lat", lat) }
            put("weather", condition(now))
            put("base", "stations")
            put("main", main(now))
            put("visibility", if (clouds >= 85) 4000 else 10000)
            putJsonObject("wind") { put("speed", wind); put("deg", (abs(lon) * 2).toInt() % 360); put("gust", wind * 1.5) }
            putJsonObject("clouds") { put("all", clouds) }
            put("dt", now)
            putJsonObject("sys") {
                put("type", 1); put("id", 1); put("country", "ZZ")
                put("sunrise", noon(now) - 6 * 3600); put("sunset", noon(now) + 6 * 3600)
            }
            put("timezone", (lon * 240).toInt()); put("id", 0); put("name", name); put("cod", 200)
        }

        /** 40 steps of three hours, from the next three-hour mark in UTC. */
        fun forecast(now: Long): JsonObject = buildJsonObject {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
            put("cod", "200"); put("message", 0); put("cnt", 40)
            putJsonArray("list") {
                for (step in 1..40) {
                    val dt = now - now % 10800 + step * 10800L
                    add(buildJsonObject {
                        put("dt", dt)
                        put("main", main(dt))
                        put("weather", condition(dt))
                        putJsonObject("clouds") { put("all", clouds) }
                        putJsonObject("wind") { put("speed", wind); put("deg", (abs(lon) * 2).toInt() % 360); put("gust", wind * 1.5) }
                        put("visibility", if (clouds >= 85) 4000 else 10000)
                        put("pop", clouds / 100.0)
                        if (clouds >= 85) putJsonObject("rain") { put("3h", (clouds - 80) / 10.0) }
                        putJsonObject("sys") { put("pod", if (isDay(dt)) "d" else "n") }
                        put("dt_txt", format.format(Date(dt * 1000)))
                    })
                }
            }
            putJsonObject("city") {
                put("id", 0); put("name", name); putJsonObject("coord") { put("lat", lat); put("lon", lon) }
                put("country", "ZZ"); put("population", 0); put("timezone", (lon * 240).toInt())
                put("sunrise", noon(now) - 6 * 3600); put("sunset", noon(now) + 6 * 3600)
            }
        }
    }
}
