/*
 * Maps a time's UTC offset to a localized time-zone name resource, using the offset id string from
 * whole hours +02:00 through +12:00.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TimeZoneTextFormatter @Inject constructor() {

    fun format(dateTime: ZonedDateTime): TextUiModel {
        // The name comes from the offset alone, not the zone id, so two regions with the same
        // offset get the same label.
        val zonedOffsetId = dateTime.offset.id
        // Any other offset falls to the generic local-time label. This includes UTC, whose id is
        // "Z", and negative or fractional offsets; for example, +03:00 gives the Moscow label.
        val resId = when (zonedOffsetId) {
            "+02:00" -> R.string.fndn_kaliningrad_time
            "+03:00" -> R.string.fndn_moscow_time
            "+04:00" -> R.string.fndn_samara_time
            "+05:00" -> R.string.fndn_yekaterinburg_time
            "+06:00" -> R.string.fndn_omsk_time
            "+07:00" -> R.string.fndn_krasnoyarsk_time
            "+08:00" -> R.string.fndn_irkutsk_time
            "+09:00" -> R.string.fndn_yakutsk_time
            "+10:00" -> R.string.fndn_vladivostok_time
            "+11:00" -> R.string.fndn_magadan_time
            "+12:00" -> R.string.fndn_kamchatka_Time
            else -> R.string.fndn_local_time
        }

        return TextResource(resId)
    }
}
