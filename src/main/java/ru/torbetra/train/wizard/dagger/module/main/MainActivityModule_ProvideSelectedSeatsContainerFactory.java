/*
 * Supplies the pair built around a SelectedSeatsContainer by the module, with get() delegating to
 * a static helper that rejects a null pair.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;

public final class MainActivityModule_ProvideSelectedSeatsContainerFactory implements Factory<TransferPair<SelectedSeatsContainer>> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideSelectedSeatsContainerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public TransferPair<SelectedSeatsContainer> get() {
    return provideSelectedSeatsContainer(module);
  }

  public static MainActivityModule_ProvideSelectedSeatsContainerFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideSelectedSeatsContainerFactory(module);
  }

  public static TransferPair<SelectedSeatsContainer> provideSelectedSeatsContainer(
      MainActivityModule instance) {
    // The check covers only the pair itself; its second element, which the module sets to null,
    // passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedSeatsContainer());
  }
}
