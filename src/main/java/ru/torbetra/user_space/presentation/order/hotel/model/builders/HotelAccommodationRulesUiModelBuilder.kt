/*
 * Maps a hotel order's accommodation rules into display models: check-in and check-out rows, plus
 * one section per policy. Each row pairs a title resource with the formatted time, and the time is
 * placed inside a shared from-text resource. The injected formatter is the only dependency. build
 * is the single entry point, and the private helpers keep no state.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import androidx.annotation.StringRes
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.SectionUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAccommodationRulesUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
data class HotelAccommodationRulesUiModelBuilder @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter
) {
    fun build(
        accommodationRules: HotelOrder.Info.AdditionalInfo.AccommodationRules
    ): HotelAccommodationRulesUiModel {
        return HotelAccommodationRulesUiModel(
            checkInTime = buildTimeWithFromPrefix(
                R.string.ussn_accommodation_check_in_title,
                accommodationRules.checkInDateTime
            ),
            checkOutTime = buildTimeWithFromPrefix(
                R.string.ussn_accommodation_check_out_title,
                accommodationRules.checkOutDateTime
            ),
            sectionedContent = buildSectionedRules(accommodationRules)
        )
    }

    /**
     * Check-in and check-out share this shape. The time formatted with SIMPLE_TIME is passed as
     * the argument of the from-text resource, so that resource supplies the surrounding words.
     */
    private fun buildTimeWithFromPrefix(
        @StringRes titleRes: Int,
        dateTime: LocalDateTime
    ) = SubtitleWithContentUiModel(
        subtitle = TextResource(titleRes),
        content = TextResource(
            R.string.ussn_accommodation_from_text,
            dateTimeFormatter.format(dateTime, OrderDateTimeFormat.SIMPLE_TIME)
        )
    )

    /**
     * Each policy becomes one section. Its title is the policy title, and its content is a
     * one-item list holding all of the policy's paragraphs as a single PlainText. An empty
     * policies list gives no sections, and order is kept.
     */
    private fun buildSectionedRules(
        accommodationRules: HotelOrder.Info.AdditionalInfo.AccommodationRules
    ) = accommodationRules.policies
        .map { policies ->
            SectionUiModel(
                subtitle = policies.title.let(::PlainText),
                textBlocks = listOf(
                    policies.paragraphs.let(::PlainText)
                )
            )
        }
}
