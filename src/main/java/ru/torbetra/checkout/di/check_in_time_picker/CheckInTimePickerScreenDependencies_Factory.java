/*
 * Builds CheckInTimePickerScreenDependencies for Dagger from four providers: the locale provider,
 * the three-letter month date formatter, the dispatchers provider and the screen's input/output
 * channel. The constructor and create only store the providers and do not call them. Only get
 * pulls one value from each, in a fixed order, and hands them to newInstance. Nothing is cached,
 * so every get yields a new dependencies object built from whatever the providers return at that
 * moment. Callers that already hold the four values can call newInstance directly and skip the
 * providers.
 */
package ru.torbetra.checkout.di.check_in_time_picker;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CheckInTimePickerScreenDependencies_Factory implements Factory<CheckInTimePickerScreenDependencies> {
  /**
   * Each field is a source that is read once for every get, never at construction.
   */
  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider;

  public CheckInTimePickerScreenDependencies_Factory(Provider<LocaleProvider> localeProviderProvider, Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider) {
    this.localeProviderProvider = localeProviderProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public CheckInTimePickerScreenDependencies get() {
    // All four providers are read again on every call, so an unscoped provider may hand each new
    // dependencies object a different instance.
    return newInstance(localeProviderProvider.get(), threeLetterMonthDateFormatterProvider.get(), dispatchersProviderProvider.get(), inputOutputProvider.get());
  }

  public static CheckInTimePickerScreenDependencies_Factory create(Provider<LocaleProvider> localeProviderProvider, Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> inputOutputProvider) {
    // Static twin of the constructor; the providers are still not read until get.
    return new CheckInTimePickerScreenDependencies_Factory(localeProviderProvider, threeLetterMonthDateFormatterProvider, dispatchersProviderProvider, inputOutputProvider);
  }

  public static CheckInTimePickerScreenDependencies newInstance(LocaleProvider localeProvider, ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter, DispatchersProvider dispatchersProvider, SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> inputOutput) {
    // Values go to the constructor by position, so this order must stay in step with that
    // constructor's parameter list.
    return new CheckInTimePickerScreenDependencies(localeProvider, threeLetterMonthDateFormatter, dispatchersProvider, inputOutput);
  }
}
