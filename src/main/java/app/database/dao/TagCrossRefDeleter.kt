package app.database.dao

import java.util.concurrent.Callable
import app.data.e_2

/**
 * Deletes every cross-ref of the look at localId whose tagId is not listed in tagIds.
 */
class TagCrossRefDeleter(
  private val tagIds: ArrayList<String>,
  private val holder: TagDatabase,
  private val localId: Long,
) : Callable<Unit> {

  override fun call() {
    // Here we stringBuild SQL statement : they WHERE clause with amount of placeholders
    // based on listed tagIds. "?" start with second binding parameter index,
    // because index=1 already occupied by 'lookLocalId'
    val sqlBuilder = StringBuilder()
      .append("\n")
      .append("        DELETE FROM user_look_tag_cross_refs \n")
      .append("        WHERE lookLocalId = ? AND tagId not in (")
    e_2.v(tagIds.size, sqlBuilder)
    sqlBuilder.append(") ")
      .append("\n")
      .append("        ")
    val _sql: String = sqlBuilder.toString()
    val _db = holder.database

    val _stmt = _db.compileStatement(_sql)

    var _argIndex = 1

    // bind long identifier
    _stmt.bindLong(_argIndex, localId)

    // Tag ids are bound from index 2 in list order, so the placeholder count must equal
    // tagIds.size.
    _argIndex = 2
    for (value in tagIds) {
      _stmt.bindString(_argIndex++, value)
    }

    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    _db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
  }
}
