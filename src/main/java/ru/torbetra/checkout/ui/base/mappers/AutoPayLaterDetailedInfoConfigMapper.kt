/*
 * Builds the detailed-info screen config for automatic pay-later. The title passes through as
 * text, and each paragraph is parsed from h4/p markup into its own DetailedInfo. The auto-pay
 * date, check-in date and total price go into the AutoPayLater additional info. The total price is
 * formatted once and put into every paragraph's placeholder.
 */
package ru.torbetra.checkout.ui.base.mappers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class AutoPayLaterDetailedInfoConfigMapper @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun map(
        detailedInfo: DetailedInfo,
        autoPayDateTime: ZonedDateTime,
        checkInDateTime: ZonedDateTime,
        totalPrice: Price,
        fromScreen: VisibleSource.Screen,
    ): DetailedInfoScreenConfig {
        return DetailedInfoScreenConfig(
            title = detailedInfo.title.toText(),
            paragraphs = detailedInfo.paragraphs.mapParagraphs(totalPrice),
            additionalInfo = DetailedInfoScreenConfig.AdditionalInfo.AutoPayLater(
                autoPayDateTime = autoPayDateTime,
                checkInDateTime = checkInDateTime,
                totalPrice = totalPrice,
            ),
            fromScreen = fromScreen,
        )
    }

    /**
     * Paragraphs whose body comes out empty are dropped by mapNotNull, and toNonEmptyList is
     * applied to what remains.
     */
    private fun NonEmptyList<NonEmptyString>.mapParagraphs(totalPrice: Price): NonEmptyList<DetailedInfo> {
        val formattedTotalPrice = priceFormatter.ceilFormat(totalPrice)
        return mapNotNull { nonEmptyParagraph ->
            mapParagraph(
                paragraph = nonEmptyParagraph,
                formattedTotalPrice = formattedTotalPrice,
            )
        }
            .toNonEmptyList()
    }

    private fun mapParagraph(
        paragraph: NonEmptyString,
        formattedTotalPrice: String
    ): DetailedInfo? {
        // If a paragraph has no <h4>, substringAfter and substringBefore both return the whole
        // string, so the title becomes the full raw paragraph.
        val title = paragraph.value.get(Header)
        // For example, "<h4>Fee</h4><p>Pay {{total_price}}</p>" with formattedTotalPrice "X" gives
        // title "Fee" and text "Pay X". An empty body makes nonEmptyOrNull return null, so the
        // paragraph is skipped.
        val text = paragraph.value
            .get(Paragraph)
            .replace(TOTAL_PRICE_TEMPLATE, formattedTotalPrice)
            .nonEmptyOrNull ?: return null

        return DetailedInfo(
            title = title,
            paragraphs = nonEmptyListOf(text),
        )
    }

    private companion object {

        const val TOTAL_PRICE_TEMPLATE = "{{total_price}}"
        /**
         * Only the first <p> and the first <h4> in a paragraph are read, and any later tags with
         * the same name are ignored.
         */
        const val Paragraph = "p"
        const val Header = "h4"

        // Text between the first <tag> and the following </tag>
        private fun String.get(tag: String): String =
            substringAfter("<$tag>").substringBefore("</$tag>")
    }
}
