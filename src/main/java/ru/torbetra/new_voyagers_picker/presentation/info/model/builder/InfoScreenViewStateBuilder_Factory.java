/*
 * Creates InfoScreenViewStateBuilder from a solution config provider and a BottomInfoBlocksBuilder
 * provider. get() resolves both providers again on each call. When BottomInfoBlocksBuilder_Factory
 * is the supplier, every view-state builder therefore gets its own bottom-blocks builder.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class InfoScreenViewStateBuilder_Factory implements Factory<InfoScreenViewStateBuilder> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  private final Provider<BottomInfoBlocksBuilder> bottomInfoBlocksBuilderProvider;

  public InfoScreenViewStateBuilder_Factory(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<BottomInfoBlocksBuilder> bottomInfoBlocksBuilderProvider) {
    this.configProvider = configProvider;
    this.bottomInfoBlocksBuilderProvider = bottomInfoBlocksBuilderProvider;
  }

  /**
   * The config is resolved before the bottom-blocks builder, and both go to newInstance in
   * constructor order.
   */
  @Override
  public InfoScreenViewStateBuilder get() {
    return newInstance(configProvider.get(), bottomInfoBlocksBuilderProvider.get());
  }

  public static InfoScreenViewStateBuilder_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<BottomInfoBlocksBuilder> bottomInfoBlocksBuilderProvider) {
    return new InfoScreenViewStateBuilder_Factory(configProvider, bottomInfoBlocksBuilderProvider);
  }

  /**
   * Bypasses providers for callers that already hold both values.
   */
  public static InfoScreenViewStateBuilder newInstance(VoyagersPickerSolutionConfig config,
      BottomInfoBlocksBuilder bottomInfoBlocksBuilder) {
    return new InfoScreenViewStateBuilder(config, bottomInfoBlocksBuilder);
  }
}
