/*
 * Dagger component for the main Tutu ID auth solution. Its factory binds the caller's context,
 * analytics, locale and dispatcher providers, input flow, start page provider and output callback.
 * The modules add the theme and the sign-in provider settings, then build a scoped
 * TutuIdSolutionFactory. The inject method fills TutuIdSolutionActivity's injected members. Unlike
 * the select-account component, it is public and extends TutuIdSolutionApi.
 */
package ru.torbetra.tutuid.integration.internal.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import ru.torbetra.tutuid.integration.TutuIdSolutionApi

@TutuIdSolutionScope
@Component(modules = [TutuIdSolutionModule::class, TutuIdCommonDiModule::class])
interface TutuIdSolutionComponent : TutuIdSolutionApi {

	@Component.Factory
	interface Builder {

		fun build(
			@BindsInstance applicationContext: Context,
			@BindsInstance analyticsProvider: Analytics,
			@BindsInstance localeProvider: LocaleProvider,
			@BindsInstance dispatchersProvider: DispatchersProvider,
			@BindsInstance inputStream: MutableSharedFlow<TutuIdSolutionInput>,
			@BindsInstance startedPageProvider: StartedPageProvider,
			@BindsInstance outputHandler: @JvmSuppressWildcards (output: TutuIdSolutionOutput) -> Unit,
		): TutuIdSolutionComponent
	}

	/**
	 * Members injection: the activity's injected fields are filled from this component's scoped
	 * bindings.
	 */
	fun inject(activity: TutuIdSolutionActivity)
}
