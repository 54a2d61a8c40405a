/*
 * Passes each request straight to the Context, so text and colors follow that Context's
 * configuration.
 */
package ru.torbetra.foundation.solution.manager

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourceManagerImpl @Inject constructor(private val context: Context) : ResourceManager {

    /**
     * With no arguments the unformatted getString is used, so a literal % in the text is left
     * alone.
     */
    override fun getString(id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    override fun getPlurals(id: Int, quantity: Int): String =
        context.resources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}
