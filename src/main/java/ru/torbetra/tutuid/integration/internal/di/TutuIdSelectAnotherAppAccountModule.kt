/*
 * Builds the account-share dialog solution for the select-account component. The component's bound
 * analytics, locale, dispatchers and output handler, plus the shared theme provider and a new
 * input flow, are packed into AccountShareDialogSolutionDependencies. The factory provider then
 * pairs that object with the core Tutu ID API taken from the context. All three providers are
 * scoped to the component, so the factory and everything it builds share one dependencies object
 * and one input flow.
 */
package ru.torbetra.tutuid.integration.internal.di

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.core.di.getTutuIdCoreApi
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionDependencies
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionFactory
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionInput
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput

@Module
internal class TutuIdSelectAnotherAppAccountModule() {

	@Provides
	@TutuIdSolutionScope
	fun provideInputStream() = MutableSharedFlow<AccountShareDialogSolutionInput>()

	@Provides
	@TutuIdSolutionScope
	fun provideSolutionFactory(
		context: Context,
		dependencies: AccountShareDialogSolutionDependencies
	): AccountShareDialogSolutionFactory {
		// The core API is looked up from the bound context. Because of the scope, this runs once
		// per component.
		val tutuIdCoreApi = context.getTutuIdCoreApi()
		return AccountShareDialogSolutionFactory(
			dependencies = dependencies,
			tutuIdCoreApi
		)
	}

	@Provides
	@TutuIdSolutionScope
	fun provideSolutionDependencies(
		analytics: Analytics,
		localeProvider: LocaleProvider,
		themeProvider: ThemeProvider,
		dispatchersProvider: DispatchersProvider,
		inputStream: MutableSharedFlow<AccountShareDialogSolutionInput>,
		outputHandler: @JvmSuppressWildcards (output: AccountShareDialogSolutionOutput) -> Unit
	): AccountShareDialogSolutionDependencies {
		return AccountShareDialogSolutionDependencies(
			analytics = analytics,
			localeProvider = localeProvider,
			themeProvider = themeProvider,
			dispatchersProvider = dispatchersProvider,
			inputStream = inputStream,
			outputHandler = outputHandler
		)
	}
}
