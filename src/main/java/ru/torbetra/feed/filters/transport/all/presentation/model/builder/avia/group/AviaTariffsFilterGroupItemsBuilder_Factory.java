/*
 * Dagger factory for AviaTariffsFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder;

/**
 * Turns a provider of the shared option item builder into a provider of tariff group builders, and
 * defers dependency resolution from construction to each get() call.
 */
public final class AviaTariffsFilterGroupItemsBuilder_Factory implements Factory<AviaTariffsFilterGroupItemsBuilder> {
  private final Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider;

  public AviaTariffsFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    this.filterOptionItemBuilderProvider = filterOptionItemBuilderProvider;
  }

  @Override
  public AviaTariffsFilterGroupItemsBuilder get() {
    // The option item builder is fetched before the constructor runs, so a failure in the provider
    // surfaces here and no group builder is created.
    return newInstance(filterOptionItemBuilderProvider.get());
  }

  public static AviaTariffsFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    // Only wraps the provider; calling create never builds a dependency.
    return new AviaTariffsFilterGroupItemsBuilder_Factory(filterOptionItemBuilderProvider);
  }

  public static AviaTariffsFilterGroupItemsBuilder newInstance(
      TransportFilterOptionItemBuilder filterOptionItemBuilder) {
    // Skips providers entirely, for callers that already hold an option item builder.
    return new AviaTariffsFilterGroupItemsBuilder(filterOptionItemBuilder);
  }
}
