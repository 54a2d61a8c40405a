/*
 * Names the two ends of a route a geo point can fill.
 */
package ru.torbetra.new_search.domain.model

enum class GeoPointDirection {
    FROM,
    TO
}
