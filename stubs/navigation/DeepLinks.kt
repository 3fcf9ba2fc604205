// androidx.navigation's deep-link DSL builder under its invented name in package navigation, as the outfit full view's destination builds its deep link (NavDeepLinkDslBuilder.build() inlined: the uri pattern goes to the link's builder, which makes the NavDeepLink).
package navigation

typealias DeepLinkSpecBuilder = androidx.navigation.NavDeepLinkDslBuilder

/** The link's builder that build() hands the uri pattern to. */
class DeepLinkUriBuilder {
    lateinit var uriPattern: String
}

val androidx.navigation.NavDeepLinkDslBuilder.uriBuilder: DeepLinkUriBuilder get() = DeepLinkUriBuilder()
