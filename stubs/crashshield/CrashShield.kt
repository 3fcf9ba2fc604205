// Made-up name of facebook-core's CrashShieldHandler (isObjectCrashing, handleThrowable): the real object.
package crashshield

typealias CrashShield = com.facebook.internal.instrument.crashshield.CrashShieldHandler
