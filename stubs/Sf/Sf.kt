// Obfuscated names of kotlinx-datetime: Instant, LocalDate (a: its java.time value) and the system time zone.
@file:Suppress("ClassName")

package Sf

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate

typealias e_2 = kotlinx.datetime.Instant
typealias h_2 = kotlinx.datetime.LocalDate

/** TimeZone: a() is the system default zone. */
object n_2 {
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}

/** The java.time.LocalDate that a LocalDate holds (its JVM value). */
val kotlinx.datetime.LocalDate.a: java.time.LocalDate
    get() = toJavaLocalDate()
