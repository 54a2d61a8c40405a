/*
 * Assembles BduiSolutionDependencies through CarSelectionBduiModule from an Android Context, a
 * LocaleProvider and a BduiSolutionIO. The constructor keeps the three providers, and get()
 * resolves them in that order before delegating to the static provideBduiSolutionDependencies.
 * That method performs the module call and refuses a null result. BduiSolutionIO can itself come
 * from CarSelectionBduiModule_ProvideBduiSolutionIOFactory, and this result can in turn feed the
 * BduiRepo factory, forming a chain that resolves bottom-up on each get().
 */
package ru.torbetra.train.wizard.dagger.module.car;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CarSelectionBduiModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final CarSelectionBduiModule module;

  private final Provider<Context> contextProvider;

  /**
   * This field holds a Provider of LocaleProvider, not a LocaleProvider, so the locale source is
   * only obtained when get() runs.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public CarSelectionBduiModule_ProvideBduiSolutionDependenciesFactory(
      CarSelectionBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Context is resolved first, then the locale source, then the IO object; an exception from an
    // earlier provider stops the later ones.
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static CarSelectionBduiModule_ProvideBduiSolutionDependenciesFactory create(
      CarSelectionBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new CarSelectionBduiModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      CarSelectionBduiModule instance, Context context, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO) {
    // A null from the module turns into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, localeProvider, bduiSolutionIO));
  }
}
