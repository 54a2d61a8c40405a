/*
 * Builds a LabelValueListScope entry: a PrimaryLabelValue whose label slot is the kite Text lambda
 * beside it, styled with TypographyStyle.accent and the theme's brand primary color.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.TypographyStyle

/**
 * The label comes from a val, not from an inline lambda, so the same composable instance is passed
 * each time.
 */
internal val ComposableSingletonsGeneralPassengerInfoBlockKt3: @Composable LabelValueListScope.() -> Unit =
                {
                    PrimaryLabelValue(
                        label = ItineraryReceiptLabel,
                        typographyStyle = TypographyStyle.Accent,
                        labelColor = KiteTheme.colors.contentBrandPrimary,
                    )
                }
