/*
 * Sealed input type with one case, NewQuery, an inline value class holding a query string.
 */
package ru.torbetra.suggest

import kotlin.jvm.JvmInline

sealed interface SuggestInput {

    @JvmInline
    value class NewQuery(val value: String) : SuggestInput
}
