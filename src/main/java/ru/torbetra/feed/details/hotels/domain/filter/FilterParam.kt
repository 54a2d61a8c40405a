/*
 * Marker type for the data of a subject that a filter tests.
 */
package ru.torbetra.feed.details.hotels.domain.filter

interface FilterParam
