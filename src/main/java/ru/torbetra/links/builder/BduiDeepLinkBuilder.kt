/*
 * Contract for turning an area name into a deep-link string.
 */
package ru.torbetra.links.builder

interface BduiDeepLinkBuilder {
    fun build(areaName: String): String
}
