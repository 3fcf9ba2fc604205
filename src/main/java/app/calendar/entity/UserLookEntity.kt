/*
 * Holds one look with its ids, date, image, upload and processing states, mood, title and optional
 * attached content.
 */
package app.calendar.entity

import app.image.model.ImageSource
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood

/**
 * Only date, imageResource, uploadState and processingState have no defaults.
 */
data class UserLookEntity(

    val lookLocalId: Long = 0,

    val lookBackendId: String? = null,

    val date: String?,
    val imageResource: ImageSource,
    val uploadState: LookStatus,
    val processingState: GeneralUserLookStatus,

    val mood: Mood = Mood.CLEAR,

    val newMarker: Boolean = false,

    val secondOpinion: SecondOpinionEntity? = null,

    val stylingIdeas: StylingIdeasEntity? = null,

    val title: String = "Outfit",

)
