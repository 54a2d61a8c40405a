/*
 * Parses and prints dates in the day.month.year form used by the voyager fields, converting them
 * to and from UserDate.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.ResolverStyle
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
internal class UserDateMapper @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * "" gives null, so an empty field counts as absent. "05.03.2021" gives Correct(2021-03-05).
     * With the STRICT resolver, "31.02.2021" gives Incorrect.
     */
    fun mapToDomain(date: String): UserDate? {
        return if (date.isEmpty()) {
            null
        } else {
            try {
                val locale = localeProvider.locale
                val localizedFormatter = formatter.withLocale(locale)
                val value = LocalDate.parse(date, localizedFormatter)
                UserDate.Correct(value)
            } catch (e: DateTimeParseException) {
                UserDate.Incorrect
            }
        }
    }

    /**
     * Formatting uses the shared formatter without applying the provider's locale, and Incorrect
     * prints as null.
     */
    fun mapToPresentation(date: UserDate): String? = try {
        when (date) {
            is UserDate.Correct -> date.value.format(formatter)
            UserDate.Incorrect -> null
        }
    } catch (e: DateTimeException) {
        null
    }

    /**
     * The "uuuu" pattern (proleptic year) is used together with STRICT resolution.
     */
    private companion object {
        private val formatter = DateTimeFormatter
            .ofPattern("dd.MM.uuuu")
            .withResolverStyle(ResolverStyle.STRICT)
    }
}
