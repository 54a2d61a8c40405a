/*
 * Two feed view modes, map and list, each with a string value.
 */
package ru.torbetra.core.ext

enum class FeedRepresentation(val value: String) {
    MAP("map"),
    LIST("list")
}
