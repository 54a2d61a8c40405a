package ru.torbetra.feed.solution.analytics.feed.common.events.params.error

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair

/** The error that a product feed's offers failed to load with, as one analytics pair. */
interface FeedOffersLoadingErrorAnalyticParam : AnalyticEventParamValuePair
