/*
 * Builds AviaTariffTextMapperImpl from an Android Context that the provider supplies at get()
 * time. newInstance takes a Context directly, for callers that already hold one.
 */
package ru.torbetra.feed.integration.domain.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaTariffTextMapperImpl_Factory implements Factory<AviaTariffTextMapperImpl> {
  private final Provider<Context> contextProvider;

  public AviaTariffTextMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AviaTariffTextMapperImpl get() {
    // A fresh mapper is built per call, with whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AviaTariffTextMapperImpl_Factory create(Provider<Context> contextProvider) {
    return new AviaTariffTextMapperImpl_Factory(contextProvider);
  }

  public static AviaTariffTextMapperImpl newInstance(Context context) {
    return new AviaTariffTextMapperImpl(context);
  }
}
