// R8-merged facade under its obfuscated name: its library members (AnimatedContent, viewModel lookup, Room query context).
package I;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.room.RoomDatabase;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    private g_2() {
    }

    /** Room: the coroutine context that the database's queries run in. */
    public static CoroutineContext M(RoomDatabase database) {
        return database.getQueryContext();
    }

    /**
     * The app's own reading of a UI state that R8 merged here (UiUtils.LooksPagerScreen: the route's look position as
     * the looks slice solved it): a success's data, else null.
     */
    public static Object K(Object state) {
        return state instanceof app.error.SuccessUiState ? ((app.error.SuccessUiState) state).getData() : null;
    }

    /** viewModel(modelClass, owner, factory, extras): the owner's view model of that class, created on first use. */
    public static ViewModel V(Class modelClass, ViewModelStoreOwner owner, Object factory, CreationExtras extras,
            Composer composer) {
        return ViewModelKt.viewModel((Class<ViewModel>) modelClass, owner, null, (ViewModelProvider.Factory) factory,
                extras, composer, 0, 0);
    }

    /** viewModel(modelClass, owner, factory, extras) for a Kotlin class. */
    public static ViewModel W(KClass modelClass, ViewModelStoreOwner owner, Object factory, CreationExtras extras,
            Composer composer) {
        return ViewModelKt.viewModel((KClass<ViewModel>) modelClass, owner, null, (ViewModelProvider.Factory) factory,
                extras, composer, 0, 0);
    }

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content): changed and defaults are the real composable's. */
    public static void b(Transition transition, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content,
                composer, changed, defaults);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): changed and defaults are the real composable's. */
    public static void c(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    /**
     * The try-on onboarding's body (the app's own composable, merged by R8 into this class), written in
     * app/tryon2/OnboardingPager.kt: (modifier, is a custom prompt, subscribed state, free try-ons state, -, page
     * callback, open the paywall, continue).
     */
    public static void l(androidx.compose.ui.Modifier modifier, boolean isCustomPrompt, androidx.compose.runtime.State<?> isSubscribed,
            androidx.compose.runtime.State<?> freeTryOns, Object unused4, kotlin.jvm.functions.Function1<?, ?> onPageSelected,
            kotlin.jvm.functions.Function0<?> onOpenPaywall, kotlin.jvm.functions.Function0<?> onContinue,
            androidx.compose.runtime.Composer composer, int changed) {
        app.tryon2.OnboardingPagerKt.onboardingPager(modifier, isSubscribed, freeTryOns, onPageSelected, onOpenPaywall, onContinue,
            composer);
    }
}
