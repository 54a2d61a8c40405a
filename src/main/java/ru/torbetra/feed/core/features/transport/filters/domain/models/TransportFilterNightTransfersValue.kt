/*
 * Enumerates this filter's two choices: with or without night transfers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models

enum class TransportFilterNightTransfersValue {
    WITH, // с ночными переездами
    WITHOUT // без ночных переездов
}
