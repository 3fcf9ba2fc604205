package app.looks

import androidx.room.RoomDatabase
import app.converters.ImageResourceConverter
import app.converters.StylingIdeasConverter
import app.converters.UserMoodConverter

/**
 * Fetches one of the look columns' converters from the database's registered ones, for a lazy
 * DAO field: kinds 0 and 3 the image converter, 1 and 4 the second-opinion converter, 2 and 5
 * the styling-ideas converter.
 */
internal class AdapterFactory(private val database: RoomDatabase, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0, 3 -> database.getTypeConverter(ImageResourceConverter::class)
        1, 4 -> database.getTypeConverter(UserMoodConverter::class)
        else -> database.getTypeConverter(StylingIdeasConverter::class)
    }
}
