/*
 * Carries a search identifier as its own type, distinct from a plain String.
 */
package ru.torbetra.feed.integration.di.feed

internal class SearchIdWrapper(val searchId: String)
