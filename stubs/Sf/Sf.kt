// Obfuscated names of kotlinx-datetime: Instant, LocalDate and the system time zone.
@file:Suppress("ClassName")

package Sf

import kotlinx.datetime.TimeZone

typealias e_2 = kotlinx.datetime.Instant
typealias h_2 = kotlinx.datetime.LocalDate

/** TimeZone: a() is the system default zone. */
object n_2 {
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}
