/*
 * Implements StringProvider by delegating each lookup straight to the wrapped Android Context.
 */
package ru.torbetra.payment.core

import android.content.Context

internal class StringProviderImpl(
    private val context: Context
) : StringProvider {

    override fun getString(id: Int): String {
        return context.getString(id)
    }
}
