/*
 * Dagger factory for CheckInTimePickerViewModel: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.check_in_time_picker.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.check_in_time_picker.CheckInTimePickerScreenConfig;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Each get call builds a new view model, and with it a new list of times, from the three
 * providers.
 */
public final class CheckInTimePickerViewModel_Factory implements Factory<CheckInTimePickerViewModel> {
  /**
   * The config fixes the time range, the selection and fromScreen for the whole life of the view
   * model built from it.
   */
  private final Provider<CheckInTimePickerScreenConfig> configProvider;

  /**
   * The channel through which a picked time is output; the view model keeps it.
   */
  private final Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider;

  /**
   * The formatter is used only while the initial state is built; the view model does not store it.
   */
  private final Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider;

  public CheckInTimePickerViewModel_Factory(Provider<CheckInTimePickerScreenConfig> configProvider, Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider, Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.timeWithSameDayFormatterProvider = timeWithSameDayFormatterProvider;
  }

  @Override
  public CheckInTimePickerViewModel get() {
    // Providers are read in constructor order: config, input-output, formatter; buildViewState
    // runs inside this call, so all formatting happens here.
    return newInstance(configProvider.get(), inputOutputProvider.get(), timeWithSameDayFormatterProvider.get());
  }

  /**
   * Only stores the providers; no config is read and no list is built until get.
   */
  public static CheckInTimePickerViewModel_Factory create(Provider<CheckInTimePickerScreenConfig> configProvider, Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider, Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider) {
    return new CheckInTimePickerViewModel_Factory(configProvider, inputOutputProvider, timeWithSameDayFormatterProvider);
  }

  /**
   * For callers with all three dependencies already in hand; it builds the state at once, just as
   * get does.
   */
  public static CheckInTimePickerViewModel newInstance(CheckInTimePickerScreenConfig config, SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> inputOutput, TimeWithSameDayFormatter timeWithSameDayFormatter) {
    return new CheckInTimePickerViewModel(config, inputOutput, timeWithSameDayFormatter);
  }
}
