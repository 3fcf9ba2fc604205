package app.looks

import androidx.room.RoomDatabase
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter
import persist.state.JsonItemListState
import persist.state.JsonNoteListState
import persist.state.JsonTaskListState
import persist.state.PersistedStateA
import persist.state.PersistedStateB

/**
 * Fetches one of the look columns' converters from the database's registered ones, for a lazy
 * DAO field: kinds 0 and 3 the image converter, 1 and 4 the second-opinion converter, 2 and 5
 * the styling-ideas converter; for the client configuration's columns (DaoRegistry, which names
 * it DaoInitializer), 6 the custom prompt banner's, 7 the segmentation presets', 8 the try-ons',
 * 9 the try-on tabs' and 10 the purchase configuration's.
 */
internal class AdapterFactory(private val database: RoomDatabase, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0, 3 -> database.getTypeConverter(ImageResourceConverter::class)
        1, 4 -> database.getTypeConverter(UserMoodConverter::class)
        2, 5 -> database.getTypeConverter(StylingIdeasConverter::class)
        6 -> database.getTypeConverter(PersistedStateA::class)
        7 -> database.getTypeConverter(JsonItemListState::class)
        8 -> database.getTypeConverter(JsonTaskListState::class)
        9 -> database.getTypeConverter(JsonNoteListState::class)
        else -> database.getTypeConverter(PersistedStateB::class)
    }
}

/** The same fetcher under the name the client configuration's DAO (DaoRegistry) builds it by. */
internal typealias DaoInitializer = AdapterFactory
