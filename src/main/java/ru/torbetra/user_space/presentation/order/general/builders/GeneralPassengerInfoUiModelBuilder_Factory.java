/*
 * Assembles GeneralPassengerInfoUiModelBuilder for Dagger from a FullNameFormatter provider and a
 * PassengerDateOfBirthFormatter provider. The factory only stores the providers, and each get()
 * resolves both, name formatter first, and constructs a new builder from them. newInstance accepts
 * the two formatters directly.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.PassengerDateOfBirthFormatter;

public final class GeneralPassengerInfoUiModelBuilder_Factory implements Factory<GeneralPassengerInfoUiModelBuilder> {
  private final Provider<FullNameFormatter> fullNameFormatterProvider;

  private final Provider<PassengerDateOfBirthFormatter> passengersDateOfBirthFormatterProvider;

  public GeneralPassengerInfoUiModelBuilder_Factory(
      Provider<FullNameFormatter> fullNameFormatterProvider,
      Provider<PassengerDateOfBirthFormatter> passengersDateOfBirthFormatterProvider) {
    this.fullNameFormatterProvider = fullNameFormatterProvider;
    this.passengersDateOfBirthFormatterProvider = passengersDateOfBirthFormatterProvider;
  }

  @Override
  public GeneralPassengerInfoUiModelBuilder get() {
    // Both providers are resolved on every call, so builders share formatters through this factory
    // only if the providers themselves return shared objects.
    return newInstance(fullNameFormatterProvider.get(), passengersDateOfBirthFormatterProvider.get());
  }

  public static GeneralPassengerInfoUiModelBuilder_Factory create(
      Provider<FullNameFormatter> fullNameFormatterProvider,
      Provider<PassengerDateOfBirthFormatter> passengersDateOfBirthFormatterProvider) {
    return new GeneralPassengerInfoUiModelBuilder_Factory(fullNameFormatterProvider, passengersDateOfBirthFormatterProvider);
  }

  /**
   * Argument order must match the builder's constructor, full-name formatter first and then the
   * date-of-birth formatter; because the two types differ, a swap would not compile.
   */
  public static GeneralPassengerInfoUiModelBuilder newInstance(
      FullNameFormatter fullNameFormatter,
      PassengerDateOfBirthFormatter passengerDateOfBirthFormatter) {
    return new GeneralPassengerInfoUiModelBuilder(fullNameFormatter, passengerDateOfBirthFormatter);
  }
}
