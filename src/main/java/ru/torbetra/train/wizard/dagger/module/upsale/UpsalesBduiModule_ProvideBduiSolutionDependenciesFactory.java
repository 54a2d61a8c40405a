/*
 * Assembles BduiSolutionDependencies from an Android Context, a LocaleProvider and a
 * BduiSolutionIO, the last being the type the sibling BduiSolutionIO factory returns. get()
 * resolves the three providers and passes the values to
 * UpsalesBduiModule.provideBduiSolutionDependencies through the static helper, whose null check
 * guards the result. That output in turn feeds the BduiRepo factory.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class UpsalesBduiModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final UpsalesBduiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public UpsalesBduiModule_ProvideBduiSolutionDependenciesFactory(UpsalesBduiModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Providers are resolved in argument order on each call: context, then locale, then IO.
    // Nothing is stored here, so every get() asks the module for the dependencies again.
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static UpsalesBduiModule_ProvideBduiSolutionDependenciesFactory create(
      UpsalesBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new UpsalesBduiModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(UpsalesBduiModule instance,
      Context context, LocaleProvider localeProvider, BduiSolutionIO bduiSolutionIO) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, localeProvider, bduiSolutionIO));
  }
}
