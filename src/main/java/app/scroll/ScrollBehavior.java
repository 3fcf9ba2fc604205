package app.scroll;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Only canScrollForward, scrollBy and scroll must be implemented. The backward and fling checks
 * default to true.
 */
public interface ScrollBehavior {
    default boolean canScrollBackward() {
        return true;
    }

    boolean canScrollForward();

    default boolean canFlingBack() {
        return true;
    }

    float scrollBy(float f);

    Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation continuation2);
}
