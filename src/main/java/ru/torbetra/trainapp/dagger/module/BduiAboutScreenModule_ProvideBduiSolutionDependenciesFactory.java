/*
 * Factory for the About-screen BduiSolutionDependencies, combining an Android Context, a
 * LocaleProvider and the BduiSolutionIO leaf. Its output is consumed by both the repository and
 * the provider factories, so it sits in the middle of the chain. get resolves all three Providers
 * per call and keeps nothing.
 */
package ru.torbetra.trainapp.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class BduiAboutScreenModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiAboutScreenModule module;

  /**
   * Context type from the Android platform; which Context is bound is decided by the graph, not
   * here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiAboutScreenModule_ProvideBduiSolutionDependenciesFactory(
      BduiAboutScreenModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Resolves context, locale and IO in that order, then delegates to the static method.
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static BduiAboutScreenModule_ProvideBduiSolutionDependenciesFactory create(
      BduiAboutScreenModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiAboutScreenModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  /**
   * The locale parameter receives a LocaleProvider instance, not a locale value.
   */
  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiAboutScreenModule instance, Context context, LocaleProvider locale,
      BduiSolutionIO bduiSolutionIO) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, locale, bduiSolutionIO));
  }
}
