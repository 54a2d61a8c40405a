/*
 * Adapts WalletSolutionModule.Companion.provideWalletSolutionFactory to Dagger's Factory. On each
 * get it resolves the context and the solution dependencies and passes both to the module method.
 * Memoization, if any, comes from the wrapper the component puts around it.
 */
package ru.torbetra.wallet.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.WalletSolutionDependencies;
import ru.torbetra.wallet.solution.WalletSolutionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletSolutionModule_Companion_ProvideWalletSolutionFactoryFactory implements Factory<WalletSolutionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<WalletSolutionDependencies> solutionDependenciesProvider;

  public WalletSolutionModule_Companion_ProvideWalletSolutionFactoryFactory(
      Provider<Context> contextProvider,
      Provider<WalletSolutionDependencies> solutionDependenciesProvider) {
    this.contextProvider = contextProvider;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
  }

  @Override
  public WalletSolutionFactory get() {
    // The context is resolved before the dependencies, so a failure building the dependencies
    // leaves the context provider already called.
    return provideWalletSolutionFactory(contextProvider.get(), solutionDependenciesProvider.get());
  }

  public static WalletSolutionModule_Companion_ProvideWalletSolutionFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<WalletSolutionDependencies> solutionDependenciesProvider) {
    return new WalletSolutionModule_Companion_ProvideWalletSolutionFactoryFactory(contextProvider, solutionDependenciesProvider);
  }

  public static WalletSolutionFactory provideWalletSolutionFactory(Context context,
      WalletSolutionDependencies solutionDependencies) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(WalletSolutionModule.Companion.provideWalletSolutionFactory(context, solutionDependencies));
  }
}
