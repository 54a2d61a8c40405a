/*
 * Converts a product type P into feed type parameters T.
 */
package ru.torbetra.feed.integration.domain.converter

internal interface FeedTypeParamsConverter<P, T> {
    fun convert(productType: P): T
}
