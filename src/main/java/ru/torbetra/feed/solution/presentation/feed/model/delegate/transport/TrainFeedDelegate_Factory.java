/*
 * Builds TrainFeedDelegate objects for Dagger. Each of the six Provider fields supplies one of the
 * delegate's dependencies. get() takes one value from each provider and passes them to
 * newInstance, which calls the delegate's constructor. create() and the public constructor only
 * store the providers, so no dependency is resolved until get() runs. Each get() call builds a new
 * TrainFeedDelegate; whether its dependencies are shared depends on the providers passed in.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TrainFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.TrainFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.TrainFeedEventHandler;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Silences the unchecked and rawtypes warnings for this class and changes no behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedDelegate_Factory implements Factory<TrainFeedDelegate> {
  // Each provider field is final, set once in the constructor and read only inside get().
  private final Provider<TrainFeedInteractor> interactorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TrainFeedEventHandler> eventHandlerProvider;

  private final Provider<TrainFeedViewStateBuilder> transportStateBuilderProvider;

  private final Provider<TransportOffersParamsMapper> offersParamsMapperProvider;

  private final Provider<TrainFeedLoadingViewStateDecorator> loadingStateDecoratorProvider;

  public TrainFeedDelegate_Factory(
      Provider<TrainFeedInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainFeedEventHandler> eventHandlerProvider,
      Provider<TrainFeedViewStateBuilder> transportStateBuilderProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider,
      Provider<TrainFeedLoadingViewStateDecorator> loadingStateDecoratorProvider) {
    // The providers are stored as given and none of them is asked for a value, so building this
    // factory never resolves a dependency.
    this.interactorProvider = interactorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.transportStateBuilderProvider = transportStateBuilderProvider;
    this.offersParamsMapperProvider = offersParamsMapperProvider;
    this.loadingStateDecoratorProvider = loadingStateDecoratorProvider;
  }

  @Override
  public TrainFeedDelegate get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // any get() throws, no delegate is built and the later providers are not asked.
    return newInstance(interactorProvider.get(), dispatchersProvider.get(), eventHandlerProvider.get(), transportStateBuilderProvider.get(), offersParamsMapperProvider.get(), loadingStateDecoratorProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory over the same providers on
  // each call.
  public static TrainFeedDelegate_Factory create(
      Provider<TrainFeedInteractor> interactorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainFeedEventHandler> eventHandlerProvider,
      Provider<TrainFeedViewStateBuilder> transportStateBuilderProvider,
      Provider<TransportOffersParamsMapper> offersParamsMapperProvider,
      Provider<TrainFeedLoadingViewStateDecorator> loadingStateDecoratorProvider) {
    return new TrainFeedDelegate_Factory(interactorProvider, dispatchersProvider, eventHandlerProvider, transportStateBuilderProvider, offersParamsMapperProvider, loadingStateDecoratorProvider);
  }

  // Can be called with ready values and no providers at all.
  public static TrainFeedDelegate newInstance(TrainFeedInteractor interactor,
      DispatchersProvider dispatchers,
      TrainFeedEventHandler eventHandler,
      TrainFeedViewStateBuilder transportStateBuilder,
      TransportOffersParamsMapper offersParamsMapper,
      TrainFeedLoadingViewStateDecorator loadingStateDecorator) {
    // The parameters go to the constructor by position, so their order must match
    // TrainFeedDelegate's constructor parameters.
    return new TrainFeedDelegate(interactor, dispatchers, eventHandler, transportStateBuilder, offersParamsMapper, loadingStateDecorator);
  }
}
