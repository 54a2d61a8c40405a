/*
 * Supplies the DispatchersProvider from WalletSolutionCommonModule.Companion as a Dagger factory.
 * One shared factory instance serves every caller, and each get calls the module method anew and
 * rejects a null result.
 */
package ru.torbetra.wallet.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class WalletSolutionCommonModule_Companion_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider();
  }

  public static WalletSolutionCommonModule_Companion_ProvideDispatchersProviderFactory create() {
    // The holder class is loaded on the first create call, so the single instance is built lazily,
    // and JVM class initialization keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchersProvider() {
    return Preconditions.checkNotNullFromProvides(WalletSolutionCommonModule.Companion.provideDispatchersProvider());
  }

  private static final class InstanceHolder {
    private static final WalletSolutionCommonModule_Companion_ProvideDispatchersProviderFactory INSTANCE = new WalletSolutionCommonModule_Companion_ProvideDispatchersProviderFactory();
  }
}
