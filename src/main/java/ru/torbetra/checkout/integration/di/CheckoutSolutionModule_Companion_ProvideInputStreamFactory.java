/*
 * Dagger Factory with no inputs that gets the MutableSharedFlow of CheckoutSolutionInput from
 * CheckoutSolutionModule.Companion.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.checkout.solution.CheckoutSolutionInput;

public final class CheckoutSolutionModule_Companion_ProvideInputStreamFactory implements Factory<MutableSharedFlow<CheckoutSolutionInput>> {
  @Override
  public MutableSharedFlow<CheckoutSolutionInput> get() {
    // This factory caches nothing: each get() calls the module again. Holders of this flow share a
    // single stream only if the component scopes the binding or the module returns the same
    // object.
    return provideInputStream();
  }

  public static CheckoutSolutionModule_Companion_ProvideInputStreamFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<CheckoutSolutionInput> provideInputStream() {
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionModule.Companion.provideInputStream());
  }

  private static final class InstanceHolder {
    private static final CheckoutSolutionModule_Companion_ProvideInputStreamFactory INSTANCE = new CheckoutSolutionModule_Companion_ProvideInputStreamFactory();
  }
}
