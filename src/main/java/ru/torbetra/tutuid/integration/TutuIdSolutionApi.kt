/*
 * Gives callers a way to embed the Tutu ID solution without this module's activity. create builds
 * the same Dagger component the activity uses and returns it as the API. The caller supplies the
 * input flow, output handler and started-page provider. The factory, the input stream and the
 * handler on the result are backed by the component, which receives exactly the flow and handler
 * the caller passed in.
 */
package ru.torbetra.tutuid.integration

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput
import ru.torbetra.tutuid.integration.internal.di.DaggerTutuIdSolutionComponent

interface TutuIdSolutionApi {

    val factory: TutuIdSolutionFactory

    val inputStream: MutableSharedFlow<TutuIdSolutionInput>

    val outputHandler: (TutuIdSolutionOutput) -> Unit

    companion object {
        fun create(
            context: Context,
            inputStream: MutableSharedFlow<TutuIdSolutionInput>,
            outputHandler: (TutuIdSolutionOutput) -> Unit,
            startedPageProvider: StartedPageProvider
        ): TutuIdSolutionApi {
            // Both the core-component lookup and the component's context use the application
            // context, so the passed Context itself is not kept.
            val coreComponent = context.applicationContext.getTutuCoreComponent()
            return DaggerTutuIdSolutionComponent.factory()
                .build(
                    applicationContext = context.applicationContext,
                    analyticsProvider = coreComponent.analytics,
                    localeProvider = coreComponent.localeProvider,
                    dispatchersProvider = coreComponent.dispatchersProvider,
                    inputStream = inputStream,
                    startedPageProvider = startedPageProvider,
                    outputHandler = outputHandler
                )
        }
    }
}
