/*
 * Supplies the Function1 that receives TrainSeatsOutput values and returns Unit, built by
 * TrainSeatsActivityModule.Companion from a TrainSeatsViewModel provider. Unlike the other
 * factories in this package, it passes the provider itself onward and does not pass a resolved
 * view model.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.train.seats.presentation.TrainSeatsViewModel;
import ru.torbetra.train.seats.solution.TrainSeatsOutput;

public final class TrainSeatsActivityModule_Companion_ProvideTrainSeatsOutputHandlerFactory implements Factory<Function1<TrainSeatsOutput, Unit>> {
  private final Provider<TrainSeatsViewModel> viewModelProvider;

  public TrainSeatsActivityModule_Companion_ProvideTrainSeatsOutputHandlerFactory(
      Provider<TrainSeatsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<TrainSeatsOutput, Unit> get() {
    // The Provider is passed unresolved, so building the handler does not create a
    // TrainSeatsViewModel here. When the view model is fetched, and how often, is left to the
    // companion method.
    return provideTrainSeatsOutputHandler(viewModelProvider);
  }

  public static TrainSeatsActivityModule_Companion_ProvideTrainSeatsOutputHandlerFactory create(
      Provider<TrainSeatsViewModel> viewModelProvider) {
    return new TrainSeatsActivityModule_Companion_ProvideTrainSeatsOutputHandlerFactory(viewModelProvider);
  }

  public static Function1<TrainSeatsOutput, Unit> provideTrainSeatsOutputHandler(
      Provider<TrainSeatsViewModel> viewModel) {
    // A null handler from the companion method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(TrainSeatsActivityModule.Companion.provideTrainSeatsOutputHandler(viewModel));
  }
}
