/*
 * Dagger factory for TransportUserRatingFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.common.presentation.model.formatter.UserRatingFilterValueFormatter;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterRadioItemBuilder;

/**
 * Provides user rating group builders from a provider of the rating value formatter and a provider
 * of the radio item builder. get() resolves the formatter first and the radio builder second, and
 * the constructor receives them in that order.
 */
public final class TransportUserRatingFilterGroupItemsBuilder_Factory implements Factory<TransportUserRatingFilterGroupItemsBuilder> {
  /**
   * The only provider here whose type lives outside the transport packages; it is resolved before
   * the radio item provider.
   */
  private final Provider<UserRatingFilterValueFormatter> ratingFormatterProvider;
  private final Provider<TransportFilterRadioItemBuilder> radioItemBuilderProvider;

  public TransportUserRatingFilterGroupItemsBuilder_Factory(
      Provider<UserRatingFilterValueFormatter> ratingFormatterProvider,
      Provider<TransportFilterRadioItemBuilder> radioItemBuilderProvider) {
    this.ratingFormatterProvider = ratingFormatterProvider;
    this.radioItemBuilderProvider = radioItemBuilderProvider;
  }

  @Override
  public TransportUserRatingFilterGroupItemsBuilder get() {
    // If the formatter provider throws, the radio item provider is never called and no builder is
    // made.
    return newInstance(ratingFormatterProvider.get(), radioItemBuilderProvider.get());
  }

  public static TransportUserRatingFilterGroupItemsBuilder_Factory create(
      Provider<UserRatingFilterValueFormatter> ratingFormatterProvider,
      Provider<TransportFilterRadioItemBuilder> radioItemBuilderProvider) {
    // Stores both providers without resolving either.
    return new TransportUserRatingFilterGroupItemsBuilder_Factory(ratingFormatterProvider, radioItemBuilderProvider);
  }

  public static TransportUserRatingFilterGroupItemsBuilder newInstance(
      UserRatingFilterValueFormatter ratingFormatter,
      TransportFilterRadioItemBuilder radioItemBuilder) {
    // Formatter first, radio builder second; because the types differ, a swapped order is a
    // compile error.
    return new TransportUserRatingFilterGroupItemsBuilder(ratingFormatter, radioItemBuilder);
  }
}
