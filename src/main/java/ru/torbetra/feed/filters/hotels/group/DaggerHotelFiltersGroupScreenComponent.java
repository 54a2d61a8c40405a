/*
 * Wires the hotel filters group screen. The static factory() returns a Factory whose create()
 * takes the screen config and an external dependencies object. It returns a component whose
 * getViewModel() yields the screen's view model. At construction the component builds a chain of
 * providers bottom-up: the input/output contract, filters API and price formatter are read from
 * the dependencies object, the config is wrapped as a constant, and the interactor, the builders
 * and the view model are each memoized per component. Nothing is resolved until the first
 * getViewModel() call.
 */
package ru.torbetra.feed.filters.hotels.group;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterButtonItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterButtonItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterItemsBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterOptionItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFilterOptionItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.HotelFiltersErrorItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterDistanceSliderItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterDistanceSliderItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterMoneySliderItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterMoneySliderItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterSliderItemBuilder;
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterSliderItemBuilder_Factory;
import ru.torbetra.feed.filters.hotels.group.domain.interactor.HotelFiltersGroupInteractor;
import ru.torbetra.feed.filters.hotels.group.domain.interactor.HotelFiltersGroupInteractor_Factory;
import ru.torbetra.feed.filters.hotels.group.presentation.model.HotelFiltersGroupScreenViewModel;
import ru.torbetra.feed.filters.hotels.group.presentation.model.HotelFiltersGroupScreenViewModel_Factory;
import ru.torbetra.feed.filters.hotels.group.presentation.model.builder.HotelFiltersGroupScreenViewStateBuilder;
import ru.torbetra.feed.filters.hotels.group.presentation.model.builder.HotelFiltersGroupScreenViewStateBuilder_Factory;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter_Factory;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

/**
 * Not instantiable; factory() is the only entry point, and each call returns a new, stateless
 * Factory.
 */
public final class DaggerHotelFiltersGroupScreenComponent {
  private DaggerHotelFiltersGroupScreenComponent() {
  }

  public static HotelFiltersGroupScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelFiltersGroupScreenComponent.Factory {
    @Override
    public HotelFiltersGroupScreenComponent create(HotelFiltersGroupScreenConfig config,
        HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies) {
      // Both arguments are rejected with NullPointerException up front, so the providers built
      // from them never see null inputs; values returned by the dependencies' getters are checked
      // later, on first use.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelFiltersGroupScreenDependencies);
      return new HotelFiltersGroupScreenComponentImpl(hotelFiltersGroupScreenDependencies, config);
    }
  }

  /**
   * One graph exists per create() call, and two components never share memoized objects, so each
   * component gets its own view model, interactor and builders.
   */
  private static final class HotelFiltersGroupScreenComponentImpl implements HotelFiltersGroupScreenComponent {
    private final HotelFiltersGroupScreenComponentImpl hotelFiltersGroupScreenComponentImpl = this;

    private Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> getInputOutputProvider;

    private Provider<HotelsFeedCoreFiltersApi> getFiltersApiProvider;

    private Provider<HotelFiltersGroupInteractor> hotelFiltersGroupInteractorProvider;

    private Provider<HotelFiltersGroupScreenConfig> configProvider;

    private Provider<PriceFormatter> getPriceFormatterProvider;

    private Provider<HotelFilterMoneySliderItemBuilder> hotelFilterMoneySliderItemBuilderProvider;

    private Provider<HotelFilterDistanceSliderItemBuilder> hotelFilterDistanceSliderItemBuilderProvider;

    private Provider<HotelFilterSliderItemBuilder> hotelFilterSliderItemBuilderProvider;

    private Provider<HotelFilterButtonItemBuilder> hotelFilterButtonItemBuilderProvider;

    private Provider<HotelFilterOptionItemBuilder> hotelFilterOptionItemBuilderProvider;

    private Provider<HotelFilterItemsBuilder> hotelFilterItemsBuilderProvider;

    private Provider<HotelFiltersGroupScreenViewStateBuilder> hotelFiltersGroupScreenViewStateBuilderProvider;

    private Provider<HotelFiltersGroupScreenViewModel> hotelFiltersGroupScreenViewModelProvider;

