/*
 * Marker type for the input that a filter's apply receives.
 */
package ru.torbetra.feed.details.hotels.domain.filter

interface FilterValue
