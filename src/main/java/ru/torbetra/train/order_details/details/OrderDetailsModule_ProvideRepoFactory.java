/*
 * Provides an OrderDetailsRepo by resolving the train API service, cache service, preferences and
 * resource manager and passing them to OrderDetailsModule.provideRepo. Each get call resolves all
 * four again and asks the module for a new result.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.CacheService;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;

public final class OrderDetailsModule_ProvideRepoFactory implements Factory<OrderDetailsRepo> {
  private final OrderDetailsModule module;

  private final Provider<TrainService> apiProvider;

  private final Provider<CacheService> cacheProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public OrderDetailsModule_ProvideRepoFactory(OrderDetailsModule module,
      Provider<TrainService> apiProvider, Provider<CacheService> cacheProvider,
      Provider<Prefs> prefsProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.prefsProvider = prefsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public OrderDetailsRepo get() {
    // Dependencies are resolved in the order the module method takes them: api, cache, prefs, then
    // resource manager.
    return provideRepo(module, apiProvider.get(), cacheProvider.get(), prefsProvider.get(), resourceManagerProvider.get());
  }

  public static OrderDetailsModule_ProvideRepoFactory create(OrderDetailsModule module,
      Provider<TrainService> apiProvider, Provider<CacheService> cacheProvider,
      Provider<Prefs> prefsProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new OrderDetailsModule_ProvideRepoFactory(module, apiProvider, cacheProvider, prefsProvider, resourceManagerProvider);
  }

  public static OrderDetailsRepo provideRepo(OrderDetailsModule module, TrainService api,
      CacheService cache, Prefs prefs, ResourceManager resourceManager) {
    // A null repository from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRepo(api, cache, prefs, resourceManager));
  }
}
