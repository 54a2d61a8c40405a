/*
 * Plain holder handed to AuthScreenProviderComponent's factory; Dagger turns each val's getter
 * into a binding, so the view model can receive the context, the IO object, the solution factory
 * and both solution streams.
 */
package ru.torbetra.wallet.integration.di

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.wallet.integration.auth.TutuIdSolutionOutputStreamWrapper
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO

class AuthScreenProviderDependencies(
    val context: Context,
    val authScreenProviderIO: AuthScreenProviderIO,
    val tutuIdSolutionFactory: TutuIdSolutionFactory,
    val tutuIdSolutionInputStream: MutableSharedFlow<TutuIdSolutionInput>,
    val tutuIdSolutionOutputStream: TutuIdSolutionOutputStreamWrapper,
)
