package navtypes

import android.os.Bundle
import app.bridge.AppBridge
import app.typekey.one.AlroZaNavTypeHolder
import app.typekey.one.ShareBottomSheetScreenNavTypeHolder

/** A Parcelable argument's route form: [encode] is the bridge's serializeParcelable ("className@base64url"). */
class ParcelArgCodec(private val bridge: AppBridge) {
    fun encode(value: Any?): String = bridge.serializeParcelable(value)
}

/** The share action sheet's "args" argument (AlroZaArgs). */
object AlroZaArgsNavType {
    @JvmField
    val codec = ParcelArgCodec(AlroZaNavTypeHolder.navType.stringSerializer)

    fun get(bundle: Bundle?, key: String): Any? = bundle?.let { AlroZaNavTypeHolder.navType.get(it, key) }
}

/** The expanded share sheet's "args" argument (ShareBottomSheetScreenArgs). */
object ShareBottomSheetScreenArgsNavType {
    fun get(bundle: Bundle?, key: String): Any? = bundle?.let { ShareBottomSheetScreenNavTypeHolder.navType.get(it, key) }
}
