// Made-up name of the Facebook SDK's CallbackManagerImpl.RequestCodeOffset; code() = toRequestCode().
package app.data.remote

import com.facebook.internal.CallbackManagerImpl

typealias RemoteEvents = CallbackManagerImpl.RequestCodeOffset

fun CallbackManagerImpl.RequestCodeOffset.code(): Int = toRequestCode()
