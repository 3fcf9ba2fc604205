/*
 * Parcelize generates the Parcelable code that carries this list of Uris.
 */
package app.parcelable

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarOnboardingResult(
    val uris: List<Uri>,
) : Parcelable
