/*
 * Gives comparators that order items by a name in the alphabet of the user's locale (case and
 * accents as the locale's collator sees them), for lists of carriers, stations and services.
 */
package ru.torbetra.feed.core.domain.models

import java.text.Collator
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.LocaleProvider

class AlphabetComparatorProvider @Inject constructor(
    private val localeProvider: LocaleProvider,
) {

    fun <T> get(nameSelector: (T) -> String): Comparator<T> {
        val collator = Collator.getInstance(localeProvider.locale)
        return Comparator { first, second -> collator.compare(nameSelector(first), nameSelector(second)) }
    }
}
