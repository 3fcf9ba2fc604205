// Obfuscated name of kotlinx.coroutines.internal.ContextScope, the CoroutineScope that CoroutineScope(context) builds.
@file:Suppress("ClassName")

package Lf

typealias c_2 = kotlinx.coroutines.CoroutineScope
