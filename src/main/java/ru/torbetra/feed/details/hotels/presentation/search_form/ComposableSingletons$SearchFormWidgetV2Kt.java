/*
 * Holds four composable text slots for the V2 search form, each created once in a static field and
 * handed out by a getter. lambda_1 and lambda_3 show the check-in/check-out label, and lambda_2
 * and lambda_4 show the passengers label. Each slot wraps a stateless lambda singleton via
 * composableLambdaInstance under a fixed key, and the lambda passes that same key to its trace
 * start, so the two should change together. When run, a lambda either skips or reads its string
 * resource through the composer and draws it with kite Text, leaving every other Text parameter at
 * its default.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.torbetra.kite.text.TextKt;

public final class ComposableSingletons$SearchFormWidgetV2Kt {
    /**
     * The getters are instance methods on this object but return static fields, so every caller
     * gets the same slots.
     */
    public static final ComposableSingletons$SearchFormWidgetV2Kt INSTANCE = new ComposableSingletons$SearchFormWidgetV2Kt();
    /**
     * Key 593656065 is the one lambda $1 traces with.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(593656065,
            false, ComposableSingletons$SearchFormWidgetV2Kt$1.INSTANCE);
    /**
     * Key 816976952 pairs with lambda $2.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(816976952,
            false, ComposableSingletons$SearchFormWidgetV2Kt$2.INSTANCE);
    /**
     * Shows the same resource as lambda_1 but under its own key, 2119070755, so it is a separate
     * slot.
     */
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(2119070755,
            false, ComposableSingletons$SearchFormWidgetV2Kt$3.INSTANCE);
    /**
     * Shows the same resource as lambda_2, under its own key, 1277313754.
     */
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(1277313754,
            false, ComposableSingletons$SearchFormWidgetV2Kt$4.INSTANCE);

    /**
     * The fields are public and not final, so anything assigning them changes what later getter
     * calls return.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$details_hotel_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$details_hotel_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$details_hotel_release() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4$details_hotel_release() {
        return lambda_4;
    }
}

// Check-in/check-out date label.
final class ComposableSingletons$SearchFormWidgetV2Kt$1 extends Lambda implements Function2 {
    /**
     * The lambda captures nothing, so one shared instance serves every use.
     */
    public static final ComposableSingletons$SearchFormWidgetV2Kt$1 INSTANCE = new ComposableSingletons$SearchFormWidgetV2Kt$1();

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the flags Integer before the typed call; returning Unit satisfies Function2.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the whole body, including the resource read, when the composer says this group may
        // be skipped.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Traces under the same key that lambda_1 was registered with.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(593656065, i, -1,
                        "ru.torbetra.feed.details.hotels.presentation.search_form.ComposableSingletons$SearchFormWidgetV2Kt.lambda-1.<anonymous> (SearchFormWidgetV2.kt:51)");
            }
            // stringResource resolves the label through the composer on every run that is not
            // skipped, so the shown text follows the current resources.
            TextKt.Text_UNgCK_Q(StringResources_androidKt.stringResource(ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_search_form_check_in_out_date_label,
                    composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 0,
                    composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$SearchFormWidgetV2Kt$1() {
        // Arity 2: the composer and the flags.
        super(2);
    }
}

// Passengers label.
final class ComposableSingletons$SearchFormWidgetV2Kt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$SearchFormWidgetV2Kt$2 INSTANCE = new ComposableSingletons$SearchFormWidgetV2Kt$2();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(816976952, i, -1,
                        "ru.torbetra.feed.details.hotels.presentation.search_form.ComposableSingletons$SearchFormWidgetV2Kt.lambda-2.<anonymous> (SearchFormWidgetV2.kt:57)");
            }
            // Only the resource differs from $1: the passengers label replaces the date label.
            TextKt.Text_UNgCK_Q(StringResources_androidKt.stringResource(ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_search_form_passengers_label,
                    composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 0,
                    composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$SearchFormWidgetV2Kt$2() {
        super(2);
    }
}

// Check-in/check-out date label.
final class ComposableSingletons$SearchFormWidgetV2Kt$3 extends Lambda implements Function2 {
    /**
     * Declared separately from $1 even though it draws the same text, so its slot has its own
     * class and key.
     */
    public static final ComposableSingletons$SearchFormWidgetV2Kt$3 INSTANCE = new ComposableSingletons$SearchFormWidgetV2Kt$3();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 2119070755 ties this body to lambda_3; the rest matches $1 exactly.
                ComposerKt.traceEventStart(2119070755, i, -1,
                        "ru.torbetra.feed.details.hotels.presentation.search_form.ComposableSingletons$SearchFormWidgetV2Kt.lambda-3.<anonymous> (SearchFormWidgetV2.kt:73)");
            }
            TextKt.Text_UNgCK_Q(StringResources_androidKt.stringResource(ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_search_form_check_in_out_date_label,
                    composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 0,
                    composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$SearchFormWidgetV2Kt$3() {
        super(2);
    }
}

// Passengers label.
final class ComposableSingletons$SearchFormWidgetV2Kt$4 extends Lambda implements Function2 {
    /**
     * Draws the same text as $2, kept as its own class for the lambda_4 slot.
     */
    public static final ComposableSingletons$SearchFormWidgetV2Kt$4 INSTANCE = new ComposableSingletons$SearchFormWidgetV2Kt$4();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1277313754 ties this body to lambda_4; the rest matches $2.
                ComposerKt.traceEventStart(1277313754, i, -1,
                        "ru.torbetra.feed.details.hotels.presentation.search_form.ComposableSingletons$SearchFormWidgetV2Kt.lambda-4.<anonymous> (SearchFormWidgetV2.kt:79)");
            }
            TextKt.Text_UNgCK_Q(StringResources_androidKt.stringResource(ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_search_form_passengers_label,
                    composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 0,
                    composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$SearchFormWidgetV2Kt$4() {
        super(2);
    }
}
