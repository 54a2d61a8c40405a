/*
 * Assembles a BduiSolutionDependencies from an Android Context, a LocaleProvider and a
 * BduiSolutionIO, and passes them to CheckTransferBduiModule.provideBduiSolutionDependencies. Each
 * input is pulled from its own Provider whenever get() runs. The returned type is the one the
 * BduiRepo factory in this package asks for. No value is kept between calls.
 */
package ru.torbetra.train.wizard.dagger.module.transfer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CheckTransferBduiModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final CheckTransferBduiModule module;

  private final Provider<Context> contextProvider;

  /**
   * This field is a Provider of LocaleProvider, so get() unwraps it once to reach the
   * LocaleProvider object that the module method expects.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public CheckTransferBduiModule_ProvideBduiSolutionDependenciesFactory(
      CheckTransferBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // Providers are resolved in parameter order: context, then locale provider, then IO. An
    // exception from an earlier provider skips the later ones and the module call.
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static CheckTransferBduiModule_ProvideBduiSolutionDependenciesFactory create(
      CheckTransferBduiModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new CheckTransferBduiModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      CheckTransferBduiModule instance, Context context, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, localeProvider, bduiSolutionIO));
  }
}
