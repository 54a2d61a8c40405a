/*
 * Supplies CopyPhoneNumberUseCase objects to Dagger. The constructor keeps a ClipboardProvider
 * provider, and get() resolves it and passes the result to newInstance. create() is the static
 * entry point that wraps a given provider.
 */
package ru.torbetra.wallet.solution.domain.anonymous_top_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ClipboardProvider;

public final class CopyPhoneNumberUseCase_Factory implements Factory<CopyPhoneNumberUseCase> {
  private final Provider<ClipboardProvider> clipboardProvider;

  public CopyPhoneNumberUseCase_Factory(Provider<ClipboardProvider> clipboardProvider) {
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public CopyPhoneNumberUseCase get() {
    // The clipboard dependency is resolved on each call rather than at construction, so the
    // provider's own scoping decides whether instances share it.
    return newInstance(clipboardProvider.get());
  }

  public static CopyPhoneNumberUseCase_Factory create(
      Provider<ClipboardProvider> clipboardProvider) {
    return new CopyPhoneNumberUseCase_Factory(clipboardProvider);
  }

  public static CopyPhoneNumberUseCase newInstance(ClipboardProvider clipboardProvider) {
    return new CopyPhoneNumberUseCase(clipboardProvider);
  }
}
