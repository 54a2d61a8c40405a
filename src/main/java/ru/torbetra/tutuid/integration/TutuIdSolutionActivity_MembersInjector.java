/*
 * Fills TutuIdSolutionActivity's solutionFactory and themeProvider fields from two Providers.
 * injectMembers asks each provider for a value once per call and assigns the two fields in turn.
 * The static inject methods let a caller set a single field with a value it already holds.
 */
package ru.torbetra.tutuid.integration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;

public final class TutuIdSolutionActivity_MembersInjector implements MembersInjector<TutuIdSolutionActivity> {
  private final Provider<TutuIdSolutionFactory> solutionFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  public TutuIdSolutionActivity_MembersInjector(
      Provider<TutuIdSolutionFactory> solutionFactoryProvider,
      Provider<ThemeProvider> themeProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<TutuIdSolutionActivity> create(
      Provider<TutuIdSolutionFactory> solutionFactoryProvider,
      Provider<ThemeProvider> themeProvider) {
    return new TutuIdSolutionActivity_MembersInjector(solutionFactoryProvider, themeProvider);
  }

  @Override
  public void injectMembers(TutuIdSolutionActivity instance) {
    injectSolutionFactory(instance, solutionFactoryProvider.get());
    injectThemeProvider(instance, themeProvider.get());
  }

  public static void injectSolutionFactory(TutuIdSolutionActivity instance,
      TutuIdSolutionFactory solutionFactory) {
    // Assigns the field directly, so the activity has to declare solutionFactory as non-private
    // and reachable from this package. The same holds for themeProvider below.
    instance.solutionFactory = solutionFactory;
  }

  public static void injectThemeProvider(TutuIdSolutionActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
