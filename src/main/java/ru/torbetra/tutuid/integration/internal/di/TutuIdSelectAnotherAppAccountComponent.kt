/*
 * Dagger component for the select-another-account screen. The activity passes its context,
 * analytics, locale and dispatcher providers and its output callback through the factory. The
 * modules turn these into one scoped AccountShareDialogSolutionFactory, exposed as
 * solutionFactory.
 */
package ru.torbetra.tutuid.integration.internal.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionFactory
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput

@TutuIdSolutionScope
@Component(modules = [TutuIdSelectAnotherAppAccountModule::class, TutuIdCommonDiModule::class])
internal interface TutuIdSelectAnotherAppAccountComponent {

	@Component.Factory
	interface Factory {

		fun create(
			@BindsInstance context: Context,
			@BindsInstance analytics: Analytics,
			@BindsInstance localeProvider: LocaleProvider,
			@BindsInstance dispatchersProvider: DispatchersProvider,
			@BindsInstance outputHandler: @JvmSuppressWildcards (output: AccountShareDialogSolutionOutput) -> Unit,
		): TutuIdSelectAnotherAppAccountComponent
	}

	/**
	 * The provider is scoped, so every read from the same component returns the same factory
	 * instance.
	 */
	val solutionFactory: AccountShareDialogSolutionFactory
}
