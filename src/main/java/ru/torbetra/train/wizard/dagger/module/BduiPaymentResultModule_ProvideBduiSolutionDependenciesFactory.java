package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class BduiPaymentResultModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiPaymentResultModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiPaymentResultModule_ProvideBduiSolutionDependenciesFactory(
      BduiPaymentResultModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // The Context is fetched first, then the locale provider, then the IO object. If any provider
    // throws, the later ones are not called.
    return provideBduiSolutionDependencies(module, contextProvider.get(), localeProvider.get(), bduiSolutionIOProvider.get());
  }

  public static BduiPaymentResultModule_ProvideBduiSolutionDependenciesFactory create(
      BduiPaymentResultModule module, Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiPaymentResultModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, localeProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiPaymentResultModule instance, Context context, LocaleProvider localeProvider,
      BduiSolutionIO bduiSolutionIO) {
    // The null check makes a null module result fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, localeProvider, bduiSolutionIO));
  }
}
