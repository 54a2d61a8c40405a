/*
 * Builds the CarSchemeSeatsBduiHandler by passing a BduiSolutionIO, a
 * CarSchemeSeatsSelectionBduiProvider, a DispatchersProvider and a Context to the module's
 * provideCarSchemeSeatsBduiHandler. The handler is one of the inputs the presenter factory in this
 * package takes, so building a presenter can pull these four dependencies as well. Nothing is
 * cached: each get() resolves every provider and asks the module for a handler again.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsBduiHandler;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiProvider;

/**
 * Holds the module plus one provider per handler dependency; the providers are fixed at
 * construction and only read inside get().
 */
public final class CarSchemeSeatsSelectionModule_ProvideCarSchemeSeatsBduiHandlerFactory implements Factory<CarSchemeSeatsBduiHandler> {
  private final CarSchemeSeatsSelectionModule module;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<CarSchemeSeatsSelectionBduiProvider> bduiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Context> contextProvider;

  public CarSchemeSeatsSelectionModule_ProvideCarSchemeSeatsBduiHandlerFactory(
      CarSchemeSeatsSelectionModule module, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<CarSchemeSeatsSelectionBduiProvider> bduiProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.bduiProvider = bduiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSchemeSeatsBduiHandler get() {
    // Arguments are evaluated left to right, so IO is resolved first and Context last; an
    // exception from any provider stops the call before the module method runs.
    return provideCarSchemeSeatsBduiHandler(module, bduiSolutionIOProvider.get(), bduiProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static CarSchemeSeatsSelectionModule_ProvideCarSchemeSeatsBduiHandlerFactory create(
      CarSchemeSeatsSelectionModule module, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<CarSchemeSeatsSelectionBduiProvider> bduiProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Context> contextProvider) {
    return new CarSchemeSeatsSelectionModule_ProvideCarSchemeSeatsBduiHandlerFactory(module, bduiSolutionIOProvider, bduiProvider, dispatchersProvider, contextProvider);
  }

  public static CarSchemeSeatsBduiHandler provideCarSchemeSeatsBduiHandler(
      CarSchemeSeatsSelectionModule instance, BduiSolutionIO bduiSolutionIO,
      CarSchemeSeatsSelectionBduiProvider bduiProvider, DispatchersProvider dispatchersProvider,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // either yields a handler or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideCarSchemeSeatsBduiHandler(bduiSolutionIO, bduiProvider, dispatchersProvider, context));
  }
}
