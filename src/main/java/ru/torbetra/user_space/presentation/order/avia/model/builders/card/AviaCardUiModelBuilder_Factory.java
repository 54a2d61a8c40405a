/*
 * Supplies AviaCardUiModelBuilder objects, the widest builder in this set. It depends on nine
 * other builders, drawn from this card package, from the shared avia builders package and from the
 * general order builders package. The nine providers are fixed at construction. On every call, get
 * resolves them all in constructor order and passes the results to newInstance, which calls the
 * AviaCardUiModelBuilder constructor by position. Callers that already hold the nine builders can
 * call newInstance directly and skip the providers.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaDocumentTypeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOnlineRegistrationBlockUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CardRoutePointInfoUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.RouteNameLocalityUiModelBuilder;

public final class AviaCardUiModelBuilder_Factory implements Factory<AviaCardUiModelBuilder> {
  /**
   * Field order matches the parameter order of the constructor, create and newInstance, and get
   * relies on that order. A new dependency must therefore be threaded through the fields, the
   * constructor, create, get and newInstance at the same position.
   */
  private final Provider<CardRoutePointInfoUiModelBuilder> flightPartInfoUiModelBuilderProvider;

  private final Provider<AviaTransfersUiModelBuilder> transfersUiModelBuilderProvider;

  private final Provider<AviaLuggageUiModelBuilder> luggageUiModelBuilderProvider;

  private final Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider;

  private final Provider<AviaPlaneInfoUiModelBuilder> planeInfoUiModelBuilderProvider;

  private final Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider;

  private final Provider<AviaOnlineRegistrationBlockUiModelBuilder> onlineRegistrationBlockUiModelBuilderProvider;

  /**
   * This field holds an AviaDocumentTypeUiModelBuilder from the avia builders package, not the
   * general payment documents builder that other factories here store under similar names.
   */
  private final Provider<AviaDocumentTypeUiModelBuilder> documentsUiModelBuilderProvider;

  private final Provider<AviaFlightInfoUiModelBuilder> flightInfoUiModelBuilderProvider;

  /**
   * Stores the providers without resolving them, so building the factory never creates any of the
   * nine builders; that work waits until get.
   */
  public AviaCardUiModelBuilder_Factory(
      Provider<CardRoutePointInfoUiModelBuilder> flightPartInfoUiModelBuilderProvider,
      Provider<AviaTransfersUiModelBuilder> transfersUiModelBuilderProvider,
      Provider<AviaLuggageUiModelBuilder> luggageUiModelBuilderProvider,
      Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider,
      Provider<AviaPlaneInfoUiModelBuilder> planeInfoUiModelBuilderProvider,
      Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider,
      Provider<AviaOnlineRegistrationBlockUiModelBuilder> onlineRegistrationBlockUiModelBuilderProvider,
      Provider<AviaDocumentTypeUiModelBuilder> documentsUiModelBuilderProvider,
      Provider<AviaFlightInfoUiModelBuilder> flightInfoUiModelBuilderProvider) {
    this.flightPartInfoUiModelBuilderProvider = flightPartInfoUiModelBuilderProvider;
    this.transfersUiModelBuilderProvider = transfersUiModelBuilderProvider;
    this.luggageUiModelBuilderProvider = luggageUiModelBuilderProvider;
    this.routeNameLocalityUiModelBuilderProvider = routeNameLocalityUiModelBuilderProvider;
    this.planeInfoUiModelBuilderProvider = planeInfoUiModelBuilderProvider;
    this.actionButtonsUiModelBuilderProvider = actionButtonsUiModelBuilderProvider;
    this.onlineRegistrationBlockUiModelBuilderProvider = onlineRegistrationBlockUiModelBuilderProvider;
    this.documentsUiModelBuilderProvider = documentsUiModelBuilderProvider;
    this.flightInfoUiModelBuilderProvider = flightInfoUiModelBuilderProvider;
  }

  @Override
  public AviaCardUiModelBuilder get() {
    // One get call makes nine provider calls and one constructor call, so ten get calls make
    // ninety provider calls and ten separate card builders. If any provider throws, the ones after
    // it in the argument list are not called.
    return newInstance(flightPartInfoUiModelBuilderProvider.get(), transfersUiModelBuilderProvider.get(), luggageUiModelBuilderProvider.get(), routeNameLocalityUiModelBuilderProvider.get(), planeInfoUiModelBuilderProvider.get(), actionButtonsUiModelBuilderProvider.get(), onlineRegistrationBlockUiModelBuilderProvider.get(), documentsUiModelBuilderProvider.get(), flightInfoUiModelBuilderProvider.get());
  }

  /**
   * create only forwards to the constructor, giving a static entry point that takes the same nine
   * providers in the same order.
   */
  public static AviaCardUiModelBuilder_Factory create(
      Provider<CardRoutePointInfoUiModelBuilder> flightPartInfoUiModelBuilderProvider,
      Provider<AviaTransfersUiModelBuilder> transfersUiModelBuilderProvider,
      Provider<AviaLuggageUiModelBuilder> luggageUiModelBuilderProvider,
      Provider<RouteNameLocalityUiModelBuilder> routeNameLocalityUiModelBuilderProvider,
      Provider<AviaPlaneInfoUiModelBuilder> planeInfoUiModelBuilderProvider,
      Provider<ActionButtonsUiModelBuilder> actionButtonsUiModelBuilderProvider,
      Provider<AviaOnlineRegistrationBlockUiModelBuilder> onlineRegistrationBlockUiModelBuilderProvider,
      Provider<AviaDocumentTypeUiModelBuilder> documentsUiModelBuilderProvider,
      Provider<AviaFlightInfoUiModelBuilder> flightInfoUiModelBuilderProvider) {
    return new AviaCardUiModelBuilder_Factory(flightPartInfoUiModelBuilderProvider, transfersUiModelBuilderProvider, luggageUiModelBuilderProvider, routeNameLocalityUiModelBuilderProvider, planeInfoUiModelBuilderProvider, actionButtonsUiModelBuilderProvider, onlineRegistrationBlockUiModelBuilderProvider, documentsUiModelBuilderProvider, flightInfoUiModelBuilderProvider);
  }

  /**
   * All nine parameters are passed straight through by position, with no null checks or defaults.
   */
  public static AviaCardUiModelBuilder newInstance(
      CardRoutePointInfoUiModelBuilder flightPartInfoUiModelBuilder,
      AviaTransfersUiModelBuilder transfersUiModelBuilder,
      AviaLuggageUiModelBuilder luggageUiModelBuilder,
      RouteNameLocalityUiModelBuilder routeNameLocalityUiModelBuilder,
      AviaPlaneInfoUiModelBuilder planeInfoUiModelBuilder,
      ActionButtonsUiModelBuilder actionButtonsUiModelBuilder,
      AviaOnlineRegistrationBlockUiModelBuilder onlineRegistrationBlockUiModelBuilder,
      AviaDocumentTypeUiModelBuilder documentsUiModelBuilder,
      AviaFlightInfoUiModelBuilder flightInfoUiModelBuilder) {
    return new AviaCardUiModelBuilder(flightPartInfoUiModelBuilder, transfersUiModelBuilder, luggageUiModelBuilder, routeNameLocalityUiModelBuilder, planeInfoUiModelBuilder, actionButtonsUiModelBuilder, onlineRegistrationBlockUiModelBuilder, documentsUiModelBuilder, flightInfoUiModelBuilder);
  }
}
