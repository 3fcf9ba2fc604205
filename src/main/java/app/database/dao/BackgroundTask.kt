/*
 * Executes one of several background jobs on call(), chosen by kind. Most kinds take a shared
 * prepared statement from the object in owner, run it inside a database transaction and hand it
 * back. Kind 6 runs a Runnable, and kind 7 renders a view into a compressed Base64 JPEG string.
 * Each branch casts owner to the type its kind expects, so a mismatched pair throws
 * ClassCastException. The result is Unit for statement kinds, null for kind 6 and a String for
 * kind 7.
 */
package app.database.dao

import app.looks.LookDatabase
import app.database.DatabaseHolder
import app.cache.dao.StyleDaos
import app.cache.dao.LookDaos
import app.profile2.ProfileDao
import app.database.dao2.DaoRegistry
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import data.db.TotalLookCountDao
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/**
 * Runs one background job selected by kind. owner is cast to the type that kind expects: a DAO
 * holder, a Runnable or a weak view reference.
 */
class BackgroundTask(val owner: Any, val kind: Int) : Callable<Any?> {

    /**
     * Holds the view only weakly, so a queued snapshot job does not keep the view alive; kind 7 is
     * the branch that reads it back.
     */
    constructor(rootView: View) : this(WeakReference(rootView), 7)

    /**
     * The statement branches share one shape. The outer finally returns the statement to its
     * holder even if beginning or running the transaction throws. The inner finally ends the
     * transaction, which rolls back unless setTransactionSuccessful ran after execute.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 to 3 and 8 to 10 differ only in which owner type and statement field
                // they use.
                val dao = (owner as TagDatabase).lookDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            1 -> {
                val dao = (owner as LookDatabase).outfitDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            2 -> {
                val dao = (owner as DatabaseHolder).photoDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            3 -> {
                val dao = (owner as TotalLookCountDao).firstQueries
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            // Runs the Runnable directly on whichever thread invokes call(), and returns null
            // rather than Unit.
            6 -> {
                (owner as Runnable).run()
                return null
            }
            7 -> {
                // The reference yields null once the view has been garbage-collected, and the
                // empty string is then returned.
                val ref = (owner as WeakReference<*>).get() as View?
                var encoded = ""
                ref?.let {
                    // Bitmap.createBitmap throws for a zero dimension, so an unmeasured or
                    // collapsed view also yields the empty string.
                    if (it.width == 0 || it.height == 0) return@let
                    // RGB_565 stores two bytes per pixel and no alpha channel. A 100 by 200 view
                    // therefore needs 40,000 bytes before compression.
                    val bmp = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bmp)
                    it.draw(canvas)
                    val baos = ByteArrayOutputStream()
                    // Quality 10 on the 0 to 100 JPEG scale favours a small payload over fidelity.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    // Flag 2 is Base64.NO_WRAP, so the string carries no line breaks.
                    encoded = Base64.encodeToString(baos.toByteArray(), 2)
                }
                return encoded
            }
            8 -> {
                val dao = (owner as DaoRegistry).mappingDao
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            9 -> {
                val dao = (owner as StyleDaos).sharedStatement
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            10 -> {
                val dao = (owner as LookDaos).sharedStatement
                val db = owner.database
                val stmt = dao.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.release(stmt)
                }
            }
            else -> {
                // Every kind not matched above, including 4, 5 and any negative value, lands here
                // and requires owner to be a ProfileDao. Unlike the other branches, both the
                // database and the statement holder are read from that one object.
                val dao = owner as ProfileDao
                val db = dao.db
                val stmt = dao.sharedStatement.acquire()
                try {
                    db.beginTransaction()
                    try {
                        stmt.execute()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    dao.sharedStatement.release(stmt)
                }
            }
        }
        // Reached by all statement branches; kinds 6 and 7 return earlier.
        return Unit
    }
}
