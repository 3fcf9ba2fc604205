package looks

import app.looks.tips.LookTipsRepository
import app.looks.tips.OutfitLooksRepository
import calendar.remote.Mood

/** The looks on the device and the backend (SessionController's owner in the outfit library). */
typealias LooksRepository = OutfitLooksRepository

/** A look's processing: style tips and second opinion (SessionController's delegate in the outfit library). */
typealias LookProcessor = LookTipsRepository

/** Sets the look's mood on the device and, once the look is on the backend, there too. */
suspend fun OutfitLooksRepository.updateMood(lookLocalId: Long, mood: Mood) = getUserLookDetails(lookLocalId, mood)

/** Deletes the looks with these backend ids from the backend and the device. */
suspend fun OutfitLooksRepository.deleteLooks(userLookIds: List<*>) = deleteUserLooks(userLookIds.map { it as String })

/** Starts the look's processing: its style tips and its second opinion are asked for and kept. */
suspend fun LookTipsRepository.startProcessing(userLookBackendId: String) = loadLookAndTips(userLookBackendId)

/** Asks for the look's style tips and keeps them. */
suspend fun LookTipsRepository.startStyleTipsProcessing(userLookBackendId: String) =
    startUserLookStyleTipsProcessing(userLookBackendId)
