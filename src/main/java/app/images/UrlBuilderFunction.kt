/*
 * Sets two stored pagination values on the first URL builder it receives, using one extension
 * setter per value.
 */
package app.images

import app.paging2.PaginationOffset
import io.ktor.http.URLBuilder

class UrlBuilderFunction(
    private val limit: PaginationOffset,
    private val filter: Int?,
    private val offset: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        url: URLBuilder,
        it: URLBuilder,
    ) {
        url.setOptionalParameter(limit)
        url.setLimitParameter(filter)
    }
}
