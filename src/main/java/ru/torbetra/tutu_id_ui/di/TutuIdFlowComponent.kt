/*
 * Dagger component in SolutionScope that assembles the solution flow from four modules and two
 * component dependencies. A caller builds it through the factory, passing a Context, the core API
 * and the flow dependencies, then reads flow. Objects marked SolutionScope are created once per
 * component instance.
 */
package ru.torbetra.tutu_id_ui.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.di.analytic.AnalyticModule
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule
import ru.torbetra.tutu_id_ui.di.modules.StorageModule
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

@SolutionScope
@Component(
    modules = [
        TutuIdSolutionFlowModule::class,
        AnalyticModule::class,
        SocialNetworkManagerModule::class,
        StorageModule::class,
    ],
    dependencies = [
        TutuIdCoreApi::class,
        TutuIdSolutionFlowDependencies::class,
    ]
)
internal interface TutuIdFlowComponent {

    val flow: Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>

    @Component.Factory
    interface Builder {
        // The Context is bound as an instance, so it is injectable directly. The other two
        // arguments expose their own provisions to this graph.
        fun build(
            @BindsInstance context: Context,
            tutuIdCoreApi: TutuIdCoreApi,
            tutuIdSolutionFlowDependencies: TutuIdSolutionFlowDependencies,
        ): TutuIdFlowComponent
    }
}
