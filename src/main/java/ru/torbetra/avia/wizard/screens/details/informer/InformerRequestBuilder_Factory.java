/*
 * Supplies InformerRequestBuilder objects, each built from the ZonedDateTimeParser that the stored
 * provider yields when get() runs. The create method and the constructor are interchangeable ways
 * to make the factory.
 */
package ru.torbetra.avia.wizard.screens.details.informer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class InformerRequestBuilder_Factory implements Factory<InformerRequestBuilder> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public InformerRequestBuilder_Factory(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public InformerRequestBuilder get() {
    // A new builder is made on every call, even if the provider hands back the same parser each
    // time.
    return newInstance(zonedDateTimeParserProvider.get());
  }

  public static InformerRequestBuilder_Factory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new InformerRequestBuilder_Factory(zonedDateTimeParserProvider);
  }

  public static InformerRequestBuilder newInstance(ZonedDateTimeParser zonedDateTimeParser) {
    return new InformerRequestBuilder(zonedDateTimeParser);
  }
}
