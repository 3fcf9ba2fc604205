/*
 * Defines the outfit full-view screen. Its route has four query arguments: nullable tagId and
 * lookId strings, and tabIndex and lookIndex integers that argsFrom requires. The destination also
 * registers one deep link built from a spec and uses FullViewTransitions as its style. argsFrom
 * parses the bundle into OutfitFullViewArgs, which content reads back from scope.navArgs to drive
 * the looks pager, together with the view model and a recipient for String results keyed by
 * CategoryDestination.
 */
package alroza

import android.os.Bundle
import app.ui.common.NavDestination
import app.ui.common.NavDestinationBase
import destinationscope.ScreenScope
import destinationscope.backStackEntry
import destinationscope.dependencies
import fullview.FullViewTransitions
import app.ui4.UiUtils
import lazyvalue.LazyValue
import navargs.ArgumentSpecs
import navcore.CoreNavTypes
import navdsl.NavArgumentDsl
import navhelpers.ResultHelpers
import navigation.ArgTypes
import androidx.navigation.NavDeepLink as DeepLinkEntry
import navigation.DeepLinkSpecBuilder
import navigation.uriBuilder
import androidx.navigation.NamedNavArgument as NamedArgument
import androidx.compose.runtime.Composer as GroupComposer
import screenmodels.OutfitFullViewViewModel

public object OutfitFullViewDestination : NavDestination {
    /**
     * The placeholder names must match the names declared in arguments() and the bundle keys
     * argsFrom reads.
     */
    override val route: String = "outfit_full_view_screen?tagId={tagId}&lookId={lookId}&tabIndex={tabIndex}&lookIndex={lookIndex}"

    public override fun baseRoute(): String = "outfit_full_view_screen"
    public override fun route(): String = "outfit_full_view_screen?tagId={tagId}&lookId={lookId}&tabIndex={tabIndex}&lookIndex={lookIndex}"
    public override fun arguments(): List<NamedArgument> {
        return listOf(
            NavArgumentDsl.namedArgument("tagId", ArgumentSpecs(16)),
            NavArgumentDsl.namedArgument("lookId", ArgumentSpecs(17)),
            NavArgumentDsl.namedArgument("tabIndex", ArgumentSpecs(18)),
            NavArgumentDsl.namedArgument("lookIndex", ArgumentSpecs(19)),
        )
    }

    /**
     * The spec fills a DeepLinkSpecBuilder. If no uri pattern is set, an IllegalStateException is
     * thrown; otherwise the pattern is copied to the builder's uriBuilder, and exactly one deep
     * link is returned from it.
     */
    public override fun deepLinks(): List<DeepLinkEntry> {
        val deepLinkBuilder = ArgumentSpecs(15)
        val builder = DeepLinkSpecBuilder()
        deepLinkBuilder.invoke(builder)
        val uriPattern = builder.uriPattern ?: throw IllegalStateException(
            "The NavDeepLink must have an uri, action, and/or mimeType."
        )
        val uriBuilder = builder.uriBuilder
        uriBuilder.uriPattern = uriPattern
        return listOf(DeepLinkEntry(uriBuilder.uriPattern))
    }

    @JvmField
    public val navType: NavDestinationBase = FullViewTransitions.instance

    public override fun style(): NavDestinationBase = navType

    /**
     * For example, tagId=t1, lookId=l2, tabIndex=0 and lookIndex=3 parse to
     * OutfitFullViewArgs(tagId="t1", tabIndex=0, lookIndex=3, lookId="l2"), while leaving out
     * tagId and lookId gives nulls for those two fields.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        val stringType = ArgTypes.stringType
        var lookId: String? = null
        // With a null bundle, both string ids stay null and are never read.
        val tagId: String? = if (bundle != null) {
            stringType.get(bundle, "tagId") as String?
        } else {
            null
        }
        if (bundle != null) {
            lookId = stringType.get(bundle, "lookId") as String?
        }
        val intType = CoreNavTypes.intType
        // Unlike the strings, the indexes are read without a bundle null check. A null result
        // throws a RuntimeException, so both indexes must be present for the arguments to build.
        val tabIndex = intType.get(bundle, "tabIndex") as Int?
            ?: throw RuntimeException("'tabIndex' argument is not mandatory and not nullable but was not present!")
        val lookIndex = intType.get(bundle, "lookIndex") as Int?
            ?: throw RuntimeException("'lookIndex' argument is not mandatory and not nullable but was not present!")
        return OutfitFullViewArgs(
            tagId = tagId,
            tabIndex = tabIndex,
            lookIndex = lookIndex,
            lookId = lookId,
        )
    }

    override fun content(scope: ScreenScope, composer: GroupComposer, changed: Int) {
        composer.startReplaceGroup(1363026651)
        val dependencies = scope.dependencies(composer)
        val navArgs = scope.navArgs as OutfitFullViewArgs
        val tagId = navArgs.tagId
        val look = dependencies.get(OutfitFullViewViewModel::class) as OutfitFullViewViewModel
        composer.startReplaceGroup(-57045674)
        // Keyed by the CategoryDestination class, so String results from either of its kinds are
        // delivered to this screen.
        val fragmentNavigator = ResultHelpers.recipient(
            scope.backStackEntry(),
            CategoryDestination::class.java,
            String::class.java,
            composer
        )
        composer.endReplaceGroup()
        val lookIndex = navArgs.lookIndex
        // All four values come straight from the parsed arguments; null fills the parameter after
        // the view model.
        UiUtils.LooksPagerScreen(
            tagId,
            navArgs.lookId,
            navArgs.tabIndex,
            lookIndex,
            look,
            null,
            fragmentNavigator,
            composer,
            0
        )
        composer.endReplaceGroup()
    }
}
