/*
 * Internal string constants shared as fixed keys within this module.
 */
package ru.torbetra.avia.wizard.utils

internal const val BOOK_ERROR = "book_error"

internal const val TEXT = "text"

internal const val WEB = "web"

internal const val DETAILS = "details"
