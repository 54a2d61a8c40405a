/*
 * Turns detailed-info domain data and the auto-pay-later config into list item models for the
 * detailed info screen. Each method builds one item on its own. Fixed texts become localized
 * TextResource values, and domain texts are converted with toText. Dates and the price go through
 * the injected formatters. The builder keeps no state besides those formatters, so its methods can
 * be called in any order and as often as needed.
 */
package ru.torbetra.checkout.ui.detailed_info.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig.AdditionalInfo.AutoPayLater
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.formatters.datetime.FullDateFormatter
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoAutoPayLaterItem
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoAutoPayLaterItem.Section
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoButtonItem
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoParagraphItem
import ru.torbetra.checkout.utils.lineBreakText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DetailedInfoItemBuilder @Inject constructor(
    private val fullDateFormatter: FullDateFormatter,
    private val priceFormatter: PriceFormatter,
) {

    fun buildParagraphItem(
        detailedInfo: DetailedInfo,
        hasSeparator: Boolean,
    ): DetailedInfoParagraphItem {
        // Each paragraph is converted separately and keeps its order, so the joined text shows
        // them in the same sequence as the domain list.
        val paragraphTexts = detailedInfo.paragraphs.map { it.value.toText() }
        return DetailedInfoParagraphItem(
            title = detailedInfo.title.toText(),
            // Paragraphs are joined with line breaks
            content = CompositeText(*paragraphTexts.toTypedArray(), separator = lineBreakText),
            hasSeparator = hasSeparator,
        )
    }

    /**
     * The CLOSE action is what DetailedInfoViewModel.onButtonClicked routes to its close effect,
     * so this button dismisses the screen.
     */
    fun buildOkButtonItem(): DetailedInfoButtonItem =
        DetailedInfoButtonItem(
            title = TextResource(R.string.cosn_detailed_info_screen_button_ok),
            action = DetailedInfoButtonItem.Action.CLOSE,
        )

    /**
     * The three sections follow a timeline: today, then the auto-pay date with the total price as
     * the description's format argument, then the check-in date. Both dates use the same full-date
     * format.
     */
    fun buildAutoPayLaterItem(info: AutoPayLater): DetailedInfoAutoPayLaterItem =
        DetailedInfoAutoPayLaterItem(
            todaySection = Section(
                title = TextResource(R.string.cosn_detailed_info_screen_auto_pay_later_section_title_today),
                subtitle = TextResource(R.string.cosn_detailed_info_screen_auto_pay_later_section_description_today),
            ),
            autoPaySection = Section(
                title = fullDateFormatter.formatDateFull(info.autoPayDateTime).toText(),
                subtitle = TextResource(
                    R.string.cosn_detailed_info_screen_auto_pay_later_section_description_auto_pay,
                    priceFormatter.ceilFormat(info.totalPrice),
                ),
            ),
            checkInSection = Section(
                title = fullDateFormatter.formatDateFull(info.checkInDateTime).toText(),
                subtitle = TextResource(R.string.cosn_detailed_info_screen_auto_pay_later_section_description_check_in),
            ),
        )
}
