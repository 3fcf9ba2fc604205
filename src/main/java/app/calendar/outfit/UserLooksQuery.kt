package app.calendar.outfit

import app.paging2.PaginationOffset
import io.ktor.http.URLBuilder

/** The looks list's URL parameters: the tags to filter by, the page's offset and its size. */
fun URLBuilder.userLooksQuery(filterTagIds: List<String>, paginationOffset: PaginationOffset?, queryPageSize: Int?) {
    if (filterTagIds.isNotEmpty()) parameters.append("tag_ids", filterTagIds.joinToString(","))
    paginationOffset?.let { parameters.append("offset_post_id", it.key) }
    queryPageSize?.let { parameters.append("limit", it.toString()) }
}
