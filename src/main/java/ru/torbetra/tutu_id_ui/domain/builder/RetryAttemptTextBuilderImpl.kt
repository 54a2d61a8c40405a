/*
 * Turns an error's retry time into a text resource showing the hour and minute of the next allowed
 * attempt, or null when no retry time is set.
 */
package ru.torbetra.tutu_id_ui.domain.builder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_ui.R

/**
 * A new SimpleDateFormat is made on each call and uses the device's default locale and time zone.
 * For example, a retryTime that falls at five past two in the afternoon local time becomes the
 * argument 14:05.
 */
internal class RetryAttemptTextBuilderImpl @Inject constructor() : RetryAttemptTextBuilder {

    /** errorData.retryTime is the moment (epoch millis) from which a new attempt is allowed. */
    override fun build(errorData: ErrorData): TextUiModel? =
        errorData.retryTime?.let { retryTime ->
            TextResource(
                R.string.tutuid_retry_attempt_time,
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(retryTime))
            )
        }
}
