/*
 * Supplies BusFeedDelegate from six providers: the bus feed interactor, the dispatchers provider,
 * the bus event handler, the transport offers params mapper, the bus view state builder and the
 * bus loading view state decorator. create() and the constructor only store them. get() resolves
 * every provider and passes the values to newInstance(), which calls the constructor. A new
 * delegate is built on each get() call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.BusFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.BusFeedEventHandler;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedDelegate_Factory implements Factory<BusFeedDelegate> {
  private final Provider<BusFeedInteractor> interactorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<BusFeedEventHandler> eventHandlerProvider;

  // The params mapper is fourth and the view state builder fifth, matching BusFeedDelegate's
  // constructor; the avia delegate takes these two the other way round.
  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  private final Provider<BusFeedViewStateBuilder> transportStateBuilderProvider;

  private final Provider<BusFeedLoadingViewStateDecorator> loadingStateDecoratorProvider;

  public BusFeedDelegate_Factory(
      Provider<BusFeedInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<BusFeedEventHandler> eventHandlerProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider,
      Provider<BusFeedViewStateBuilder> transportStateBuilderProvider,
      Provider<BusFeedLoadingViewStateDecorator> loadingStateDecoratorProvider) {
    this.interactorProvider = interactorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.offersParamsMapperProvider = offersParamsMapperProvider;
    this.transportStateBuilderProvider = transportStateBuilderProvider;
    this.loadingStateDecoratorProvider = loadingStateDecoratorProvider;
  }

  @Override
  public BusFeedDelegate get() {
    // Each provider is asked anew per call, so whether delegates share a dependency depends on how
    // that provider is bound.
    return newInstance(interactorProvider.get(), dispatchersProvider.get(), eventHandlerProvider.get(), offersParamsMapperProvider.get(), transportStateBuilderProvider.get(), loadingStateDecoratorProvider.get());
  }

  public static BusFeedDelegate_Factory create(
      Provider<BusFeedInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<BusFeedEventHandler> eventHandlerProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider,
      Provider<BusFeedViewStateBuilder> transportStateBuilderProvider,
      Provider<BusFeedLoadingViewStateDecorator> loadingStateDecoratorProvider) {
    // Resolves nothing; the providers are read only in get().
    return new BusFeedDelegate_Factory(interactorProvider, dispatchersProvider, eventHandlerProvider, offersParamsMapperProvider, transportStateBuilderProvider, loadingStateDecoratorProvider);
  }

  public static BusFeedDelegate newInstance(BusFeedInteractor interactor,
      DispatchersProvider dispatchers,
      BusFeedEventHandler eventHandler,
      TransportOffersParamsMapper offersParamsMapper,
      BusFeedViewStateBuilder transportStateBuilder,
      BusFeedLoadingViewStateDecorator loadingStateDecorator) {
    // For callers that already hold all six values.
    return new BusFeedDelegate(interactor, dispatchers, eventHandler, offersParamsMapper, transportStateBuilder, loadingStateDecorator);
  }
}
