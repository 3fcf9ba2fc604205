// Invented name of kotlin.coroutines.jvm.internal.SuspendLambda, the base of decompiled suspend lambdas (lf.j_2).
package suspending

typealias SuspendBlock = lf.j_2
