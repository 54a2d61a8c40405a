/*
 * Builds OrderingFeature for Dagger from fifteen dependencies. They fall into groups: state,
 * progress and event builders plus a state reducer; telemetry; the cart, voyagers, customer,
 * agreements and upsales repos; a CancelBookUseCase; a VoyagersValidator; two data mappers; and a
 * DispatchersProvider. The factory stores only Provider handles. get() resolves them all in one
 * fixed order and forwards them to newInstance, which calls the feature constructor. Adding or
 * removing a dependency means changing the fields, both constructor lists, get() and newInstance
 * together.
 */
package ru.torbetra.checkout.ui.feature.ordering;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.domain.feature.ordering.CancelBookUseCase;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator;
import ru.torbetra.checkout.telemetry.feature.ordering.OrderingFeatureTelemetry;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureEventBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingProgressStateBuilder;
import ru.torbetra.checkout.ui.feature.ordering.mapper.MetaInfoDataMapper;
import ru.torbetra.checkout.ui.feature.ordering.mapper.OrderingFeatureDataMapper;
import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class OrderingFeature_Factory implements Factory<OrderingFeature> {
  /**
   * The fields are declared in the same order as the constructor parameters, and get() reads them
   * in that order too. Keeping that order makes a mismatch easy to spot.
   */
  private final Provider<OrderingFeatureStateBuilder> stateBuilderProvider;

  private final Provider<OrderingFeatureStateReducer> stateReducerProvider;

  private final Provider<OrderingProgressStateBuilder> progressStateBuilderProvider;

  private final Provider<OrderingFeatureEventBuilder> eventBuilderProvider;

  private final Provider<OrderingFeatureTelemetry> telemetryProvider;

  /**
   * The five repository providers that follow feed the feature its cart, voyager, customer,
   * agreement and upsale data.
   */
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<CustomerRepo> customerRepoProvider;

  private final Provider<AgreementsRepo> agreementsRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  /**
   * This field supplies the CancelBookUseCase that newInstance receives as cbuc.
   */
  private final Provider<CancelBookUseCase> cancelBookProvider;

  /**
   * This field supplies the VoyagersValidator that newInstance receives as validator.
   */
  private final Provider<VoyagersValidator> voyagersValidatorProvider;

  private final Provider<MetaInfoDataMapper> metaInfoDataMapperProvider;

  private final Provider<OrderingFeatureDataMapper> dataMapperProvider;

  /**
   * The DispatchersProvider comes last here, while the other feature factories take it first. Keep
   * it last, because get() and newInstance rely on this position.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The constructor only stores the handles, and none of the fifteen providers is called yet. Any
   * failure to resolve a dependency therefore surfaces on the first get().
   */
  public OrderingFeature_Factory(Provider<OrderingFeatureStateBuilder> stateBuilderProvider,
      Provider<OrderingFeatureStateReducer> stateReducerProvider,
      Provider<OrderingProgressStateBuilder> progressStateBuilderProvider,
      Provider<OrderingFeatureEventBuilder> eventBuilderProvider,
      Provider<OrderingFeatureTelemetry> telemetryProvider, Provider<CartRepo> cartRepoProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<CancelBookUseCase> cancelBookProvider,
      Provider<VoyagersValidator> voyagersValidatorProvider,
      Provider<MetaInfoDataMapper> metaInfoDataMapperProvider,
      Provider<OrderingFeatureDataMapper> dataMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.stateBuilderProvider = stateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.progressStateBuilderProvider = progressStateBuilderProvider;
    this.eventBuilderProvider = eventBuilderProvider;
    this.telemetryProvider = telemetryProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.customerRepoProvider = customerRepoProvider;
    this.agreementsRepoProvider = agreementsRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.cancelBookProvider = cancelBookProvider;
    this.voyagersValidatorProvider = voyagersValidatorProvider;
    this.metaInfoDataMapperProvider = metaInfoDataMapperProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Asks all fifteen providers, from the state builder through to the dispatchers, and builds a
   * new OrderingFeature each time. If any provider throws, the feature is not built, even if
   * earlier providers have already produced their values.
   */
  @Override
  public OrderingFeature get() {
    return newInstance(stateBuilderProvider.get(), stateReducerProvider.get(), progressStateBuilderProvider.get(), eventBuilderProvider.get(), telemetryProvider.get(), cartRepoProvider.get(), voyagersRepoProvider.get(), customerRepoProvider.get(), agreementsRepoProvider.get(), upsalesRepoProvider.get(), cancelBookProvider.get(), voyagersValidatorProvider.get(), metaInfoDataMapperProvider.get(), dataMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers. It has the same parameter order as the
   * constructor.
   */
  public static OrderingFeature_Factory create(
      Provider<OrderingFeatureStateBuilder> stateBuilderProvider,
      Provider<OrderingFeatureStateReducer> stateReducerProvider,
      Provider<OrderingProgressStateBuilder> progressStateBuilderProvider,
      Provider<OrderingFeatureEventBuilder> eventBuilderProvider,
      Provider<OrderingFeatureTelemetry> telemetryProvider, Provider<CartRepo> cartRepoProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CustomerRepo> customerRepoProvider,
      Provider<AgreementsRepo> agreementsRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<CancelBookUseCase> cancelBookProvider,
      Provider<VoyagersValidator> voyagersValidatorProvider,
      Provider<MetaInfoDataMapper> metaInfoDataMapperProvider,
      Provider<OrderingFeatureDataMapper> dataMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OrderingFeature_Factory(stateBuilderProvider, stateReducerProvider, progressStateBuilderProvider, eventBuilderProvider, telemetryProvider, cartRepoProvider, voyagersRepoProvider, customerRepoProvider, agreementsRepoProvider, upsalesRepoProvider, cancelBookProvider, voyagersValidatorProvider, metaInfoDataMapperProvider, dataMapperProvider, dispatchersProvider);
  }

  /**
   * Accepts resolved values. The parameter names cbuc, validator and dispatchers differ from the
   * provider field names, but each one's position matches the field's position in get().
   */
  public static OrderingFeature newInstance(OrderingFeatureStateBuilder stateBuilder,
      OrderingFeatureStateReducer stateReducer,
      OrderingProgressStateBuilder progressStateBuilder,
      OrderingFeatureEventBuilder eventBuilder, OrderingFeatureTelemetry telemetry,
      CartRepo cartRepo, VoyagersRepo voyagersRepo, CustomerRepo customerRepo,
      AgreementsRepo agreementsRepo, UpsalesRepo upsalesRepo, CancelBookUseCase cbuc,
      VoyagersValidator validator, MetaInfoDataMapper metaInfoDataMapper,
      OrderingFeatureDataMapper dataMapper, DispatchersProvider dispatchers) {
    // Passes all fifteen values straight through in declaration order. Several neighbouring
    // parameters are repository types, so their order must match the OrderingFeature constructor.
    return new OrderingFeature(stateBuilder, stateReducer, progressStateBuilder, eventBuilder, telemetry, cartRepo, voyagersRepo, customerRepo, agreementsRepo, upsalesRepo, cbuc, validator, metaInfoDataMapper, dataMapper, dispatchers);
  }
}
