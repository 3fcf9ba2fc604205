package C4

import app.locals.CompositionLocals

/** The activity content's composition locals under the names the compiled screens read them by. */
object a_2 {
    val a get() = CompositionLocals.LocalAnalytic

    val b get() = CompositionLocals.LocalActivity

    val c get() = CompositionLocals.LocalSinglePermissionManager

    val d get() = CompositionLocals.LocalMultiplePermissionManager

    val e get() = CompositionLocals.LocalLimiter

    val f get() = CompositionLocals.LocalSubscribedUserChecker
}
