package app.haptics

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * The effect of the app's short vibration (Context.vibrate, API 29 and later): the platform's
 * predefined click. Which predefined effect is a value chosen; the code gives only its API level.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun vibrationEffect(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
