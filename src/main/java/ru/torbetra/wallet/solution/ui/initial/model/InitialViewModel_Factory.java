/*
 * Supplies InitialViewModel instances for Dagger from an InitialScreenIO and a
 * GetNextScreenUseCase. Both come from injected providers that are stored at construction and
 * resolved only inside get().
 */
package ru.torbetra.wallet.solution.ui.initial.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.domain.initial.GetNextScreenUseCase;
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO;

public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private final Provider<InitialScreenIO> ioProvider;

  private final Provider<GetNextScreenUseCase> getNextScreenProvider;

  public InitialViewModel_Factory(Provider<InitialScreenIO> ioProvider,
      Provider<GetNextScreenUseCase> getNextScreenProvider) {
    this.ioProvider = ioProvider;
    this.getNextScreenProvider = getNextScreenProvider;
  }

  @Override
  public InitialViewModel get() {
    // The IO is resolved before the use case, and each call builds a new view model.
    return newInstance(ioProvider.get(), getNextScreenProvider.get());
  }

  public static InitialViewModel_Factory create(Provider<InitialScreenIO> ioProvider,
      Provider<GetNextScreenUseCase> getNextScreenProvider) {
    return new InitialViewModel_Factory(ioProvider, getNextScreenProvider);
  }

  /**
   * Constructs directly when both collaborators are already at hand, skipping the providers.
   */
  public static InitialViewModel newInstance(InitialScreenIO io,
      GetNextScreenUseCase getNextScreen) {
    return new InitialViewModel(io, getNextScreen);
  }
}
