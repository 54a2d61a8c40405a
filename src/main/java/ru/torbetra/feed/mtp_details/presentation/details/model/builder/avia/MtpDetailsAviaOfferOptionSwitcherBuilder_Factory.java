/*
 * Creates MtpDetailsAviaOfferOptionSwitcherBuilder from a PriceFormatter and a
 * FeedSearchParamsHolder, each taken from a Provider only when get() runs. create() wraps the
 * providers, get() resolves them, and newInstance() passes the results to the constructor.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class MtpDetailsAviaOfferOptionSwitcherBuilder_Factory implements Factory<MtpDetailsAviaOfferOptionSwitcherBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public MtpDetailsAviaOfferOptionSwitcherBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public MtpDetailsAviaOfferOptionSwitcherBuilder get() {
    // Both providers are queried on every call, so whether the formatter and holder are shared or
    // new each time depends on how those providers are bound, not on this factory.
    return newInstance(priceFormatterProvider.get(), searchParamsHolderProvider.get());
  }

  public static MtpDetailsAviaOfferOptionSwitcherBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new MtpDetailsAviaOfferOptionSwitcherBuilder_Factory(priceFormatterProvider, searchParamsHolderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static MtpDetailsAviaOfferOptionSwitcherBuilder newInstance(
      PriceFormatter priceFormatter, FeedSearchParamsHolder searchParamsHolder) {
    return new MtpDetailsAviaOfferOptionSwitcherBuilder(priceFormatter, searchParamsHolder);
  }
}
