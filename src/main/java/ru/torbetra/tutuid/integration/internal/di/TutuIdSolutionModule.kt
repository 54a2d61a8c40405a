/*
 * Provides the auth solution factory and the sign-in settings it needs. The Google client id and
 * the OK data come from string resources, and the VK id comes from the application object. Each is
 * wrapped in a provider created once per component. solutionFactory bundles these providers, the
 * shared theme provider and every bound instance into TutuIdSolutionDependencies. It then pairs
 * that object with the core Tutu ID API and the context.
 */
package ru.torbetra.tutuid.integration.internal.di

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.core.di.getTutuIdCoreApi
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.datasource.OkAppData
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionDependencies
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput
import ru.torbetra.tutuid.integration.R

@Module
class TutuIdSolutionModule() {

	@Provides
	@TutuIdSolutionScope
	fun solutionFactory(
		analytics: Analytics,
		themeProvider: ThemeProvider,
		googleClientIdProvider: GoogleClientIdProvider,
		vkAppIdProvider: VkAppIdProvider,
		okAppDataProvider: OkAppDataProvider,
		localeProvider: LocaleProvider,
		dispatchersProvider: DispatchersProvider,
		context: Context,
		inputStream: MutableSharedFlow<TutuIdSolutionInput>,
		startedPageProvider: StartedPageProvider,
		outputHandler: (output: TutuIdSolutionOutput) -> Unit
	): TutuIdSolutionFactory {
		// Bound instances from the component factory and values from this module's providers end
		// up in one dependencies object handed to the factory.
		val dependencies = TutuIdSolutionDependencies(
			analytics = analytics,
			themeProvider = themeProvider,
			googleClientIdProvider = googleClientIdProvider,
			vkAppIdProvider = vkAppIdProvider,
			okAppDataProvider = okAppDataProvider,
			localeProvider = localeProvider,
			input = inputStream,
			startedPageProvider = startedPageProvider,
			output = outputHandler,
			dispatchersProvider = dispatchersProvider
		)

		// The same context serves two roles: it is the source of the core API and it is also
		// passed to the factory itself.
		return TutuIdSolutionFactory(
			tutuIdCoreApi = context.getTutuIdCoreApi(),
			dependencies = dependencies,
			context = context
		)
	}

	@Provides
	@TutuIdSolutionScope
	fun provideGoogleClientIdProvider(
		context: Context
	): GoogleClientIdProvider {
		// The resource is chosen each time the provider is called, not when it is created. A debug
		// BUILD_TYPE gets the debug client id; any other build type gets the release id.
		return GoogleClientIdProvider {
			context.getString(
				if (BUILD_TYPE.isDebug) R.string.uc_google_app_client_id_debug
				else R.string.uc_google_app_client_id_release
			)
		}
	}

	// The application class itself implements VkAppIdProvider
	@Provides
	@TutuIdSolutionScope
	fun provideVkAppIdProvider(
		context: Context
	): VkAppIdProvider = context.applicationContext as VkAppIdProvider

	@Provides
	@TutuIdSolutionScope
	fun provideOkAppDataProvider(
		context: Context
	): OkAppDataProvider {
		// Both OK values are read from resources on every call, so each call returns a new
		// OkAppData.
		return OkAppDataProvider {
			OkAppData(
				appId = context.getString(R.string.uc_ok_app_id),
				appKey = context.getString(R.string.uc_ok_app_key)
			)
		}
	}
}