    /**
     * All wiring happens eagerly in initialize(), but only provider objects are created there, and
     * no dependency getter runs during construction.
     */
    private HotelFiltersGroupScreenComponentImpl(
        HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies,
        HotelFiltersGroupScreenConfig config) {

      initialize(hotelFiltersGroupScreenDependencies, config);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies,
        final HotelFiltersGroupScreenConfig config) {
      // Assignment order matters: each create() call captures the current value of the fields it
      // is given. A provider must therefore be assigned before any line that passes it on, or the
      // consumer would hold null and fail on first use.
      this.getInputOutputProvider = new GetInputOutputProvider(hotelFiltersGroupScreenDependencies);
      this.getFiltersApiProvider = new GetFiltersApiProvider(hotelFiltersGroupScreenDependencies);
      // DoubleCheck memoizes with thread-safe lazy initialization, so the interactor is built at
      // most once per component.
      this.hotelFiltersGroupInteractorProvider = DoubleCheck.provider(HotelFiltersGroupInteractor_Factory.create(getFiltersApiProvider));
      // The config becomes a constant provider that always returns the exact object given to
      // create().
      this.configProvider = InstanceFactory.create(config);
      this.getPriceFormatterProvider = new GetPriceFormatterProvider(hotelFiltersGroupScreenDependencies);
      this.hotelFilterMoneySliderItemBuilderProvider = DoubleCheck.provider(HotelFilterMoneySliderItemBuilder_Factory.create(getPriceFormatterProvider));
      // DistanceFormatter_Factory is unscoped and passed straight in; any sharing comes only from
      // the memoized distance slider builder around it.
      this.hotelFilterDistanceSliderItemBuilderProvider = DoubleCheck.provider(HotelFilterDistanceSliderItemBuilder_Factory.create(DistanceFormatter_Factory.create()));
      // The slider builder takes both the money and distance builders, so those two must be
      // assigned above it; likewise the three item builders must precede HotelFilterItemsBuilder
      // below.
      this.hotelFilterSliderItemBuilderProvider = DoubleCheck.provider(HotelFilterSliderItemBuilder_Factory.create(hotelFilterMoneySliderItemBuilderProvider, hotelFilterDistanceSliderItemBuilderProvider));
      this.hotelFilterButtonItemBuilderProvider = DoubleCheck.provider(HotelFilterButtonItemBuilder_Factory.create());
      this.hotelFilterOptionItemBuilderProvider = DoubleCheck.provider(HotelFilterOptionItemBuilder_Factory.create());
      this.hotelFilterItemsBuilderProvider = DoubleCheck.provider(HotelFilterItemsBuilder_Factory.create(hotelFilterSliderItemBuilderProvider, hotelFilterButtonItemBuilderProvider, hotelFilterOptionItemBuilderProvider));
      // The error item builder factory is unscoped and passed directly, while the view-state
      // builder that receives it is memoized per component.
      this.hotelFiltersGroupScreenViewStateBuilderProvider = DoubleCheck.provider(HotelFiltersGroupScreenViewStateBuilder_Factory.create(configProvider, hotelFilterItemsBuilderProvider, HotelFiltersErrorItemBuilder_Factory.create()));
      // Last in the chain, because its factory is handed the input/output, interactor and
      // view-state builder providers, all of which must already be assigned.
      this.hotelFiltersGroupScreenViewModelProvider = DoubleCheck.provider(HotelFiltersGroupScreenViewModel_Factory.create(getInputOutputProvider, hotelFiltersGroupInteractorProvider, hotelFiltersGroupScreenViewStateBuilderProvider));
    }

    @Override
    public HotelFiltersGroupScreenViewModel getViewModel() {
      // The first call creates the view model through its memoized provider. Later calls on the
      // same component return that same instance without building anything again.
      return hotelFiltersGroupScreenViewModelProvider.get();
    }

    /**
     * Adapts a dependencies getter to a Provider; the getter runs each time get() is called, and
     * in this graph the only consumer is a memoized provider.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> {
      private final HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies;

      GetInputOutputProvider(HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies) {
        this.hotelFiltersGroupScreenDependencies = hotelFiltersGroupScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> get() {
        // A null from getInputOutput() throws NullPointerException here instead of reaching the
        // view model.
        return Preconditions.checkNotNullFromComponent(hotelFiltersGroupScreenDependencies.getInputOutput());
      }
    }

    private static final class GetFiltersApiProvider implements Provider<HotelsFeedCoreFiltersApi> {
      private final HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies;

      GetFiltersApiProvider(HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies) {
        this.hotelFiltersGroupScreenDependencies = hotelFiltersGroupScreenDependencies;
      }

      @Override
      public HotelsFeedCoreFiltersApi get() {
        // The same null rule applies to the filters API and is enforced when the interactor's
        // provider first resolves it.
        return Preconditions.checkNotNullFromComponent(hotelFiltersGroupScreenDependencies.getFiltersApi());
      }
    }

    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
      private final HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies;

      GetPriceFormatterProvider(HotelFiltersGroupScreenDependencies hotelFiltersGroupScreenDependencies) {
        this.hotelFiltersGroupScreenDependencies = hotelFiltersGroupScreenDependencies;
      }

      @Override
      public PriceFormatter get() {
        // Checked when the money slider builder's provider first resolves it; that builder is the
        // only consumer of the price formatter.
        return Preconditions.checkNotNullFromComponent(hotelFiltersGroupScreenDependencies.getPriceFormatter());
      }
    }
  }
}
