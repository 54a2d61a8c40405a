/*
 * Makes HotelStoryFaqViewModel from two providers, a view-state builder and the FAQ input-output
 * channel. get() asks each provider once per call, builder first, and hands both values to
 * newInstance, the only place the constructor runs. create() and the public constructor are two
 * equal ways to get the factory.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoryFaqViewModel_Factory implements Factory<HotelStoryFaqViewModel> {
  private final Provider<HotelStoryFaqViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider;

  public HotelStoryFaqViewModel_Factory(
      Provider<HotelStoryFaqViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoryFaqViewModel get() {
    // Both providers are asked on every call, so two view models share a builder or channel only
    // if the providers hand back shared instances.
    return newInstance(viewStateBuilderProvider.get(), inputOutputProvider.get());
  }

  public static HotelStoryFaqViewModel_Factory create(
      Provider<HotelStoryFaqViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider) {
    return new HotelStoryFaqViewModel_Factory(viewStateBuilderProvider, inputOutputProvider);
  }

  public static HotelStoryFaqViewModel newInstance(HotelStoryFaqViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput> inputOutput) {
    return new HotelStoryFaqViewModel(viewStateBuilder, inputOutput);
  }
}
