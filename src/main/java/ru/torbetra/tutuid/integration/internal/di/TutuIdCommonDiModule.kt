/*
 * Shared Dagger module that gives both solution components a scoped ThemeProvider, whose
 * isDarkTheme always returns false.
 */
package ru.torbetra.tutuid.integration.internal.di

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.provider.ThemeProvider

@Module
internal class TutuIdCommonDiModule() {

	@Provides
	@TutuIdSolutionScope
	fun provideThemeProvider(): ThemeProvider {
		return object : ThemeProvider {
			override fun isDarkTheme(): Boolean {
				return false
			}
		}
	}
}
