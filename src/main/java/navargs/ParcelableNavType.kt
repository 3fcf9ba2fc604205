/*
 * Maps navigation arguments of nine Parcelable classes to and from a Bundle, and parses them from
 * strings; typeIndex picks the class. The get, put and parseValue methods each switch on typeIndex
 * the same way, so one index always means the same class in all three. Indexes 0 to 7 name their
 * own classes, and any other value, negative included, falls through to ImagePickerArg. String
 * parsing goes through stringSerializer.deserializeParcelable.
 */
package navargs

import android.os.Bundle
import app.bridge.AppBridge
import app.camera.CameraData
import app.camera.CameraPreviewImageTask
import app.image.model.ImageWrapper
import app.image.model.ImagePickerArg
import app.model2.GenerationType
import app.parcelable.EditCategoriesSheetArgs
import app.parcelable.AlroZaArgs
import app.parcelable.ShareBottomSheetScreenArgs
import categories.DeleteCategoriesAlertArgs

/** Navigation argument type for [android.os.Parcelable] values; [typeIndex] selects which argument class is handled. */
class ParcelableNavType(
	val stringSerializer: AppBridge,
	val typeIndex: Int,
) : ke.a_2<Any?>(true) {

	/**
	 * Reads through the typed getParcelable for the class typeIndex selects. For example,
	 * typeIndex 4 reads an AlroZaArgs and typeIndex 9 reads an ImagePickerArg. A missing key
	 * returns null.
	 */
	override fun get(bundle: Bundle, key: String): Any? = when (typeIndex) {
		0 -> { bundle.getParcelable<GenerationType>(key) }
		1 -> { bundle.getParcelable<ImageWrapper>(key) }
		2 -> { bundle.getParcelable<DeleteCategoriesAlertArgs>(key) }
		3 -> { bundle.getParcelable<EditCategoriesSheetArgs>(key) }
		4 -> { bundle.getParcelable<AlroZaArgs>(key) }
		5 -> { bundle.getParcelable<ShareBottomSheetScreenArgs>(key) }
		6 -> { bundle.getParcelable<CameraData>(key) }
		7 -> { bundle.getParcelable<CameraPreviewImageTask>(key) }
		else -> { bundle.getParcelable<ImagePickerArg>(key) }
	}

	// An empty string stands for a missing value.
	override fun parseValue(value: String): Any? = when (typeIndex) {
		// An empty value gives null without calling the serializer. Any other string is
		// deserialized and cast to the class typeIndex selects, so a payload of another class
		// throws ClassCastException.
		0 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as GenerationType }
		1 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as ImageWrapper }
		2 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as DeleteCategoriesAlertArgs }
		3 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as EditCategoriesSheetArgs }
		4 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as AlroZaArgs }
		5 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as ShareBottomSheetScreenArgs }
		6 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as CameraData }
		7 -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as CameraPreviewImageTask }
		else -> value.takeIf { it.isNotEmpty() }?.let { stringSerializer.deserializeParcelable(it) as ImagePickerArg }
	}

	/**
	 * The value is cast to the nullable class for typeIndex, so null can be stored under key. A
	 * value of a different class throws ClassCastException before the bundle is written.
	 */
	override fun put(bundle: Bundle, key: String, value: Any?) {
		( when (typeIndex) {
			0 -> { bundle.putParcelable(key, value as GenerationType?) }
			1 -> { bundle.putParcelable(key, value as ImageWrapper?) }
			2 -> { bundle.putParcelable(key, value as DeleteCategoriesAlertArgs?) }
			3 -> { bundle.putParcelable(key, value as EditCategoriesSheetArgs?) }
			4 -> { bundle.putParcelable(key, value as AlroZaArgs?) }
			5 -> { bundle.putParcelable(key, value as ShareBottomSheetScreenArgs?) }
			6 -> { bundle.putParcelable(key, value as CameraData?) }
			7 -> { bundle.putParcelable(key, value as CameraPreviewImageTask?) }
			else -> { bundle.putParcelable(key, value as ImagePickerArg?) }

		} )
	}

}
