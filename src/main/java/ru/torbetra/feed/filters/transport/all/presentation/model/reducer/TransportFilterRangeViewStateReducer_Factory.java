/*
 * Dagger factory for TransportFilterRangeViewStateReducer: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;

/**
 * Keeps no built instance: every get() yields a separate TransportFilterRangeViewStateReducer.
 */
public final class TransportFilterRangeViewStateReducer_Factory implements Factory<TransportFilterRangeViewStateReducer> {
  /**
   * Provides the slider item builder whose rebuild the reducer calls on the slider item matching a
   * dragged slider's filter.
   */
  private final Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider;

  public TransportFilterRangeViewStateReducer_Factory(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
  }

  @Override
  public TransportFilterRangeViewStateReducer get() {
    // One provider lookup per call; a failure there propagates and no reducer is made.
    return newInstance(sliderItemBuilderProvider.get());
  }

  /**
   * Static entry point; each call makes a new factory around the given provider.
   */
  public static TransportFilterRangeViewStateReducer_Factory create(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    return new TransportFilterRangeViewStateReducer_Factory(sliderItemBuilderProvider);
  }

  /**
   * Takes a ready slider item builder directly, without any provider.
   */
  public static TransportFilterRangeViewStateReducer newInstance(
      TransportFilterSliderItemBuilder sliderItemBuilder) {
    return new TransportFilterRangeViewStateReducer(sliderItemBuilder);
  }
}
