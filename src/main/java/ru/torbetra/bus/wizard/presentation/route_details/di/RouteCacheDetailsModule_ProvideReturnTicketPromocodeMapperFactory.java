/*
 * Supplies a RouteCacheDetailsStorage to the dependency graph by passing the current Context to
 * the module's provideReturnTicketPromocodeMapper method and rejecting a null result.
 */
package ru.torbetra.bus.wizard.presentation.route_details.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage;

public final class RouteCacheDetailsModule_ProvideReturnTicketPromocodeMapperFactory implements Factory<RouteCacheDetailsStorage> {
  private final RouteCacheDetailsModule module;

  private final Provider<Context> contextProvider;

  public RouteCacheDetailsModule_ProvideReturnTicketPromocodeMapperFactory(
      RouteCacheDetailsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteCacheDetailsStorage get() {
    // Asks the context provider anew on each call and builds a fresh result from the module;
    // nothing here caches it.
    return provideReturnTicketPromocodeMapper(module, contextProvider.get());
  }

  public static RouteCacheDetailsModule_ProvideReturnTicketPromocodeMapperFactory create(
      RouteCacheDetailsModule module, Provider<Context> contextProvider) {
    return new RouteCacheDetailsModule_ProvideReturnTicketPromocodeMapperFactory(module, contextProvider);
  }

  public static RouteCacheDetailsStorage provideReturnTicketPromocodeMapper(
      RouteCacheDetailsModule instance, Context context) {
    // Throws if the module method returns null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideReturnTicketPromocodeMapper(context));
  }
}
