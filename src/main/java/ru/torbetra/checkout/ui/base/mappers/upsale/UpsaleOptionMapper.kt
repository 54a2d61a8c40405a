/*
 * Maps each domain upsale option to its UI item, picking the item kind by the option's sealed
 * type. Both kinds work out selection the same way, by comparing the option's alias with the
 * upsale's selected alias. Both also format their info paragraphs through
 * UpsaleDetailsTextFormatter with the order total and the full refund cost. Service items also
 * carry a formatted price, an optional price description and a teaser chosen by view type. Empty
 * items carry only title, description, selection and error state.
 */
package ru.torbetra.checkout.ui.base.mappers.upsale

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleOptionItem
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsaleOptionMapper @Inject constructor(
    private val detailsFormatter: UpsaleDetailsTextFormatter,
    private val priceFormatter: PriceFormatter
) {

    fun map(
        option: Upsale.Option,
        selectedOptionAlias: Upsale.Option.Alias?,
        hasError: Boolean,
        totalOrderPrice: Price,
        fullRefundCost: Price?
    ): UpsaleOptionItem {
        // The when is an expression with no else branch, so it compiles only while it covers every
        // Option subtype.
        return when (option) {
            is Upsale.Option.Service -> mapServiceOption(
                option = option,
                selectedOptionAlias = selectedOptionAlias,
                hasError = hasError,
                totalOrderPrice = totalOrderPrice,
                fullRefundCost = fullRefundCost
            )
            is Upsale.Option.Empty -> mapEmptyOption(
                option = option,
                selectedOptionAlias = selectedOptionAlias,
                hasError = hasError,
                totalOrderPrice = totalOrderPrice,
                fullRefundCost = fullRefundCost
            )
        }
    }

    private fun mapServiceOption(
        option: Upsale.Option.Service,
        selectedOptionAlias: Upsale.Option.Alias?,
        hasError: Boolean,
        totalOrderPrice: Price,
        fullRefundCost: Price?
    ): UpsaleOptionItem.Service {
        // A null selected alias means nothing is chosen, so the option stays unselected whatever
        // its own alias is.
        val isSelected = selectedOptionAlias != null && option.alias == selectedOptionAlias
        val details = detailsFormatter.format(
            paragraphs = option.infoDetails.paragraphs,
            totalOrderPrice = totalOrderPrice,
            refundCost = fullRefundCost
        )
        val teaserText = option.teaser?.toText()
        // A selected option with a teaser shows its full details instead of the teaser
        val teaser = when (option.viewType) {
            // DEFAULT options show the formatted details whether they are selected or not.
            Upsale.Option.Service.ViewType.DEFAULT -> details
            // An unselected WITH_TEASER option shows only its teaser text, which is null when the
            // option has no teaser.
            Upsale.Option.Service.ViewType.WITH_TEASER -> if (isSelected) details else teaserText
        }

        val title = option.infoDetails.title.toText()
        // A present total goes through priceFormatter.ceilFormat; a missing total reaches toText
        // as null.
        val price = option.priceDetails.price.total?.let {
            priceFormatter.ceilFormat(it)
        }.toText()
        val priceDescriptionTitle = option.priceDetails.priceDescriptionTitle?.toText()

        // The title is only the title text; the option's paragraphs appear through the details.
        return UpsaleOptionItem.Service(
            alias = option.alias,
            title = title,
            details = teaser,
            isSelected = isSelected,
            hasError = hasError,
            totalPrice = price,
            priceDescription = priceDescriptionTitle
        )
    }

    private fun mapEmptyOption(
        option: Upsale.Option.Empty,
        selectedOptionAlias: Upsale.Option.Alias?,
        hasError: Boolean,
        totalOrderPrice: Price,
        fullRefundCost: Price?
    ): UpsaleOptionItem.Empty {
        // Empty options have no price, and their formatted paragraphs become the description.
        // Selection uses the same null-aware alias comparison as service options.
        return UpsaleOptionItem.Empty(
            alias = option.alias,
            title = option.infoDetails.title.toText(),
            details = detailsFormatter.format(
                paragraphs = option.infoDetails.paragraphs,
                totalOrderPrice = totalOrderPrice,
                refundCost = fullRefundCost
            ),
            isSelected = selectedOptionAlias != null && option.alias == selectedOptionAlias,
            hasError = hasError
        )
    }
}
