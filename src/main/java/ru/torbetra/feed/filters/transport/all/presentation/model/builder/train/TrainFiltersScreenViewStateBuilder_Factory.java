/*
 * Builds a TrainFiltersScreenViewStateBuilder from fourteen collaborators: train group item
 * builders for seats, car types, stations, carriers, services, train types, gender coupe,
 * transfers and has places; transport group builders for price, user rating and trip duration; a
 * range view-state reducer; and the applying-button state builder. The constructor or create
 * stores the providers once. Each get() resolves all of them and forwards the results to
 * newInstance, which calls the builder's constructor. The factory holds no other state, so it can
 * be called repeatedly, and each call yields a separate builder object.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportUserRatingFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainCarTypesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainGenderCoupeFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainHasPlacesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainSeatsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainStationsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTrainTypesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTransfersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarriersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer;

/**
 * As a Dagger Factory this class is also a javax.inject.Provider, so it can be passed wherever a
 * Provider<TrainFiltersScreenViewStateBuilder> is expected.
 */
public final class TrainFiltersScreenViewStateBuilder_Factory implements Factory<TrainFiltersScreenViewStateBuilder> {
  /**
   * The fourteen provider fields are final and set only in the constructor. They are not resolved
   * until get() runs, so creating the factory never creates any of the group builders themselves.
   */
  private final Provider<TrainSeatsFilterGroupItemsBuilder> seatsGroupItemsBuilderProvider;

  private final Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider;

  private final Provider<TrainCarTypesFilterGroupItemsBuilder> carTypesGroupItemsBuilderProvider;

  private final Provider<TrainStationsFilterGroupItemsBuilder> stationsGroupItemsBuilderProvider;

  /**
   * Price, user rating and trip duration use Transport-prefixed builder types from the common
   * group package, while the other group builders are train-specific types from the train group
   * packages.
   */
  private final Provider<TransportUserRatingFilterGroupItemsBuilder> ratingGroupItemsBuilderProvider;

  private final Provider<TrainCarriersFilterGroupItemsBuilder> carriersGroupItemsBuilderProvider;

  private final Provider<TrainServicesFilterGroupItemsBuilder> servicesGroupItemsBuilderProvider;

  private final Provider<TrainTrainTypesFilterGroupItemsBuilder> trainTypesGroupItemsBuilderProvider;

  private final Provider<TrainGenderCoupeFilterGroupItemsBuilder> genderCoupeGroupItemsBuilderProvider;

  private final Provider<TrainTransfersFilterGroupItemsBuilder> transfersGroupBuilderProvider;

  private final Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider;

  private final Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider;

  /**
   * This provider can be a TrainFiltersApplyingButtonViewStateBuilder_Factory, whose get() in turn
   * asks a PriceFormatter provider, so one screen builder request may chain into further factory
   * calls.
   */
  private final Provider<TrainFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider;

  /**
   * The has-places builder comes last in every signature, after the button builder, so any
   * appended or reordered parameter must keep this position consistent in all four places.
   */
  private final Provider<TrainHasPlacesFilterGroupItemsBuilder> hasPlacesGroupItemsBuilderProvider;

  /**
   * Parameter order matches the field list and the create and newInstance signatures. Because all
   * fourteen types differ, passing providers in the wrong position fails to compile rather than
   * miswiring a dependency.
   */
  public TrainFiltersScreenViewStateBuilder_Factory(
      Provider<TrainSeatsFilterGroupItemsBuilder> seatsGroupItemsBuilderProvider,
      Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider,
      Provider<TrainCarTypesFilterGroupItemsBuilder> carTypesGroupItemsBuilderProvider,
      Provider<TrainStationsFilterGroupItemsBuilder> stationsGroupItemsBuilderProvider,
      Provider<TransportUserRatingFilterGroupItemsBuilder> ratingGroupItemsBuilderProvider,
      Provider<TrainCarriersFilterGroupItemsBuilder> carriersGroupItemsBuilderProvider,
      Provider<TrainServicesFilterGroupItemsBuilder> servicesGroupItemsBuilderProvider,
      Provider<TrainTrainTypesFilterGroupItemsBuilder> trainTypesGroupItemsBuilderProvider,
      Provider<TrainGenderCoupeFilterGroupItemsBuilder> genderCoupeGroupItemsBuilderProvider,
      Provider<TrainTransfersFilterGroupItemsBuilder> transfersGroupBuilderProvider,
      Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider,
      Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider,
      Provider<TrainFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider,
      Provider<TrainHasPlacesFilterGroupItemsBuilder> hasPlacesGroupItemsBuilderProvider) {
    // No null check is made here; a null provider is only noticed when get() calls it and a
    // NullPointerException is thrown.
    this.seatsGroupItemsBuilderProvider = seatsGroupItemsBuilderProvider;
    this.priceGroupItemsBuilderProvider = priceGroupItemsBuilderProvider;
    this.carTypesGroupItemsBuilderProvider = carTypesGroupItemsBuilderProvider;
    this.stationsGroupItemsBuilderProvider = stationsGroupItemsBuilderProvider;
    this.ratingGroupItemsBuilderProvider = ratingGroupItemsBuilderProvider;
    this.carriersGroupItemsBuilderProvider = carriersGroupItemsBuilderProvider;
    this.servicesGroupItemsBuilderProvider = servicesGroupItemsBuilderProvider;
    this.trainTypesGroupItemsBuilderProvider = trainTypesGroupItemsBuilderProvider;
    this.genderCoupeGroupItemsBuilderProvider = genderCoupeGroupItemsBuilderProvider;
    this.transfersGroupBuilderProvider = transfersGroupBuilderProvider;
    this.tripDurationGroupItemsBuilderProvider = tripDurationGroupItemsBuilderProvider;
    this.rangeFilterViewStateReducerProvider = rangeFilterViewStateReducerProvider;
    this.filtersButtonStateBuilderProvider = filtersButtonStateBuilderProvider;
    this.hasPlacesGroupItemsBuilderProvider = hasPlacesGroupItemsBuilderProvider;
  }

