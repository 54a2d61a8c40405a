/*
 * Turns an avia offer variant into localized fare condition texts. It takes the fare name and
 * builds one Text for each of four conditions, in a fixed order: main baggage, cabin baggage,
 * exchange and refund. Each condition is built from Android string and plural resources through
 * the injected Context. A condition that costs extra or is not allowed is marked with the
 * "negative" semantic type and also gets a short phrase. A favourable condition gets only a full
 * phrase with no semantic type.
 */
package ru.torbetra.feed.integration.domain.mappers

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.torbetra.avia.core.logic.api.model.Phrase
import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText
import ru.torbetra.avia.core.logic.api.model.Text
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.integration.R

internal class AviaTariffTextMapperImpl @Inject constructor(
    private val context: Context
) : AviaTariffTextMapper {

    override fun map(variant: AviaOfferVariant): SegmentConditionsText {
        return SegmentConditionsText().apply {
            // An empty fare name leaves fareFamilyName at whatever SegmentConditionsText sets by
            // default.
            variant.fareName.takeIf { it.isNotEmpty() }?.let { fareFamilyName = it }
            strings = createStrings(variant)
        }
    }

    private fun createStrings(variant: AviaOfferVariant): List<Text> {
        // The list order sets the display order: main baggage, cabin baggage, exchange, refund.
        return listOfNotNull(
            createMainBaggageText(variant.baggage),
            createCabinBaggageText(variant.cabinBaggage),
            createChangeableText(variant.isChangeable),
            createRefundableText(variant.isRefundable)
        )
    }

    /**
     * Null baggage means baggage is not included, so the text says it is paid, is marked negative
     * and has a short form.
     */
    private fun createMainBaggageText(baggage: AviaBaggage?): Text {
        return baggage?.createBaggagePlacesText(
            textWithoutWeightStringRes = R.string.avia_details_tariff_text_baggage_without_weight,
            textWithWeightStringRes = R.string.avia_details_tariff_text_baggage_full
        ) ?: createText(
            fullText = context.getString(R.string.avia_details_tariff_text_paid_baggage_full),
            shortText = context.getString(R.string.avia_details_tariff_text_paid_baggage_short),
            isNegative = true
        )
    }

    private fun createCabinBaggageText(cabinBaggage: AviaBaggage?): Text {
        return cabinBaggage?.createBaggagePlacesText(
            textWithoutWeightStringRes = R.string.avia_details_tariff_text_cabin_baggage_without_weight,
            textWithWeightStringRes = R.string.avia_details_tariff_text_cabin_baggage_full
        ) ?: createText(
            fullText = context.getString(R.string.avia_details_tariff_text_paid_cabing_baggage_full),
            shortText = context.getString(R.string.avia_details_tariff_text_paid_cabing_baggage_short),
            isNegative = true
        )
    }

    /**
     * Builds the positive text for included baggage, choosing the with-weight or without-weight
     * template that the caller passes in.
     */
    private fun AviaBaggage.createBaggagePlacesText(
        @StringRes textWithoutWeightStringRes: Int,
        @StringRes textWithWeightStringRes: Int
    ): Text {
        // The plural form follows places, so 1 place and 3 places take different plural forms; the
        // count is also the format argument.
        val placesCountStr = context.resources.getQuantityString(
            R.plurals.avia_details_tariff_text_baggage_places,
            places,
            places
        )
        // With a weight, the template gets the places text and the weight in kilograms; with no
        // weight, it gets only the places text.
        val fullText = weight?.let {
            context.getString(
                textWithWeightStringRes,
                placesCountStr,
                it.valueKg
            )
        } ?: context.getString(textWithoutWeightStringRes, placesCountStr)

        // Included baggage has no short phrase and is not marked negative.
        return createText(fullText)
    }

    private fun createChangeableText(isChangeable: Boolean): Text {
        return if (isChangeable) {
            createText(context.getString(R.string.avia_details_tariff_text_exchange_full))
        } else {
            createText(
                fullText = context.getString(R.string.avia_details_tariff_text_no_exchange_full),
                shortText = context.getString(R.string.avia_details_tariff_text_no_exchange_short),
                isNegative = true
            )
        }
    }

    private fun createRefundableText(isRefundable: Boolean): Text {
        return if (isRefundable) {
            createText(context.getString(R.string.avia_details_tariff_text_refund_full))
        } else {
            createText(
                fullText = context.getString(R.string.avia_details_tariff_text_no_refund_full),
                shortText = context.getString(R.string.avia_details_tariff_text_no_refund_short),
                isNegative = true
            )
        }
    }

    /**
     * The full phrase and the optional short phrase share the same negativity; the short phrase
     * exists only when shortText is given.
     */
    private fun createText(
        fullText: String,
        shortText: String? = null,
        isNegative: Boolean = false
    ): Text {
        return Text().apply {
            this.fullPhrases = listOf(createPhrase(fullText, isNegative))
            this.shortPhrase = shortText?.let { createPhrase(shortText, isNegative) }
        }
    }

    private fun createPhrase(text: String, isNegative: Boolean): Phrase {
        return Phrase().apply {
            this.content = text
            this.semanticType = createSemanticType(isNegative)
        }
    }

    /**
     * Returns "negative" for negative phrases and null for all others, so positive phrases carry
     * no semantic type.
     */
    private fun createSemanticType(isNegative: Boolean): String? {
        return SEMANTIC_TYPE_NEGATIVE.takeIf { isNegative }
    }

    private companion object {
        const val SEMANTIC_TYPE_NEGATIVE = "negative"
    }
}
