package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** A world clock city's time and date text, on a device whose zone is a day away from the city's. */
class ZoneTimeTest {
    @Test
    fun cityTimeAndDateFollowTheCityNotTheDevice() {
        val device = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati")) // UTC+14, the city UTC-11
        try {
            val city = ZonedDateTime.now(ZoneId.of("Pacific/Pago_Pago"))
            val time = "%02d:%02d %s".format((city.hour + 11) % 12 + 1, city.minute, if (city.hour < 12) "AM" else "PM")
            assertEquals(time, "Pacific/Pago_Pago".convertTimeZoneToTime())
            assertEquals(city.format(DateTimeFormatter.ofPattern("E, MM/dd", Locale.getDefault())), "Pacific/Pago_Pago".convertTimeZoneToDate())
        } finally {
            TimeZone.setDefault(device)
        }
    }
}
