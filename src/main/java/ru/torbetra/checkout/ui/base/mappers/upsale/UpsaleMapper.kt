/*
 * Turns a domain Upsale into the UpsaleItem card model shown in checkout. mapToPresentation reads
 * display fields from the upsale's box. When the tag, error text or details-button text is absent,
 * it uses a default string resource instead. It delegates two parts: mapTitle adds a passenger
 * number when a voyager slot is given, and mapOptionItems hands every option to
 * UpsaleOptionMapper. Upsale-level paragraphs are formatted against the total order price only,
 * while option paragraphs also receive the upsale's full refund cost.
 */
package ru.torbetra.checkout.ui.base.mappers.upsale

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.UpsaleInfoDetails
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleOptionItem
import ru.torbetra.checkout.ui.feature.upsales.utils.fullRefundCost
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class UpsaleMapper @Inject constructor(
    private val optionMapper: UpsaleOptionMapper,
    private val detailsFormatter: UpsaleDetailsTextFormatter
) {

    /**
     * Most flags are copied onto the item unchanged. isHighlightWithoutOptions is the exception:
     * it only feeds the per-option error flags.
     */
    fun mapToPresentation(
        upsale: Upsale,
        isEnabled: Boolean,
        isHighlightWithoutOptions: Boolean,
        totalOrderPrice: Price,
        voyagerSlotIndex: Int? = null,
        isUpdating: Boolean = false
    ) = UpsaleItem(
        alias = upsale.alias,
        isHighlighted = upsale.box.isHighlighted,
        isEnabled = isEnabled,
        badgeText = upsale.box.tag?.value?.toText() ?: TextResource(R.string.cosn_upsales_tag_default),
        title = mapTitle(
            infoDetails = upsale.box.infoDetails,
            voyagerSlotIndex = voyagerSlotIndex
        ),
        details = detailsFormatter.format(
            paragraphs = upsale.box.infoDetails.paragraphs,
            totalOrderPrice = totalOrderPrice
        ),
        upsaleLogoUrl = upsale.box.icons.upsaleUrl,
        upsaleShortTitle = upsale.box.shortTitle?.value ?: upsale.box.infoDetails.title,
        optionItems = mapOptionItems(
            upsale = upsale,
            isHighlightWithoutOption = isHighlightWithoutOptions,
            totalOrderPrice = totalOrderPrice
        ),
        providerLogoUrl = upsale.box.icons.providerUrl,
        errorMessage = upsale.box.errors.noCheckedOption?.value?.toText()
            ?: TextResource(R.string.cosn_upsales_error_default),
        detailedInfoBtnTitle = upsale.box.popupLinkText?.value?.toText()
            ?: TextResource(R.string.cosn_upsales_details_button_title_default),
        isUpdating = isUpdating
    )

    private fun mapTitle(
        infoDetails: UpsaleInfoDetails,
        voyagerSlotIndex: Int?
    ): TextUiModel {
        val title = infoDetails.title.toText()

        // Without a slot index, which is the default, the plain info title is returned.
        if (voyagerSlotIndex == null) return title

        // The slot index is zero-based, so slot 0 gives passenger number "1" and slot 2 gives "3".
        val passengerNumber = "${voyagerSlotIndex + 1}"

        val passengerPostfix = TextResource(
            R.string.cosn_booking_upsale_title_passenger_postfix,
            passengerNumber
        )

        // Title and postfix are joined with a whitespace separator; if CompositeText yields null,
        // the plain title is used instead.
        return CompositeText(
            texts = arrayOf(title, passengerPostfix),
            separator = whitespaceText
        ) ?: title
    }

    private fun mapOptionItems(
        upsale: Upsale,
        isHighlightWithoutOption: Boolean,
        totalOrderPrice: Price
    ): NonEmptyList<UpsaleOptionItem> {
        // The empty option is appended after the service options, so it is mapped and listed last.
        val options = upsale.serviceOptions + upsale.emptyOption

        // hasError is the same for every option. For example, a null selectedOptionAlias with
        // isHighlightWithoutOption true flags all options, while any selection or a false flag
        // clears it. toNonEmptyList needs the mapped list to hold at least one element.
        return options.map { option ->
            optionMapper.map(
                option = option,
                selectedOptionAlias = upsale.selectedOptionAlias,
                hasError = upsale.selectedOptionAlias == null && isHighlightWithoutOption,
                totalOrderPrice = totalOrderPrice,
                fullRefundCost = upsale.fullRefundCost
            )
        }.toNonEmptyList()
    }
}
