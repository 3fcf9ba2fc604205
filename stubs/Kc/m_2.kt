// Facebook SDK's AppEventsLoggerImpl under its obfuscated name: the real class; f is logEvent with its arguments swapped.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Kc

import android.os.Bundle
import com.facebook.appevents.AppEventsLoggerImpl

internal typealias m_2 = AppEventsLoggerImpl

internal fun AppEventsLoggerImpl.f(parameters: Bundle?, eventName: String?) = logEvent(eventName, parameters)
