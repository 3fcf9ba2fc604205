/*
 * Loads one page of a source query by wrapping it in LIMIT/OFFSET, with the size and offset set by
 * the kind of load params. It converts the rows, then returns them with paging keys, the page
 * offset and the count of rows after the page.
 */
package app.paging

import S2.A_2
import S2.v_2
import android.database.Cursor
import app.analytics.flush.ComposeHelpers
import L2.b1_2
import L2.c1_2
import L2.d1_2
import L2.e1_2
import L2.g1_2
import L2.h1_2
import kotlin.math.max

abstract class LimitOffsetLoader {

    companion object {
        @JvmField
        val defaultFactory = g1_2()

        @JvmStatic
        fun <T: Any> loadRange(
            params: e1_2<Int>,
            sourceQuery: A_2,
            db: v_2,
            itemCount: Int,
            convertRows: (Cursor) -> List<T>
        ): h1_2<T> {

            val offset = params.key ?: 0
            val isPrepend = params is c1_2
            val requestedloadSize = params.loadSize
            // A prepend near the start shrinks the size to the offset, so key 5 with loadSize 20
            // loads only rows 0 to 4.
            val loadSize = if (isPrepend && offset < requestedloadSize) {
                offset
            } else  {
                requestedloadSize
            }

            val adjustedOffset: Int
            val actualLoadSize: Int
            when (params) {

                is b1_2 -> {
                    actualLoadSize = loadSize
                    adjustedOffset = offset
                }
                is c1_2 -> {
                    actualLoadSize = loadSize
                    // Prepends read the rows just before the key: key 40 with size 20 gives offset
                    // 20.
                    adjustedOffset = if (offset < loadSize) 0 else offset - loadSize
                }
                is d1_2 -> {
                    actualLoadSize = loadSize
                    // Refresh keys at or past the end move back to the last page: 50 items, size
                    // 20 and key 60 give offset 30.
                    adjustedOffset = if (offset >= itemCount) max(0, itemCount - loadSize) else offset
                }
            }

            val sql = "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $actualLoadSize OFFSET $adjustedOffset"

            // Run the paged query on a fresh statement carrying the source query's arguments
            val statement = ComposeHelpers.acquireQuery(sourceQuery.argCount, sql)
            statement.copyArgumentsFrom(sourceQuery)

            val cursor = db.query(statement, null)

            var data: List<T>
            try {
                data = convertRows(cursor)
            } finally {
                cursor.close()
                statement.release()
            }

            // Prepare the keys for the next invocation of loader
            val calculatedEndIndex = adjustedOffset + data.size
            // A next key needs a full page with rows left after it: offset 20, 20 rows and 50
            // items give 40.
            val nextKey = if (data.isNotEmpty() && data.size >= actualLoadSize && calculatedEndIndex < itemCount) {
                calculatedEndIndex
            } else {
                null
            }

            // The previous key is this page's start, and it is absent at offset zero or on an
            // empty page.
            val prevKey = if (adjustedOffset > 0 && data.isNotEmpty()) {
                adjustedOffset
            } else {
                null
            }

            // The last argument counts the rows after this page and never goes below zero.
            return h1_2<T>(
                data,
                prevKey,
                nextKey,
                adjustedOffset,
                max(0, itemCount - (calculatedEndIndex)))
        }
    }
}
