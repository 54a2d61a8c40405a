/*
 * Builds the account core for the host app.
 */
package ru.torbetra.tutu_id_core.di

object TutuIdCoreSolution {

    fun buildTutuIdCoreApi(dependencies: TutuIdCoreDependencies): TutuIdCoreApi =
        DaggerTutuIdCoreComponent.builder()
            .tutuIdCoreDependencies(dependencies)
            .build()
}
