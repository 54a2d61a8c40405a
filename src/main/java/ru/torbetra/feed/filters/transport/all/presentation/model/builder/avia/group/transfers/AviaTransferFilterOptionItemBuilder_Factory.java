/*
 * Dagger factory for AviaTransferFilterOptionItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder;

/**
 * Combines a switch item provider and an option item provider into a provider of transfer option
 * item builders. Both are resolved only inside get(), the switch first and then the option, and
 * their values go to the constructor in that same order. Because Factory extends Provider, an
 * instance of this class can itself be handed to the transfers group factory as its option item
 * provider.
 */
public final class AviaTransferFilterOptionItemBuilder_Factory implements Factory<AviaTransferFilterOptionItemBuilder> {
  private final Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider;
  private final Provider<TransportFilterOptionItemBuilder> optionItemBuilderProvider;

  public AviaTransferFilterOptionItemBuilder_Factory(
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider,
      Provider<TransportFilterOptionItemBuilder> optionItemBuilderProvider) {
    this.switchItemBuilderProvider = switchItemBuilderProvider;
    this.optionItemBuilderProvider = optionItemBuilderProvider;
  }

  @Override
  public AviaTransferFilterOptionItemBuilder get() {
    // Java evaluates arguments left to right, so on every call the switch provider runs before the
    // option provider.
    return newInstance(switchItemBuilderProvider.get(), optionItemBuilderProvider.get());
  }

  public static AviaTransferFilterOptionItemBuilder_Factory create(
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider,
      Provider<TransportFilterOptionItemBuilder> optionItemBuilderProvider) {
    return new AviaTransferFilterOptionItemBuilder_Factory(switchItemBuilderProvider, optionItemBuilderProvider);
  }

  public static AviaTransferFilterOptionItemBuilder newInstance(
      TransportFilterSwitchItemBuilder switchItemBuilder,
      TransportFilterOptionItemBuilder optionItemBuilder) {
    // Parameter order is switch then option; the two types differ, so a swapped call would not
    // compile.
    return new AviaTransferFilterOptionItemBuilder(switchItemBuilder, optionItemBuilder);
  }
}
