package app.bootstrap

import android.content.Context
import app.image.model.Image2
import app.ui.common.toImageRequestWithFallback
import coil.Coil
import coil.ImageLoader
import java.util.ArrayList

// The library roles R8 merged into AppBootstrap that the app neither calls nor reads: the graph of
// createDependencies. The app's roles stay in AppBootstrap.kt and AppBootstrapPrefetch.kt.
class LibraryAppBootstrap {
    lateinit var context: Context

    constructor(context: Context, variant: Int) {
        // Variants 2, 4 and 7 keep the given context, all others use the application context
        this.context = when (variant) {
            2, 4, 7 -> context
            else -> context.applicationContext
        }
    }

    // The flags are not used
    constructor(context: Context, flag: Boolean, secondFlag: Boolean) {
        this.context = context
    }

    /**
     * The context stays unset here. Other members that read it throw
     * UninitializedPropertyAccessException until it is assigned.
     */
    constructor()

    /**
     * Builds the component graph. The context has to be set before.
     */
    fun createDependencies(): od.l {
        // This fails with IllegalStateException when the no-argument constructor was used and
        // context was never set.
        check(::context.isInitialized) {
            "${Context::class.java.canonicalName} must be set"
        }
        val deps = od.l()
        deps.a = qd.a_2.a(od.n_2.a)

        // deps.b is assigned first because every later step reads it. deps.d is assigned before
        // client for the same reason.
        val ctx = context
        deps.b = pd.e_2(ctx, 3)

        val cio = pd.e_2(deps.b, 0)
        deps.c = qd.a_2.a(pd.g_2(deps.b, cio, 0))

        val json = pd.e_2(deps.b, 2)
        deps.d = json
        val ktor = qd.a_2.a(pd.e_2(deps.b, 1))
        val client = qd.a_2.a(pd.g_2(deps.d, ktor, 1))
        deps.e = client

        val clock = td.d_2()
        val repo = od.t_2(deps.b, client, clock, 1)
        val apiKey = deps.a
        val token = deps.c
        val tokenProvider = td.b_2(apiKey, token, repo, client, client)

        val httpClient = ud.h_2(
            deps.b,
            token,
            client,
            repo,
            apiKey,
            client,
            client
        )
        val commandLib = ud.j_2(apiKey, client, repo, client)

        deps.f = qd.a_2.a(
            od.t_2(
                tokenProvider,
                httpClient,
                commandLib,
                0
            )
        )

        return deps
    }

}
