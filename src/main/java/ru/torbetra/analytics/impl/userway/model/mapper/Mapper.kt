/*
 * Converts one model into another.
 */
package ru.torbetra.analytics.impl.userway.model.mapper

interface Mapper<From, To> {
    fun map(from: From): To
}
