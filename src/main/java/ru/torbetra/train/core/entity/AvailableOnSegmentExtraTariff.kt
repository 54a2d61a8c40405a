/*
 * Lists the extra tariffs a segment can offer. Only the school tariff exists.
 */
package ru.torbetra.train.core.entity

enum class AvailableOnSegmentExtraTariff {
    SCHOOL_TARIFF
}
