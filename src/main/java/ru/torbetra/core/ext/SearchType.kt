/*
 * Product tab of a search; its lower-case name is the route of a feed deep link.
 */
package ru.torbetra.core.ext

enum class SearchType {
    COMMON,
    AVIA,
    TRAIN,
    BUS,
    HOTEL,
}
