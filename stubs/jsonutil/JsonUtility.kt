// Made-up name of the Facebook SDK's com.facebook.internal.Utility (jsonArrayToStringList and its other JSON helpers).
package jsonutil

typealias JsonUtility = com.facebook.internal.Utility
