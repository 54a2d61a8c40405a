/*
 * Holds the page value that SearchFormWidget passes into SearchFormWidgetComponent.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue

public class SearchFormWidgetConfig(
    public val page: PageAnalyticValue
)
