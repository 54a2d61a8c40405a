/*
 * Builds SbpCardViewModel objects from four Dagger providers: payment config, state builder, IO
 * and reducer. get() reads every provider once and passes the values in that order to newInstance,
 * which calls the constructor. create() only stores the providers. The factory caches nothing
 * itself, so any sharing comes from the providers it is given, as when a component wraps this
 * factory in a caching provider.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentConfig;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentIO;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer.SbpCardViewStateReducer;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.statebuilder.SbpPaymentStateBuilder;

public final class SbpCardViewModel_Factory implements Factory<SbpCardViewModel> {
  private final Provider<SbpPaymentConfig> configProvider;

  private final Provider<SbpPaymentStateBuilder> viewStateBuilderProvider;

  private final Provider<SbpPaymentIO> ioProvider;

  private final Provider<SbpCardViewStateReducer> reducerProvider;

  public SbpCardViewModel_Factory(Provider<SbpPaymentConfig> configProvider,
      Provider<SbpPaymentStateBuilder> viewStateBuilderProvider, Provider<SbpPaymentIO> ioProvider,
      Provider<SbpCardViewStateReducer> reducerProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.ioProvider = ioProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public SbpCardViewModel get() {
    // The providers are asked in order: config, then state builder, then IO, then reducer. If one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), ioProvider.get(), reducerProvider.get());
  }

  public static SbpCardViewModel_Factory create(Provider<SbpPaymentConfig> configProvider,
      Provider<SbpPaymentStateBuilder> viewStateBuilderProvider, Provider<SbpPaymentIO> ioProvider,
      Provider<SbpCardViewStateReducer> reducerProvider) {
    return new SbpCardViewModel_Factory(configProvider, viewStateBuilderProvider, ioProvider, reducerProvider);
  }

  public static SbpCardViewModel newInstance(SbpPaymentConfig config,
      SbpPaymentStateBuilder viewStateBuilder, SbpPaymentIO io, SbpCardViewStateReducer reducer) {
    // newInstance takes ready-made values, so callers that already hold the four objects can build
    // a view model without any providers.
    return new SbpCardViewModel(config, viewStateBuilder, io, reducer);
  }
}
