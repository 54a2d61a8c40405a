/*
 * Names the map of event parameters; keys and values are non-null.
 */
package ru.torbetra.analytics.api

typealias Params = Map<String, Any>
