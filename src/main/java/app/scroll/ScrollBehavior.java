package app.scroll;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Only isScrollInProgress, scrollBy and scroll must be implemented. The backward and forward checks
 * default to true.
 */
public interface ScrollBehavior {
    default boolean canScrollBackward() {
        return true;
    }

    boolean isScrollInProgress();

    default boolean canScrollForward() {
        return true;
    }

    float scrollBy(float f);

    Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation continuation2);
}
