/*
 * Supplies a CartApi by passing a DecoratedCartApiProvider to
 * CheckoutCoreApiModule.provideDecoratedCartApi. get() pulls a fresh dependency from its Provider
 * on each call. The static method makes the actual call, so code that already holds the arguments
 * can skip the factory object.
 */
package ru.torbetra.checkout.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.api.DecoratedCartApiProvider;

public final class CheckoutCoreApiModule_ProvideDecoratedCartApiFactory implements Factory<CartApi> {
  private final CheckoutCoreApiModule module;

  private final Provider<DecoratedCartApiProvider> providerProvider;

  public CheckoutCoreApiModule_ProvideDecoratedCartApiFactory(CheckoutCoreApiModule module,
      Provider<DecoratedCartApiProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CartApi get() {
    return provideDecoratedCartApi(module, providerProvider.get());
  }

  public static CheckoutCoreApiModule_ProvideDecoratedCartApiFactory create(CheckoutCoreApiModule module,
      Provider<DecoratedCartApiProvider> providerProvider) {
    return new CheckoutCoreApiModule_ProvideDecoratedCartApiFactory(module, providerProvider);
  }

  public static CartApi provideDecoratedCartApi(CheckoutCoreApiModule instance,
      DecoratedCartApiProvider provider) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than being handed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDecoratedCartApi(provider));
  }
}
