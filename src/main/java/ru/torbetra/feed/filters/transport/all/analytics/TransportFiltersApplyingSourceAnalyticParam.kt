/*
 * Lists what triggered applying the transport filters, as an analytics parameter.
 */
package ru.torbetra.feed.filters.transport.all.analytics

/**
 * Описание источника применения фильтров
 */
enum class TransportFiltersApplyingSourceAnalyticParam {
    BUTTON, DISMISS, OTHER
}
