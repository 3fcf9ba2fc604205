/*
 * Builds the outfit library's paging source as one SQL query over the stored looks, and picks one
 * of two query shapes by whether any tags are given. Both shapes are a UNION ALL of two halves.
 * The first half holds looks whose uploadState is not REMOTE_UPLOADED_SUCCESSFULLY, newest local
 * id first. The second half holds the uploaded looks, oldest local id first. The tag shape joins
 * user_look_tags through user_look_tag_cross_refs to user_looks and binds the tag ids once per
 * half. The query, the converters from the repository's local data source, their database and
 * three table names all go to LookPagingSource.
 */
package app.actions

import app.data.sql.SqlUtils
import app.looks.LookConverters
import app.looks.LookPagingSource
import app.looks.tips.OutfitLooksRepository
import app.util.QueryUtils

/**
 * ActionDispatcher kind 9, moved unchanged from ActionDispatcher.kt: the outfit library's paging
 * source of the stored looks with the tags [ActionDispatcher.first] (all looks when there are
 * none), read from the looks store of the repository [ActionDispatcher.second].
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionDispatcher.lookPagingSource(): Any? {
                val tags = this.first as List<String>?
                val repo = this.second as OutfitLooksRepository
                // A null tag list throws here. An empty list means no tag filter, so every stored
                // look is read.
                val empty = tags!!.isEmpty()
                val dataSource = repo.looksLocalDataSource
                if (empty) {
                    val converters =
                        dataSource.secondary as LookConverters
                    // This query has no placeholders, so the count of arguments to bind is zero.
                    val sqlQuery = QueryUtils.obtainSqlQuery(
                        0,
                        "\n        SELECT * \n        FROM (SELECT * FROM user_looks\n              WHERE uploadState != \"REMOTE_UPLOADED_SUCCESSFULLY\" \n              ORDER BY lookLocalId DESC) \n                   \n        UNION ALL\n           \n        SELECT * \n        FROM (SELECT * FROM user_looks\n              WHERE uploadState = \"REMOTE_UPLOADED_SUCCESSFULLY\" \n              ORDER BY lookLocalId ASC)   \n        "
                    )
                    val ids = arrayOf(
                        "user_look_tag_cross_refs",
                        "user_look_tags",
                        "user_looks"
                    )
                    val db = converters.database
                    return LookPagingSource(sqlQuery, converters, db, ids, 0)
                } else {
                    val converters2 =
                        dataSource.secondary as LookConverters
                    val builder = StringBuilder()
                    // The joins yield one row per matching cross reference, so a look linked to
                    // several of the listed tags comes back once per matching tag.
                    builder.append(
                        "\n        SELECT * \n        FROM (SELECT *  FROM user_look_tags\n              JOIN user_look_tag_cross_refs ON user_look_tags.tagId = user_look_tag_cross_refs.tagId\n              JOIN user_looks ON user_look_tag_cross_refs.lookLocalId = user_looks.lookLocalId\n              WHERE user_look_tags.tagId in ("
                    )
                    // The tag count sizes both placeholder lists. The statement therefore takes
                    // count * 2 arguments, one set for each half of the union.
                    val count = tags.size
                    SqlUtils.appendPlaceholders(
                        count,
                        builder
                    )
                    builder.append(") and uploadState != \"REMOTE_UPLOADED_SUCCESSFULLY\"")
                    builder.append("\n")
                    builder.append("              ORDER BY lookLocalId DESC) ")
                    builder.append("\n")
                    builder.append("                   ")
                    builder.append("\n")
                    builder.append("        UNION ALL")
                    builder.append("\n")
                    builder.append("           ")
                    builder.append("\n")
                    builder.append("        SELECT * ")
                    builder.append("\n")
                    builder.append("        FROM (SELECT *  FROM user_look_tags")
                    builder.append("\n")
                    builder.append(
                        "              JOIN user_look_tag_cross_refs ON user_look_tags.tagId = user_look_tag_cross_refs.tagId"
                    )
                    builder.append("\n")
                    builder.append(
                        "              JOIN user_looks ON user_look_tag_cross_refs.lookLocalId = user_looks.lookLocalId"
                    )
                    builder.append("\n")
                    // This is the same tag filter as the first half. Only the uploadState test and
                    // the sort order differ between the halves.
                    builder.append("              WHERE user_look_tags.tagId in (")
                    SqlUtils.appendPlaceholders(count, builder)
                    builder.append(") and uploadState = \"REMOTE_UPLOADED_SUCCESSFULLY\"")
                    builder.append("\n")
                    builder.append("              ORDER BY lookLocalId ASC)  ")
                    builder.append("\n")
                    builder.append("        ")
                    val sql = builder.toString()
                    // The argument count given here must equal the number of ? marks appended
                    // above, which is 2 * count.
                    val statement =
                        QueryUtils.obtainSqlQuery(count * 2, sql)
                    // Tag ids are bound twice: once per half of the UNION ALL.
                    var i = 1
                    val localTags = tags.iterator()
                    while (localTags.hasNext()) {
                        statement.bindString(i, localTags.next())
                        i++
                    }
                    // The second half's placeholders follow the first's. With tags ["a", "b"], the
                    // first loop binds indices 1 and 2, and this loop binds 3 and 4, matching the
                    // four ? marks in order.
                    var j = count + 1
                    val backendTags = tags.iterator()
                    while (backendTags.hasNext()) {
                        statement.bindString(j, backendTags.next())
                        j++
                    }
                    val tables = arrayOf(
                        "user_look_tag_cross_refs",
                        "user_look_tags",
                        "user_looks"
                    )
                    val db = converters2.database
                    val uiList = LookPagingSource(statement, converters2, db, tables, 1)
                    return uiList
                }
}
