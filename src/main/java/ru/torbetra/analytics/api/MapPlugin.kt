/*
 * Base for plugins that take their params as a map with every value turned into its string.
 */
package ru.torbetra.analytics.api

abstract class MapPlugin : Plugin<Map<String, Any>> {
    override fun encode(params: Map<String, Any>): Map<String, Any> = MapEncoder(params)
}
