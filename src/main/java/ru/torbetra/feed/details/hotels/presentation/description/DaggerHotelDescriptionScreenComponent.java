/*
 * Wires the hotel description screen. A caller gets a builder from factory(), passes a config and
 * the screen dependencies to build, and receives a component whose getViewModel returns the
 * HotelDescriptionViewModel. Inside, the config is wrapped as a constant provider that feeds the
 * view-state builder, and the input/output is read lazily from the dependencies. Both the builder
 * and the view model are memoized with DoubleCheck, so one component instance yields exactly one
 * view model.
 */
package ru.torbetra.feed.details.hotels.presentation.description;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.presentation.description.model.HotelDescriptionViewModel;
import ru.torbetra.feed.details.hotels.presentation.description.model.HotelDescriptionViewModel_Factory;
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilderImpl;
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilderImpl_Factory;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class DaggerHotelDescriptionScreenComponent {
  private DaggerHotelDescriptionScreenComponent() {
  }

  public static HotelDescriptionScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelDescriptionScreenComponent.Builder {
    @Override
    public HotelDescriptionScreenComponent build(
        HotelDescriptionScreenConfig config,
        HotelDescriptionScreenDependencies hotelDescriptionScreenDependencies) {
      // A null config or null dependencies throw NullPointerException here, at build time, rather
      // than later when a provider is first resolved.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelDescriptionScreenDependencies);
      return new HotelDescriptionScreenComponentImpl(hotelDescriptionScreenDependencies, config);
    }
  }

  private static final class HotelDescriptionScreenComponentImpl implements HotelDescriptionScreenComponent {
    private final HotelDescriptionScreenComponentImpl hotelDescriptionScreenComponentImpl = this;

    private Provider<HotelDescScreenViewStateBuilderImpl> hotelDescScreenViewStateBuilderImplProvider;

    private Provider<HotelDescriptionScreenConfig> configProvider;

    private Provider<HotelDescScreenViewStateBuilder> bindHotelDescScreenViewStateBuilderProvider;

    private Provider<SolutionScreenInputOutput> getInputOutputProvider;

    private Provider<HotelDescriptionViewModel> hotelDescriptionViewModelProvider;

    private HotelDescriptionScreenComponentImpl(
        HotelDescriptionScreenDependencies hotelDescriptionScreenDependencies,
        HotelDescriptionScreenConfig configParam) {

      initialize(hotelDescriptionScreenDependencies, configParam);
    }

    private void initialize(
        final HotelDescriptionScreenDependencies hotelDescriptionScreenDependencies,
        final HotelDescriptionScreenConfig configParam) {
      // Order matters here. Each create call below captures the provider reference it is given at
      // that moment, so getInputOutputProvider and configProvider must be set before the factories
      // that take them. Otherwise those factories would hold null and fail on their first get.
      this.getInputOutputProvider = new GetInputOutputProvider(hotelDescriptionScreenDependencies);
      this.configProvider = InstanceFactory.create(configParam);
      this.hotelDescScreenViewStateBuilderImplProvider =
          HotelDescScreenViewStateBuilderImpl_Factory.create(configProvider);
      // DoubleCheck makes the view-state builder one lazily created instance per component. The
      // raw cast only re-types the implementation provider as a provider of the
      // HotelDescScreenViewStateBuilder interface.
      this.bindHotelDescScreenViewStateBuilderProvider =
          DoubleCheck.provider((Provider) hotelDescScreenViewStateBuilderImplProvider);
      this.hotelDescriptionViewModelProvider =
          DoubleCheck.provider(HotelDescriptionViewModel_Factory.create((Provider) getInputOutputProvider, bindHotelDescScreenViewStateBuilderProvider));
    }

    @Override
    public HotelDescriptionViewModel getViewModel() {
      // Every call returns the same view model, which is created on the first call.
      return hotelDescriptionViewModelProvider.get();
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput> {
      private final HotelDescriptionScreenDependencies hotelDescriptionScreenDependencies;

      GetInputOutputProvider(
          HotelDescriptionScreenDependencies hotelDescriptionScreenDependencies) {
        this.hotelDescriptionScreenDependencies = hotelDescriptionScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput get() {
        // Asks the dependencies object on each get and throws NullPointerException if it returns
        // null. Because the view model is memoized, this path runs at most once.
        return Preconditions.checkNotNullFromComponent(hotelDescriptionScreenDependencies.getInputOutput());
      }
    }
  }
}
