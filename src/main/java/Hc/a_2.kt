// The app's theme as its compiled screens read it with an explicit composer (an R8-merged facade): H and J read the
// theme's colours (l5.b_2.a), N its typography (l5.h_2.a).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package Hc

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    fun H(composer: Composer): Any? = composer.consume(l5.b_2.a)

    @JvmStatic
    fun J(composer: Composer): Any? = composer.consume(l5.b_2.a)

    @JvmStatic
    fun N(composer: Composer): l5.g_2 = composer.consume(l5.h_2.a) as l5.g_2
}
