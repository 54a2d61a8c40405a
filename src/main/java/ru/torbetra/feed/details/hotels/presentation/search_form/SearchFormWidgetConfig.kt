/*
 * Holds the page value that SearchFormWidget passes into SearchFormWidgetComponent.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

public class SearchFormWidgetConfig(
    public val page: String
)
