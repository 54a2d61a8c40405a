/*
 * Supplies a ClipboardProvider by passing an Android Context to the static
 * provideClipboardProvider on CheckoutCoreRepoModule.Companion, so no module instance is held or
 * needed.
 */
package ru.torbetra.checkout.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ClipboardProvider;

public final class CheckoutCoreRepoModule_Companion_ProvideClipboardProviderFactory implements Factory<ClipboardProvider> {
  private final Provider<Context> contextProvider;

  public CheckoutCoreRepoModule_Companion_ProvideClipboardProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardProvider get() {
    return provideClipboardProvider(contextProvider.get());
  }

  public static CheckoutCoreRepoModule_Companion_ProvideClipboardProviderFactory create(
      Provider<Context> contextProvider) {
    return new CheckoutCoreRepoModule_Companion_ProvideClipboardProviderFactory(contextProvider);
  }

  public static ClipboardProvider provideClipboardProvider(Context context) {
    // Calls through the Companion object because the function lives there rather than on a module
    // instance. A null return fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutCoreRepoModule.Companion.provideClipboardProvider(context));
  }
}
