/*
 * The text of a date button of the search form.
 */
package ru.torbetra.search.presentation.formatters

import ru.torbetra.search.domain.model.DateTravel

interface DateTitleFormatter {

    fun format(dateTravel: DateTravel): CharSequence
}
