/*
 * Supplies one fixed value per id when invoked: enum serializers built from a serial name, the
 * enum's constants, one serialized name per constant and one null annotation set per constant;
 * calls that fail naming a composition local; plain Unit results; and a few default objects. The
 * id is fixed at construction, so each instance returns the same kind of result on every call.
 */
package model.serial;

import app.error.serializer.ErrorCode;
import app.error.serializer.RetryPolicy;
import app.gallery.ImagePickerScreenKt;
import app.locals.CompositionLocals;
import app.navigation2.BottomNavigationItem;
import app.ui.swipe.SwipeDismissState;

import calendar.remote.Feedback;
import calendar.remote.GeneralUserLookStatus;
import calendar.remote.Mood;

import generation.GenerationParams;

import app.item.ItemType;

import serialization.EnumSerializerFactory;

import serializers.SerializerSingletonA;
import serializers.SerializerSingletonB;
import serializers.SerializerSingletonC;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    /**
     * Chooses the branch; ids 0 to 28 are listed and anything else returns SerializerSingletonC.
     */
    public final int id;

    public ConstantSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The names and annotation arrays each have five entries, one per constant in
                // values() order, so both must keep the same length and order as
                // OperationStatus.values().
                return EnumSerializerFactory.createEnumSerializer(
                        "com.zentenix.fashion.core.repository.base.entity.operations.OperationStatus",
                        OperationStatus.values(),
                        new String[]{"CREATED", "IN_PROGRESS", "SUCCESS", "FAILED", "CANCELLED"},
                        new Annotation[][]{null, null, null, null, null});
            case 1:
                // error(...) always throws; the throw only satisfies the compiler
                CompositionLocals.error("LocalAnalytic");
                throw null;
            case 2:
                CompositionLocals.error("LocalAppCompat");
                throw null;
            case 3:
                CompositionLocals.error("LocalSinglePermissionManager");
                throw null;
            case 4:
                CompositionLocals.error("LocalMultiplePPermissionManager");
                throw null;
            case 5:
                CompositionLocals.error("ILimiter");
                throw null;
            case 6:
                CompositionLocals.error("LocalSubscriptionChecker");
                throw null;
            case 7:
                // Ids 7, 14, 15, 19, 23 and 24 return Unit and do nothing else.
                return Unit.INSTANCE;
            case 8:
                CompositionLocals.error("LocalOutfitLibraryChipController");
                throw null;
            case 9:
                CompositionLocals.error("LocalMoodAnimationController");
                throw null;
            case 10:
                return EnumSerializerFactory.createEnumSerializer(
                        "com.zentenix.fashion.core.repository.calendar.api.entity.remote.FeedbackStatus",
                        Feedback.values(), new String[]{"like", "dislike", "clean"},
                        new Annotation[][]{null, null, null});
            case 11:
                return EnumSerializerFactory.createEnumSerializer(
                        "com.zentenix.fashion.core.repository.calendar.api.entity.remote.GeneralUserLookStatus",
                        GeneralUserLookStatus.values(), new String[]{"on_hold", "in_progress", "done"},
                        new Annotation[][]{null, null, null});
            case 12:
                return EnumSerializerFactory.createEnumSerializer(
                        "com.zentenix.fashion.core.repository.calendar.api.entity.remote.MoodStatus",
                        Mood.values(), new String[]{"sad", "neutral", "happy", "clear"},
                        new Annotation[][]{null, null, null, null});
            case 13:
                // Default parameters: nulls, one false and one true flag, and four zeros.
                return new GenerationParams(null, null, null, false, true, 0, 0, 0, 0, null);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                {
                    // Reading the field forces the holder class to initialize.
                    Object imageSourceKey = ImagePickerScreenKt.imageSourceKey;
                    // The value 3 is returned whatever the field holds.
                    return 3;
                }
            case 17:
                return EnumSerializerFactory.createEnumSerializer("com.zentenix.fashion.core.model.error.ErrorCode",
                        ErrorCode.values(), new String[]{"general", "explicit_content", "payment_required"},
                        new Annotation[][]{null, null, null});
            case 18:
                // RetryPolicy constants are paired by position with none, auto and user.
                return EnumSerializerFactory.createEnumSerializer("com.zentenix.fashion.core.model.error.RetryPolicy",
                        RetryPolicy.values(), new String[]{"none", "auto", "user"},
                        new Annotation[][]{null, null, null});
            case 19:
                return Unit.INSTANCE;
            case 20:
                return EnumSerializerFactory.createEnumSerializer("com.zentenix.fashion.core.model.user.UserType",
                        ItemType.values(), new String[]{"user", "stylist", "ai_stylist"},
                        new Annotation[][]{null, null, null});
            case 21:
                // Like the other error branches, throws rather than returning a value.
                CompositionLocals.error("LocalMainNavigationBarController");
                throw null;
            case 22:
                // Delegates to the companion's defaultItems on every call; nothing is cached here.
                return BottomNavigationItem.Companion.defaultItems();
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return "GENERATE_MORE_TIPS_TYPE";
            case 26:
                // Swipe state built from two zero floats and false.
                return new SwipeDismissState(0.0f, 0.0f, false);
            case 27:
                return SerializerSingletonA.INSTANCE;
            case 28:
                return SerializerSingletonB.INSTANCE;
            default:
                // Reached for id 29 and above and for negative ids.
                return SerializerSingletonC.INSTANCE;
        }
    }
}
