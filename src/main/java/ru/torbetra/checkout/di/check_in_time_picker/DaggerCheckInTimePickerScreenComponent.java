/*
 * Builds the check-in time picker's object graph with Dagger. factory() returns a Factory whose
 * create checks the config and the dependencies object for null and hands both to
 * CheckInTimePickerScreenComponentImpl, which wires the providers once; getViewModel is its only
 * output. The locale provider and the three-letter month formatter come from the dependencies and
 * feed the time formatters that label each hour.
 */
package ru.torbetra.checkout.di.check_in_time_picker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TimeWithSameDayFormatter_Factory;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput;
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput;
import ru.torbetra.checkout.ui.check_in_time_picker.model.CheckInTimePickerViewModel;
import ru.torbetra.checkout.ui.check_in_time_picker.model.CheckInTimePickerViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class DaggerCheckInTimePickerScreenComponent {
  /**
   * The private constructor leaves factory() as the only way in.
   */
  private DaggerCheckInTimePickerScreenComponent() {
  }

  public static CheckInTimePickerScreenComponent.Factory factory() {
    // Each call returns a new Factory; it holds no state, so keeping or discarding it changes
    // nothing.
    return new Factory();
  }

  private static final class Factory implements CheckInTimePickerScreenComponent.Factory {
    @Override
    public CheckInTimePickerScreenComponent create(CheckInTimePickerScreenConfig config,
        CheckInTimePickerScreenDependencies dependencies) {
      // Both checks throw NullPointerException before any wiring starts, so a null argument fails
      // here and not later inside a provider.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The impl constructor takes (dependencies, config), the reverse of create's order.
      return new CheckInTimePickerScreenComponentImpl(dependencies, config);
    }
  }

  /**
   * One instance exists per create call, and its memoized providers live as long as it does, so
   * scoped objects are shared within one component and never across two.
   */
  private static final class CheckInTimePickerScreenComponentImpl implements CheckInTimePickerScreenComponent {
    private final CheckInTimePickerScreenComponentImpl checkInTimePickerScreenComponentImpl = this;

    /**
     * Every provider field is set once by initialize; objects are built on the first get, not when
     * the component is constructed.
     */
    private Provider<CheckInTimePickerScreenConfig> configProvider;

    private Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> getInputOutputProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<TimeFormatter> timeFormatterProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    private Provider<TimeWithSameDayFormatter> timeWithSameDayFormatterProvider;

    private Provider<CheckInTimePickerViewModel> checkInTimePickerViewModelProvider;

    private CheckInTimePickerScreenComponentImpl(CheckInTimePickerScreenDependencies dependencies,
        CheckInTimePickerScreenConfig config) {

      initialize(dependencies, config);
    }

    /**
     * The order of assignments matters: a factory keeps the provider passed to it at creation, so
     * each field must be set before it is handed on. Moving the time formatter line above the
     * locale line, for example, would leave the factory holding a null provider.
     */
    private void initialize(final CheckInTimePickerScreenDependencies dependencies,
        final CheckInTimePickerScreenConfig config) {
      // Wraps the already checked config, so every get returns this same object.
      this.configProvider = InstanceFactory.create(config);
      this.getInputOutputProvider = new GetInputOutputProvider(dependencies);
      this.getLocaleProvider = new GetLocaleProviderProvider(dependencies);
      // DoubleCheck memoizes: the first get builds one TimeFormatter and later gets return it, so
      // every user in this graph shares that formatter.
      this.timeFormatterProvider = DoubleCheck.provider(TimeFormatter_Factory.create(getLocaleProvider));
      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(dependencies);
      // Not memoized here: each get on this provider builds a new TimeWithSameDayFormatter from
      // the shared time formatter and the month formatter.
      this.timeWithSameDayFormatterProvider = TimeWithSameDayFormatter_Factory.create(timeFormatterProvider, getThreeLetterMonthDateFormatterProvider);
      // Memoized, so the view model and the formatter chain under it are built once, on the first
      // getViewModel call.
      this.checkInTimePickerViewModelProvider = DoubleCheck.provider(CheckInTimePickerViewModel_Factory.create(configProvider, getInputOutputProvider, timeWithSameDayFormatterProvider));
    }

    @Override
    public CheckInTimePickerViewModel getViewModel() {
      // Returns the same view model on every call for this component; a second create gives a
      // second view model.
      return checkInTimePickerViewModelProvider.get();
    }

    /**
     * Each adapter keeps the dependencies object and calls its getter anew on every get, so it
     * caches nothing itself.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>> {
      private final CheckInTimePickerScreenDependencies checkInTimePickerScreenDependencies;

      GetInputOutputProvider(CheckInTimePickerScreenDependencies checkInTimePickerScreenDependencies) {
        this.checkInTimePickerScreenDependencies = checkInTimePickerScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> get() {
        // checkNotNullFromComponent throws NullPointerException if the getter returns null, so a
        // missing value fails where it is first needed.
        return Preconditions.checkNotNullFromComponent(checkInTimePickerScreenDependencies.getInputOutput());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final CheckInTimePickerScreenDependencies checkInTimePickerScreenDependencies;

      GetLocaleProviderProvider(CheckInTimePickerScreenDependencies checkInTimePickerScreenDependencies) {
        this.checkInTimePickerScreenDependencies = checkInTimePickerScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // The locale provider read here feeds only the time formatter, which is memoized, so this
        // getter is in effect read once.
        return Preconditions.checkNotNullFromComponent(checkInTimePickerScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final CheckInTimePickerScreenDependencies checkInTimePickerScreenDependencies;

      GetThreeLetterMonthDateFormatterProvider(CheckInTimePickerScreenDependencies checkInTimePickerScreenDependencies) {
        this.checkInTimePickerScreenDependencies = checkInTimePickerScreenDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        // Read each time a TimeWithSameDayFormatter is built, because that provider is not
        // memoized.
        return Preconditions.checkNotNullFromComponent(checkInTimePickerScreenDependencies.getThreeLetterMonthDateFormatter());
      }
    }
  }
}
