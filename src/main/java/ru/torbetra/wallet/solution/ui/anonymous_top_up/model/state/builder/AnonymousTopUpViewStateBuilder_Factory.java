/*
 * Supplies AnonymousTopUpViewStateBuilder instances to Dagger's object graph from three injected
 * providers. The factory is made once with create() or the constructor and keeps the providers.
 * Each get() resolves them and hands the results to newInstance, which calls the builder
 * constructor directly.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter;
import ru.torbetra.wallet.solution.ui.base.formatter.PhoneNumberFormatter;
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder;

public final class AnonymousTopUpViewStateBuilder_Factory implements Factory<AnonymousTopUpViewStateBuilder> {
  private final Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider;

  private final Provider<LocalTextFormatter> localTextFormatterProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public AnonymousTopUpViewStateBuilder_Factory(
      Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider,
      Provider<LocalTextFormatter> localTextFormatterProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.infoBlockStateBuilderProvider = infoBlockStateBuilderProvider;
    this.localTextFormatterProvider = localTextFormatterProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  @Override
  public AnonymousTopUpViewStateBuilder get() {
    // Every call resolves all three providers afresh, left to right in constructor order, and
    // always builds a new builder. Whether the formatters and info-block builder are shared
    // depends only on how those providers are scoped.
    return newInstance(infoBlockStateBuilderProvider.get(), localTextFormatterProvider.get(), phoneNumberFormatterProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get().
   */
  public static AnonymousTopUpViewStateBuilder_Factory create(
      Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider,
      Provider<LocalTextFormatter> localTextFormatterProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new AnonymousTopUpViewStateBuilder_Factory(infoBlockStateBuilderProvider, localTextFormatterProvider, phoneNumberFormatterProvider);
  }

  /**
   * Skips the providers for callers that already hold the three collaborators.
   */
  public static AnonymousTopUpViewStateBuilder newInstance(
      InfoBlockStateBuilder infoBlockStateBuilder, LocalTextFormatter localTextFormatter,
      PhoneNumberFormatter phoneNumberFormatter) {
    return new AnonymousTopUpViewStateBuilder(infoBlockStateBuilder, localTextFormatter, phoneNumberFormatter);
  }
}