  /**
   * Each call makes fourteen provider calls and one constructor call. Two calls to get() therefore
   * make twenty-eight provider calls and return two distinct builders, although any provider bound
   * as a singleton hands back the same collaborator both times.
   */
  @Override
  public TrainFiltersScreenViewStateBuilder get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not asked and no builder is created.
    return newInstance(seatsGroupItemsBuilderProvider.get(), priceGroupItemsBuilderProvider.get(), carTypesGroupItemsBuilderProvider.get(), stationsGroupItemsBuilderProvider.get(), ratingGroupItemsBuilderProvider.get(), carriersGroupItemsBuilderProvider.get(), servicesGroupItemsBuilderProvider.get(), trainTypesGroupItemsBuilderProvider.get(), genderCoupeGroupItemsBuilderProvider.get(), transfersGroupBuilderProvider.get(), tripDurationGroupItemsBuilderProvider.get(), rangeFilterViewStateReducerProvider.get(), filtersButtonStateBuilderProvider.get(), hasPlacesGroupItemsBuilderProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory, the same as calling
   * the constructor; nothing is resolved yet.
   */
  public static TrainFiltersScreenViewStateBuilder_Factory create(
      Provider<TrainSeatsFilterGroupItemsBuilder> seatsGroupItemsBuilderProvider,
      Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider,
      Provider<TrainCarTypesFilterGroupItemsBuilder> carTypesGroupItemsBuilderProvider,
      Provider<TrainStationsFilterGroupItemsBuilder> stationsGroupItemsBuilderProvider,
      Provider<TransportUserRatingFilterGroupItemsBuilder> ratingGroupItemsBuilderProvider,
      Provider<TrainCarriersFilterGroupItemsBuilder> carriersGroupItemsBuilderProvider,
      Provider<TrainServicesFilterGroupItemsBuilder> servicesGroupItemsBuilderProvider,
      Provider<TrainTrainTypesFilterGroupItemsBuilder> trainTypesGroupItemsBuilderProvider,
      Provider<TrainGenderCoupeFilterGroupItemsBuilder> genderCoupeGroupItemsBuilderProvider,
      Provider<TrainTransfersFilterGroupItemsBuilder> transfersGroupBuilderProvider,
      Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider,
      Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider,
      Provider<TrainFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider,
      Provider<TrainHasPlacesFilterGroupItemsBuilder> hasPlacesGroupItemsBuilderProvider) {
    return new TrainFiltersScreenViewStateBuilder_Factory(seatsGroupItemsBuilderProvider, priceGroupItemsBuilderProvider, carTypesGroupItemsBuilderProvider, stationsGroupItemsBuilderProvider, ratingGroupItemsBuilderProvider, carriersGroupItemsBuilderProvider, servicesGroupItemsBuilderProvider, trainTypesGroupItemsBuilderProvider, genderCoupeGroupItemsBuilderProvider, transfersGroupBuilderProvider, tripDurationGroupItemsBuilderProvider, rangeFilterViewStateReducerProvider, filtersButtonStateBuilderProvider, hasPlacesGroupItemsBuilderProvider);
  }

  /**
   * Builds the screen builder from dependencies that are already resolved and skips the providers
   * entirely, so code that already holds the objects can construct the builder directly.
   */
  public static TrainFiltersScreenViewStateBuilder newInstance(
      TrainSeatsFilterGroupItemsBuilder seatsGroupItemsBuilder,
      TransportPriceFilterGroupItemsBuilder priceGroupItemsBuilder,
      TrainCarTypesFilterGroupItemsBuilder carTypesGroupItemsBuilder,
      TrainStationsFilterGroupItemsBuilder stationsGroupItemsBuilder,
      TransportUserRatingFilterGroupItemsBuilder ratingGroupItemsBuilder,
      TrainCarriersFilterGroupItemsBuilder carriersGroupItemsBuilder,
      TrainServicesFilterGroupItemsBuilder servicesGroupItemsBuilder,
      TrainTrainTypesFilterGroupItemsBuilder trainTypesGroupItemsBuilder,
      TrainGenderCoupeFilterGroupItemsBuilder genderCoupeGroupItemsBuilder,
      TrainTransfersFilterGroupItemsBuilder transfersGroupBuilder,
      TransportTripDurationFilterGroupItemsBuilder tripDurationGroupItemsBuilder,
      TransportFilterRangeViewStateReducer rangeFilterViewStateReducer,
      TrainFiltersApplyingButtonViewStateBuilder filtersButtonStateBuilder,
      TrainHasPlacesFilterGroupItemsBuilder hasPlacesGroupItemsBuilder) {
    // The arguments are passed straight through in the same order. Any change to the builder's
    // constructor signature therefore needs matching edits to newInstance, create, get and the
    // constructor above.
    return new TrainFiltersScreenViewStateBuilder(seatsGroupItemsBuilder, priceGroupItemsBuilder, carTypesGroupItemsBuilder, stationsGroupItemsBuilder, ratingGroupItemsBuilder, carriersGroupItemsBuilder, servicesGroupItemsBuilder, trainTypesGroupItemsBuilder, genderCoupeGroupItemsBuilder, transfersGroupBuilder, tripDurationGroupItemsBuilder, rangeFilterViewStateReducer, filtersButtonStateBuilder, hasPlacesGroupItemsBuilder);
  }
}
