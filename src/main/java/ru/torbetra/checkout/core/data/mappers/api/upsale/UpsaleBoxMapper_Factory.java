/*
 * Supplies UpsaleBoxMapper objects for Dagger, each built around an AviaSeatMetaParser pulled from
 * the stored provider. create() and the public constructor only keep the provider, and nothing is
 * fetched until get() runs.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMetaParser;

public final class UpsaleBoxMapper_Factory implements Factory<UpsaleBoxMapper> {
  private final Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider;

  public UpsaleBoxMapper_Factory(Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider) {
    this.aviaSeatMetaParserProvider = aviaSeatMetaParserProvider;
  }

  @Override
  public UpsaleBoxMapper get() {
    // A fresh mapper is built on every call; whether the parser is shared depends on the
    // provider's scope.
    return newInstance(aviaSeatMetaParserProvider.get());
  }

  public static UpsaleBoxMapper_Factory create(
      Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider) {
    return new UpsaleBoxMapper_Factory(aviaSeatMetaParserProvider);
  }

  public static UpsaleBoxMapper newInstance(AviaSeatMetaParser aviaSeatMetaParser) {
    return new UpsaleBoxMapper(aviaSeatMetaParser);
  }
}
