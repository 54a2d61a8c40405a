/*
 * Builds the footer view state for tutu points from an available points state and an optional
 * amount already used. The title text and the applied and enabled flags come straight from the
 * state. The subtitle is assembled in buildTitle, which joins an optional used amount and the
 * total with one shared separator.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.footer.TutuPointsAmoutFormatter
import ru.torbetra.checkout.ui.base.model.state.footer.TutuPointsViewState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TutuPointsViewStateBuilder @Inject constructor(
    private val amountFormatter: TutuPointsAmoutFormatter
) {

    /**
     * Built on first use and then reused by every subtitle this builder produces; it is a
     * whitespace-padded separator resource.
     */
    private val separator by lazy {
        CompositeText(
            whitespaceText,
            TextResource(R.string.cosn_used_tutu_points_separator),
            whitespaceText,
        )
    }

    fun build(
        tutuPointsState: TutuPointsState.Available,
        usedTutuPointsValue: Price?
    ): TutuPointsViewState =
        TutuPointsViewState(
            title = TextResource(R.string.cosn_tutu_points_title),
            amount = buildTitle(
                total = tutuPointsState.points.value,
                used = usedTutuPointsValue,
                isApplied = tutuPointsState.isApplied
            ),
            isChecked = tutuPointsState.isApplied,
            isEnabled = tutuPointsState.isEnabled
        )

    /**
     * The first part is the used amount, or zero in the total's currency when points are applied
     * but no amount was passed, and it is kept only if it is less than the total. For example,
     * total 500 with 200 used gives "200", separator, "500". Used 500, or nothing used and not
     * applied, leaves only "500" after listOfNotNull.
     */
    private fun buildTitle(
        total: Price,
        used: Price?,
        isApplied: Boolean
    ): TextUiModel =
        CompositeText(
            *listOfNotNull(
                (used ?: if (isApplied) Price(0.0, total.currency) else null)
                    ?.takeIf { it < total }
                    ?.amount
                    ?.let { amountFormatter.format(it) }
                    ?.toText(),
                amountFormatter.format(total.amount).toText()
            ).toTypedArray(),
            separator = separator
        )
}
