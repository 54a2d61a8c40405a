package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiPassengersDataScreenModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named localeProvider although it holds a Provider of LocaleProvider; calling get() on it
   * yields the LocaleProvider itself, which is what the module method receives.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory(
      BduiPassengersDataScreenModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory create(
      BduiPassengersDataScreenModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiPassengersDataScreenModule instance, Context context, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, localeProvider, bduiSolutionIO));
  }
}
