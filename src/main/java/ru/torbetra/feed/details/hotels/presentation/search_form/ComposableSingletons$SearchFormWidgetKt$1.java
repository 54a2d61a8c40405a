/*
 * A stateless composable function, shared through INSTANCE, that draws SearchFormWidget with a
 * fixed SearchFormWidgetViewState. That state holds check-in, check-out and range texts, the
 * number 2 and a guests text, all literal PlainText rather than resource ids. The click handler is
 * the singleton from ComposableSingletons$SearchFormWidgetKt$1$1. The untyped invoke unboxes the
 * composer and flags and hands off to the typed one, which either skips or draws the widget inside
 * an optional trace bracket.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormWidgetViewState;
import ru.torbetra.foundation.presentation.model.TextUiModelKt;

// Preview content: renders SearchFormWidget with sample dates and guests.
final class ComposableSingletons$SearchFormWidgetKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$SearchFormWidgetKt$1 INSTANCE = new ComposableSingletons$SearchFormWidgetKt$1();

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the Integer argument, so a null or non-number here would throw.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end events are emitted only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1741509599, i, -1,
                        "ru.torbetra.feed.details.hotels.presentation.search_form.ComposableSingletons$SearchFormWidgetKt.lambda-1.<anonymous> (SearchFormWidget.kt:63)");
            }
            SearchFormWidgetKt.SearchFormWidget(new SearchFormWidgetViewState(TextUiModelKt.PlainText("25\u00a0\u0444\u0435\u0432, \u0441\u0431"),
                    TextUiModelKt.PlainText("26\u00a0\u0444\u0435\u0432, \u0432\u0441"),
                    TextUiModelKt.PlainText("25\u00a0\u0444\u0435\u0432, \u0441\u0431 - 26\u00a0\u0444\u0435\u0432, \u0432\u0441"),
                    2, TextUiModelKt.PlainText("2\u00a0\u0432\u0437\u0440\u043e\u0441\u043b\u044b\u0445")),
                    (Function1) ComposableSingletons$SearchFormWidgetKt$1$1.INSTANCE, null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$SearchFormWidgetKt$1() {
        // Arity 2 matches Function2: the composer and the flags.
        super(2);
    }
}
