/*
 * Supplies AviaFeedDelegate from six providers: the avia feed interactor, the dispatchers
 * provider, the avia event handler, the avia view state builder, the transport offers params
 * mapper and the avia loading view state decorator. create() and the constructor only store the
 * providers. get() resolves each one and passes the values to newInstance(), which calls the
 * delegate's constructor. Nothing is cached here, so each get() yields a new delegate.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.AviaFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.AviaFeedEventHandler;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedDelegate_Factory implements Factory<AviaFeedDelegate> {
  private final Provider<AviaFeedInteractor> interactorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AviaFeedEventHandler> eventHandlerProvider;

  // Here the view state builder comes before the params mapper, the reverse of BusFeedDelegate's
  // constructor.
  private final Provider<AviaFeedViewStateBuilder> transportStateBuilderProvider;

  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  private final Provider<AviaFeedLoadingViewStateDecorator> loadingStateDecoratorProvider;

  public AviaFeedDelegate_Factory(
      Provider<AviaFeedInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AviaFeedEventHandler> eventHandlerProvider,
      Provider<AviaFeedViewStateBuilder> transportStateBuilderProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider,
      Provider<AviaFeedLoadingViewStateDecorator> loadingStateDecoratorProvider) {
    this.interactorProvider = interactorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.transportStateBuilderProvider = transportStateBuilderProvider;
    this.offersParamsMapperProvider = offersParamsMapperProvider;
    this.loadingStateDecoratorProvider = loadingStateDecoratorProvider;
  }

  @Override
  public AviaFeedDelegate get() {
    // Arguments follow AviaFeedDelegate's own constructor order, and all six providers are asked
    // anew on each call.
    return newInstance(interactorProvider.get(), dispatchersProvider.get(), eventHandlerProvider.get(), transportStateBuilderProvider.get(), offersParamsMapperProvider.get(), loadingStateDecoratorProvider.get());
  }

  public static AviaFeedDelegate_Factory create(
      Provider<AviaFeedInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AviaFeedEventHandler> eventHandlerProvider,
      Provider<AviaFeedViewStateBuilder> transportStateBuilderProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider,
      Provider<AviaFeedLoadingViewStateDecorator> loadingStateDecoratorProvider) {
    // Only stores the six providers.
    return new AviaFeedDelegate_Factory(interactorProvider, dispatchersProvider, eventHandlerProvider, transportStateBuilderProvider, offersParamsMapperProvider, loadingStateDecoratorProvider);
  }

  public static AviaFeedDelegate newInstance(AviaFeedInteractor interactor,
      DispatchersProvider dispatchers,
      AviaFeedEventHandler eventHandler,
      AviaFeedViewStateBuilder transportStateBuilder,
      TransportOffersParamsMapper offersParamsMapper,
      AviaFeedLoadingViewStateDecorator loadingStateDecorator) {
    // Builds the delegate from ready values without going through the providers.
    return new AviaFeedDelegate(interactor, dispatchers, eventHandler, transportStateBuilder, offersParamsMapper, loadingStateDecorator);
  }
}
