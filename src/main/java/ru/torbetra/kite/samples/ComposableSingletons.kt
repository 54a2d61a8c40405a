/*
 * Holds ready-made composable lambdas for a price block sample and a slider cell sample. The price
 * lambdas build on each other: price texts feed a PromoBadge, the badge is wrapped in a
 * high-contrast provider, and a PriceLabelValueColumnScope lambda stacks two PriceLabelValue rows
 * from these pieces. Lambdas 8 to 15 repeat lambdas 1 to 7, except that the first row starts with
 * a "Label" text instead of a price. Each value is created once, when its object is initialized,
 * and the same instance is returned on every use.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.style.TextDecoration
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.priceblock.PriceLabelValueColumnScope
import ru.torbetra.kite.priceblock.PromoBadge
import ru.torbetra.kite.slider.Slider
import ru.torbetra.kite.slider.rememberSliderState
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

internal object `ComposableSingletons$PriceBlockKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Text("20\u2009200 \u20bd")
    }

    /**
     * The line-through marks the price before the discount: 23 000 minus the 2 800 in lambda_3
     * gives the 20 200 in lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text("23\u2009000 \u20bd", textDecoration = TextDecoration.LineThrough)
    }

    internal val lambda_3: @Composable () -> Unit = {
        Text("- 2\u2009800 \u20bd")
    }

    internal val lambda_4: @Composable () -> Unit = {
        PromoBadge { lambda_3() }
    }

    /**
     * High contrast applies only inside lambda_4's badge, not to the rows that contain it.
     */
    internal val lambda_5: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContrast provides Contrast.High, lambda_4)
    }

    internal val lambda_6: @Composable () -> Unit = {
        Text("169 \u20bd")
    }

    /**
     * Both rows are single-line. The second row reuses lambda_1 next to the struck-through
     * lambda_2, and adds the badge, accent typography and HeaderMedium style.
     */
    internal val lambda_7: @Composable PriceLabelValueColumnScope.() -> Unit = {
        PriceLabelValue(lambda_6, lambda_1, singleLine = true)
        PriceLabelValue(
            lambda_1,
            lambda_2,
            badge = lambda_5,
            valueTypographyStyle = TypographyStyle.Accent,
            singleLine = true,
            style = LabelValueStyle.HeaderMedium,
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        Text("Label")
    }

    internal val lambda_9: @Composable () -> Unit = {
        Text("169 \u20bd")
    }

    internal val lambda_10: @Composable () -> Unit = {
        Text("20\u2009200 \u20bd")
    }

    internal val lambda_11: @Composable () -> Unit = {
        Text("23\u2009000 \u20bd", textDecoration = TextDecoration.LineThrough)
    }

    internal val lambda_12: @Composable () -> Unit = {
        Text("- 2\u2009800 \u20bd")
    }

    internal val lambda_13: @Composable () -> Unit = {
        PromoBadge { lambda_12() }
    }

    // Promo badge shown in high contrast
    internal val lambda_14: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContrast provides Contrast.High, lambda_13)
    }

    /**
     * Same layout as lambda_7, but the first row's leading slot is the "Label" text instead of a
     * price.
     */
    internal val lambda_15: @Composable PriceLabelValueColumnScope.() -> Unit = {
        PriceLabelValue(lambda_8, lambda_9, singleLine = true)
        PriceLabelValue(
            lambda_10,
            lambda_11,
            badge = lambda_14,
            valueTypographyStyle = TypographyStyle.Accent,
            singleLine = true,
            style = LabelValueStyle.HeaderMedium,
        )
    }
}

internal object `ComposableSingletons$SliderCellKt` {

    /**
     * The slider state comes from a call made inside the lambda, so it is remembered within the
     * composition where the slider appears.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Slider(rememberSliderState())
    }
}
