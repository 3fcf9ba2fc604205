// R8-merged facade under its obfuscated name: its library members (stringResource, kotlinx-datetime toLocalDateTime, Guava size check, KClass.java).
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public final class C_2 {
    private C_2() {
    }

    /** instant.toLocalDateTime(timeZone) */
    public static LocalDateTime J(Instant instant, TimeZone timeZone) {
        return TimeZoneKt.toLocalDateTime(instant, timeZone);
    }

    /**
     * The app's own effect that R8 merged here (UiUtils.LooksPagerScreen): the look that the outfit full view shows is
     * the one its view model observes, until the full view leaves (app.ui4.LooksPagerContentKt.observeLookShown).
     */
    public static void h(Object controller, kotlin.jvm.functions.Function0<?> getViewModel, Composer composer, int changed) {
        app.ui4.LooksPagerContentKt.observeLookShown((o9.d_2) controller, getViewModel, composer, changed);
    }

    /** Guava's non-negative check of a size argument: hands the value back, or fails for a negative one. */
    public static int p(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** kClass.java */
    public static <T> Class<T> t(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** stringResource(id) */
    public static String F(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * The app's chip group (its own composable, merged by R8 into this class), written in app/ui/util/ChipGroup.kt:
     * (modifier, items, -, border, -, colours, selected item, max lines, onSelect).
     */
    public static void a(androidx.compose.ui.Modifier modifier, java.util.List<?> items, Object unused2,
            androidx.compose.foundation.BorderStroke border, Object unused4, B0.Q_2 colors, Object selected, int maxLines,
            kotlin.jvm.functions.Function1<?, ?> onSelect, Composer composer, int changed) {
        ChipGroupKt.chipGroup(modifier, items, border, colors, selected, maxLines, onSelect, composer);
    }
}
