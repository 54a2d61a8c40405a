/*
 * Supplies AbCampaignsManager by calling the screen module's provideAbInteractor and turning a
 * null result into a NullPointerException. There is no caching, so each get calls the module
 * again.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.ab.api.domain.AbCampaignsManager;

public final class SearchFormScreenModule_ProvideAbInteractorFactory implements Factory<AbCampaignsManager> {
  private final SearchFormScreenModule module;

  public SearchFormScreenModule_ProvideAbInteractorFactory(SearchFormScreenModule module) {
    this.module = module;
  }

  @Override
  public AbCampaignsManager get() {
    return provideAbInteractor(module);
  }

  public static SearchFormScreenModule_ProvideAbInteractorFactory create(
      SearchFormScreenModule module) {
    return new SearchFormScreenModule_ProvideAbInteractorFactory(module);
  }

  /**
   * Static, so a caller that already holds a module can run the provision without creating a
   * factory.
   */
  public static AbCampaignsManager provideAbInteractor(SearchFormScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbInteractor());
  }
}
