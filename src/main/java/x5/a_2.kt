// The obfuscated name of the analytics object that the screens read from CompositionLocals.LocalAnalytic (C4.a_2.a).
package x5

typealias a_2 = analytics.AnalyticsTracker
