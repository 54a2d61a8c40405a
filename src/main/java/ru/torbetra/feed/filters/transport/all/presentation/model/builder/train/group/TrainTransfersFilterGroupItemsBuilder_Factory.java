/*
 * Dagger factory for TrainTransfersFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;

/**
 * Keeps no built instance: every get() yields a separate TrainTransfersFilterGroupItemsBuilder
 * holding the slider and switch item builders it was given.
 */
public final class TrainTransfersFilterGroupItemsBuilder_Factory implements Factory<TrainTransfersFilterGroupItemsBuilder> {
  /**
   * Slider item builder provider; get() resolves it first.
   */
  private final Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider;
  /**
   * Switch item builder provider; get() resolves it second, after the slider one.
   */
  private final Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider;

  public TrainTransfersFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider,
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
    this.switchItemBuilderProvider = switchItemBuilderProvider;
  }

  @Override
  public TrainTransfersFilterGroupItemsBuilder get() {
    // Both providers are asked on every call, slider then switch; if the slider provider throws,
    // the switch provider is never reached and no builder is made.
    return newInstance(sliderItemBuilderProvider.get(), switchItemBuilderProvider.get());
  }

  /**
   * Static entry point; each call wraps the two providers in a new factory.
   */
  public static TrainTransfersFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider,
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider) {
    return new TrainTransfersFilterGroupItemsBuilder_Factory(sliderItemBuilderProvider, switchItemBuilderProvider);
  }

  /**
   * Parameters follow the constructor order, slider builder then switch builder; the two types
   * differ, so swapping them fails to compile.
   */
  public static TrainTransfersFilterGroupItemsBuilder newInstance(
      TransportFilterSliderItemBuilder sliderItemBuilder,
      TransportFilterSwitchItemBuilder switchItemBuilder) {
    return new TrainTransfersFilterGroupItemsBuilder(sliderItemBuilder, switchItemBuilder);
  }
}
