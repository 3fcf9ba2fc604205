/*
 * Resolves a DataStore corruption by passing the CorruptionException to produceNewData and
 * returning its result as the replacement data.
 */
package ui.draw

import androidx.datastore.core.CorruptionException

import datastore.CorruptionResolver

public class CorruptionHandler() : CorruptionResolver {

    @JvmField public var produceNewData: ((Any?) -> Any?)? = null

    public constructor(produceNewData: (Any?) -> Any?) : this() {
        this.produceNewData = produceNewData
    }

    public override fun handleCorruption(ex: CorruptionException): Any? {
        // produceNewData must be set first; the no-argument constructor leaves it null.
        return produceNewData!!.invoke(ex)
    }
}
