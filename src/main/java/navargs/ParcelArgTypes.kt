package navargs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.bridge.AppBridge
import app.image.model.ImageWrapper
import app.model2.ParcelItem
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * A typed navigation argument type over one ParcelableNavType: the bundle and route-string work is
 * the ParcelableNavType's, the value comes back as [T]. A null value is written as the empty string,
 * which ParcelableNavType reads back as a missing value.
 */
open class ParcelArgType<T>(
    private val serializer: AppBridge,
    typeIndex: Int,
) : DestinationsNavType<T?>() {

    private val parcelType = ParcelableNavType(serializer, typeIndex)

    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = parcelType.get(bundle, key) as T?

    @Suppress("UNCHECKED_CAST")
    override fun parseValue(value: String): T? = parcelType.parseValue(value) as T?

    override fun put(bundle: Bundle, key: String, value: T?) = parcelType.put(bundle, key, value)

    override fun serializeValue(value: T?): String =
        if (value == null) "" else serializer.serializeParcelable(value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle.get<T>(key)
}

/** The generation screen's picked image (ParcelableNavType kind 1). */
object ImageWrapperArgType : ParcelArgType<ImageWrapper>(AppBridge(ImageWrapper::class.java), 1)

/** The generation type of the try-on screens (ParcelableNavType kind 0). */
object ParcelItemArgType : ParcelArgType<ParcelItem>(AppBridge(ParcelItem::class.java), 0)
