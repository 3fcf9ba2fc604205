package app.images

import app.paging2.PaginationOffset
import io.ktor.http.URLBuilder

/** The page's offset as the backend's offset_post_id; no offset leaves the parameter out. */
fun URLBuilder.setOptionalParameter(offset: PaginationOffset?) {
    offset?.let { parameters.append("offset_post_id", it.key) }
}

/** The page size as the backend's limit; no size leaves the parameter out. */
fun URLBuilder.setLimitParameter(limit: Int?) {
    limit?.let { parameters.append("limit", it.toString()) }
}
