package app.outfit.creator

import android.net.Uri
import app.bootstrap.AppBootstrap
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.fetchById
import app.data.ViewModelHelper
import app.dispatch3.CallbackDispatcher
import app.image.compress.PerformanceOptions

/** The looks' tag links: CallbackDispatcher over the cross-refs source (tag 7), as AppComponent hands it to the creator. */
typealias OutfitLookTagCrossRefRepository = CallbackDispatcher

/** The photo compressor: AppBootstrap, as AppComponent hands it to the creator. */
typealias ImageCompressor = AppBootstrap

/** The stored look with this local id, from the looks DAOs. */
internal suspend fun ViewModelHelper.getLookByLocalId(lookLocalId: Long): UserLookEntity = fetchById(lookLocalId)

/** Compresses the photo into the cache directory under [fileName] (AppBootstrap.compressImage). */
internal suspend fun AppBootstrap.compressImage(fileName: String, fileToCompress: Uri, options: PerformanceOptions) =
    compressImage(fileName, fileToCompress, options)
