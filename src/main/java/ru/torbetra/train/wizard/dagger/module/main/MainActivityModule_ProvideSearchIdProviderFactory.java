/*
 * Supplies SearchIdProvider objects through the module, checking that none is null.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.domain.main.SearchIdProvider;

public final class MainActivityModule_ProvideSearchIdProviderFactory implements Factory<SearchIdProvider> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideSearchIdProviderFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchIdProvider get() {
    // Each call reaches the module, which builds a new SearchIdProvider; code that must share one
    // SearchIdProvider relies on the scope to reuse it.
    return provideSearchIdProvider(module);
  }

  public static MainActivityModule_ProvideSearchIdProviderFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideSearchIdProviderFactory(module);
  }

  public static SearchIdProvider provideSearchIdProvider(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchIdProvider());
  }
}
