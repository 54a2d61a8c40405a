/*
 * Wraps the throwable that stopped a hotel deep link from being built.
 */
package ru.torbetra.links.builder

@JvmInline
value class HotelDeepLinkBuildError(val reason: Throwable)
