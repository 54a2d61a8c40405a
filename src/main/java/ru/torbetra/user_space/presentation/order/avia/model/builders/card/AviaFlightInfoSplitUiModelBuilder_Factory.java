/*
 * Assembles AviaFlightInfoSplitUiModelBuilder from four sub-builders, for the badge, description,
 * point and transfer info parts. The constructor or create() stores one provider per sub-builder.
 * get() then resolves all four and passes them by position to newInstance(), which calls the
 * builder's constructor. Because the four parameter types all differ, a reordering would fail to
 * compile rather than silently swap arguments.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaFlightInfoSplitUiModelBuilder_Factory implements Factory<AviaFlightInfoSplitUiModelBuilder> {
  /**
   * Each provider field is final and set only in the constructor, so one factory keeps the same
   * four sources for its whole life.
   */
  private final Provider<AviaFlightInfoSplitBadgeUiModelBuilder> badgeUiModelBuilderProvider;

  private final Provider<AviaFlightInfoSplitDescriptionUiModelBuilder> splitDescriptionUiModelBuilderProvider;

  private final Provider<AviaFlightInfoSplitPointUiModelBuilder> pointUiModelBuilderProvider;

  private final Provider<AviaFlightInfoSplitTransferInfoUiModelBuilder> transferInfoUiModelBuilderProvider;

  public AviaFlightInfoSplitUiModelBuilder_Factory(
      Provider<AviaFlightInfoSplitBadgeUiModelBuilder> badgeUiModelBuilderProvider,
      Provider<AviaFlightInfoSplitDescriptionUiModelBuilder> splitDescriptionUiModelBuilderProvider,
      Provider<AviaFlightInfoSplitPointUiModelBuilder> pointUiModelBuilderProvider,
      Provider<AviaFlightInfoSplitTransferInfoUiModelBuilder> transferInfoUiModelBuilderProvider) {
    this.badgeUiModelBuilderProvider = badgeUiModelBuilderProvider;
    this.splitDescriptionUiModelBuilderProvider = splitDescriptionUiModelBuilderProvider;
    this.pointUiModelBuilderProvider = pointUiModelBuilderProvider;
    this.transferInfoUiModelBuilderProvider = transferInfoUiModelBuilderProvider;
  }

  @Override
  public AviaFlightInfoSplitUiModelBuilder get() {
    // The providers are called left to right on every get(), and nothing is cached here. If the
    // point provider is an AviaFlightInfoSplitPointUiModelBuilder_Factory, for example, each call
    // here also pulls that builder's two formatters.
    return newInstance(badgeUiModelBuilderProvider.get(), splitDescriptionUiModelBuilderProvider.get(), pointUiModelBuilderProvider.get(), transferInfoUiModelBuilderProvider.get());
  }

  public static AviaFlightInfoSplitUiModelBuilder_Factory create(
      Provider<AviaFlightInfoSplitBadgeUiModelBuilder> badgeUiModelBuilderProvider,
      Provider<AviaFlightInfoSplitDescriptionUiModelBuilder> splitDescriptionUiModelBuilderProvider,
      Provider<AviaFlightInfoSplitPointUiModelBuilder> pointUiModelBuilderProvider,
      Provider<AviaFlightInfoSplitTransferInfoUiModelBuilder> transferInfoUiModelBuilderProvider) {
    return new AviaFlightInfoSplitUiModelBuilder_Factory(badgeUiModelBuilderProvider, splitDescriptionUiModelBuilderProvider, pointUiModelBuilderProvider, transferInfoUiModelBuilderProvider);
  }

  /**
   * Takes already resolved sub-builders, so the builder can be made without any providers.
   */
  public static AviaFlightInfoSplitUiModelBuilder newInstance(
      AviaFlightInfoSplitBadgeUiModelBuilder badgeUiModelBuilder,
      AviaFlightInfoSplitDescriptionUiModelBuilder splitDescriptionUiModelBuilder,
      AviaFlightInfoSplitPointUiModelBuilder pointUiModelBuilder,
      AviaFlightInfoSplitTransferInfoUiModelBuilder transferInfoUiModelBuilder) {
    return new AviaFlightInfoSplitUiModelBuilder(badgeUiModelBuilder, splitDescriptionUiModelBuilder, pointUiModelBuilder, transferInfoUiModelBuilder);
  }
}
