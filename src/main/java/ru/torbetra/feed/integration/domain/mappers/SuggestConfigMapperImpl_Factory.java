/*
 * Builds SuggestConfigMapperImpl from an Android Context, a SuggestRouteConverter and a
 * TransportTagConverter. All three are held as providers and resolved only inside get(). They are
 * then passed in that order to newInstance, which simply calls the constructor. Callers with ready
 * values can call newInstance directly and bypass the providers.
 */
package ru.torbetra.feed.integration.domain.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.search.data.mapper.SuggestRouteConverter;
import ru.torbetra.search.presentation.formatters.TransportTagConverter;

public final class SuggestConfigMapperImpl_Factory implements Factory<SuggestConfigMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SuggestRouteConverter> routeConverterProvider;

  private final Provider<TransportTagConverter> transportTagConverterProvider;

  public SuggestConfigMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<SuggestRouteConverter> routeConverterProvider,
      Provider<TransportTagConverter> transportTagConverterProvider) {
    this.contextProvider = contextProvider;
    this.routeConverterProvider = routeConverterProvider;
    this.transportTagConverterProvider = transportTagConverterProvider;
  }

  @Override
  public SuggestConfigMapperImpl get() {
    // Providers are resolved left to right on every call and nothing is cached, so each call
    // yields a new mapper. A provider that throws stops construction before the later ones are
    // read.
    return newInstance(contextProvider.get(), routeConverterProvider.get(), transportTagConverterProvider.get());
  }

  public static SuggestConfigMapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<SuggestRouteConverter> routeConverterProvider,
      Provider<TransportTagConverter> transportTagConverterProvider) {
    return new SuggestConfigMapperImpl_Factory(contextProvider, routeConverterProvider, transportTagConverterProvider);
  }

  public static SuggestConfigMapperImpl newInstance(Context context,
      SuggestRouteConverter routeConverter, TransportTagConverter transportTagConverter) {
    return new SuggestConfigMapperImpl(context, routeConverter, transportTagConverter);
  }
}
