/*
 * Builds the core component from context.applicationContext, so the graph holds the application
 * context rather than the caller's own context.
 */
package ru.torbetra.new_search.di.core

import android.content.Context

object SearchFormCoreSolution {

    /**
     * Метод сборки SearchFormCore решения.
     */
    fun build(context: Context): SearchFormCoreComponent =
        DaggerSearchFormCoreComponent
            .factory()
            .build(context.applicationContext)
}
