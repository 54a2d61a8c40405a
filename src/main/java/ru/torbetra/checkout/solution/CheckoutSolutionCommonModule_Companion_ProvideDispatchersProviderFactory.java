/*
 * Dagger factory that gets the DispatchersProvider by calling the companion method of
 * CheckoutSolutionCommonModule. It keeps no instance, so each get() calls the module method again.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CheckoutSolutionCommonModule_Companion_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider();
  }

  public static CheckoutSolutionCommonModule_Companion_ProvideDispatchersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchersProvider() {
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionCommonModule.Companion.provideDispatchersProvider());
  }

  private static final class InstanceHolder {
    private static final CheckoutSolutionCommonModule_Companion_ProvideDispatchersProviderFactory INSTANCE = new CheckoutSolutionCommonModule_Companion_ProvideDispatchersProviderFactory();
  }
}
