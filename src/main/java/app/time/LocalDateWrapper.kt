package app.time

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * A look's calendar date as the looks store it: the date written in ISO form (yyyy-MM-dd), as the
 * backend's look dates are, and read back from that form.
 */
class LocalDateWrapper(val date: LocalDate) {
    override fun toString(): String = date.toString()

    companion object {
        fun fromLocalDate(date: LocalDate): LocalDateWrapper = LocalDateWrapper(date)
    }
}

/** The date of a stored look, read back from its ISO form. */
fun LocalDateWrapper.Companion.parse(isoDate: String): LocalDate = LocalDate.parse(isoDate, LocalDate.Formats.ISO)

/** The calendar day of a photo's date and time. */
fun LocalDateTime.toLocalDate(): LocalDate = date
