/*
 * Builds the search form's core over the application context, so every screen reads the same
 * database.
 */
package ru.torbetra.search.solution.core

import android.content.Context

object SearchFormCoreSolution {

    fun build(context: Context): SearchFormCoreComponent =
        DaggerSearchFormCoreComponent.factory().create(context.applicationContext)
}
