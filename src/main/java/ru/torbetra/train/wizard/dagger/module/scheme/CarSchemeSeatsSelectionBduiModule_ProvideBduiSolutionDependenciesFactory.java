/*
 * Assembles BduiSolutionDependencies from an Android Context, a LocaleProvider and a
 * BduiSolutionIO by passing them to the module's provideBduiSolutionDependencies. The result is
 * one of the two inputs the BduiRepo factory takes, and the BduiSolutionIO it needs is the type
 * the IO factory in this package returns. Each get() resolves all three providers anew and calls
 * the module again. Whether the same IO object is shared with other consumers therefore depends on
 * how those providers are scoped, not on this class.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final CarSchemeSeatsSelectionBduiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionDependenciesFactory(
      CarSchemeSeatsSelectionBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Providers are read in the order context, locale, IO; a failure in any of them aborts before
    // the module is called.
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionDependenciesFactory create(
      CarSchemeSeatsSelectionBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      CarSchemeSeatsSelectionBduiModule instance, Context context, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // repo factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, localeProvider, bduiSolutionIO));
  }
}
