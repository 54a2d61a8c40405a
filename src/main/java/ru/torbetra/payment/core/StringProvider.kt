/*
 * Abstracts looking up string resources by id, so callers need not hold an Android Context.
 */
package ru.torbetra.payment.core

import androidx.annotation.StringRes

internal interface StringProvider {

    fun getString(@StringRes id: Int): String
}
