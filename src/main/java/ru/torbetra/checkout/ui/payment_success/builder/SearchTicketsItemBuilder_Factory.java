/*
 * Dagger factory for SearchTicketsItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_success.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.payment_success.formatters.NominativeToAccusativeEndingFormatter;

/**
 * Dagger gets SearchTicketsItemBuilder through this factory, which holds only the provider of the
 * builder's one dependency.
 */
public final class SearchTicketsItemBuilder_Factory implements Factory<SearchTicketsItemBuilder> {
  private final Provider<NominativeToAccusativeEndingFormatter> nominativeToAccusativeEndingFormatterProvider;

  public SearchTicketsItemBuilder_Factory(Provider<NominativeToAccusativeEndingFormatter> nominativeToAccusativeEndingFormatterProvider) {
    this.nominativeToAccusativeEndingFormatterProvider = nominativeToAccusativeEndingFormatterProvider;
  }

  @Override
  public SearchTicketsItemBuilder get() {
    // Each get() asks the provider again, so whether builders share one formatter depends on how
    // that provider is scoped; the formatter is then passed to newInstance.
    return newInstance(nominativeToAccusativeEndingFormatterProvider.get());
  }

  public static SearchTicketsItemBuilder_Factory create(Provider<NominativeToAccusativeEndingFormatter> nominativeToAccusativeEndingFormatterProvider) {
    // Each create call makes a new factory bound to the given provider, with no shared instance.
    return new SearchTicketsItemBuilder_Factory(nominativeToAccusativeEndingFormatterProvider);
  }

  public static SearchTicketsItemBuilder newInstance(NominativeToAccusativeEndingFormatter nominativeToAccusativeEndingFormatter) {
    // Callers that already hold a formatter can build the builder here without a provider.
    return new SearchTicketsItemBuilder(nominativeToAccusativeEndingFormatter);
  }
}
