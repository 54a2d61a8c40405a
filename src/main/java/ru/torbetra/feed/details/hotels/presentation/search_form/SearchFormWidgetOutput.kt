/*
 * What the search form widget hands to its screen: the user tapped a search parameter to change
 * it (check-in, check-out, both dates, or guests).
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

sealed interface SearchFormWidgetOutput {
    @JvmInline
    value class ChangeSearchParam(val param: SearchFormParam) : SearchFormWidgetOutput {
        val value: SearchFormParam get() = param
    }
}

fun interface SearchFormWidgetOutputHandler : (SearchFormWidgetOutput) -> Unit
