/*
 * Thrown by CartCache.get when no cart has been stored yet.
 */
package ru.torbetra.checkout.core.data.cache.errors

class NoCachedCartError : IllegalStateException("No cart in cache")
