/*
 * Produces MtpOfferPriceBlockBuilder instances from a price formatter and a minimum-seats warning
 * builder, both reached through providers stored at construction. get resolves the two providers
 * and forwards them to newInstance, which calls the builder constructor directly. The factory
 * takes the same first two collaborators as FeedBusOfferPriceBuilderV2_Factory but no places-count
 * text builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class MtpOfferPriceBlockBuilder_Factory
    implements Factory<MtpOfferPriceBlockBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider;

  public MtpOfferPriceBlockBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.minSeatsCountWarningBuilderProvider = minSeatsCountWarningBuilderProvider;
  }

  @Override
  public MtpOfferPriceBlockBuilder get() {
    // Both providers are asked on each call, so every result is a new block builder.
    return newInstance(priceFormatterProvider.get(), minSeatsCountWarningBuilderProvider.get());
  }

  public static MtpOfferPriceBlockBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedOfferMinSeatsCountWarningBuilderV2> minSeatsCountWarningBuilderProvider) {
    return new MtpOfferPriceBlockBuilder_Factory(priceFormatterProvider, minSeatsCountWarningBuilderProvider);
  }

  /**
   * The formatter comes first and the warning builder second, mirroring the
   * MtpOfferPriceBlockBuilder constructor.
   */
  public static MtpOfferPriceBlockBuilder newInstance(PriceFormatter priceFormatter,
      FeedOfferMinSeatsCountWarningBuilderV2 minSeatsCountWarningBuilder) {
    return new MtpOfferPriceBlockBuilder(priceFormatter, minSeatsCountWarningBuilder);
  }
}
