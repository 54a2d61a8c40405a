/*
 * Formats a message timestamp as a 24-hour hours:minutes string in the current locale, for example
 * 14:05, and returns null when formatting fails.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder

import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.Temporal
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Форматировщик времени отправки сообщений.
 */
@ScreenScope
class MessageTimeFormatter @Inject constructor(
    private val localeProvider: LocaleProvider,
) {

    fun format(
        dateTime: Temporal
    ): NonEmptyString? = runCatching {
        DateTimeFormatter.ofPattern(TIME_PATTERN)
            .withLocale(localeProvider.locale)
            .format(dateTime)
            .lowercase(localeProvider.locale)
    }.getOrNull()?.getNonEmptyOrNull()

    private companion object {
        const val TIME_PATTERN = "HH:mm"
    }
}
