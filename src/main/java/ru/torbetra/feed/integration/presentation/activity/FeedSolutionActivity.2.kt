/*
 * Declares a file-private constant holding the key string of an intent extra.
 */
package ru.torbetra.feed.integration.presentation.activity

private const val EXTRA_PROCESS_UID = "extra_search_id"
