/*
 * Assembles TrainWizardParamsMapperImpl from a change-item mapper, a screen-arguments mapper and a
 * TravelDateRequestFormatter. The providers are stored at construction and resolved together in
 * get(), which then delegates to newInstance. Both mapper dependencies are concrete classes of
 * this package whose own factories each require a TrainWizardDateTimeMapper. Resolving this mapper
 * therefore pulls in a date-time mapper through each of those two branches, as well as the
 * formatter.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;

public final class TrainWizardParamsMapperImpl_Factory implements Factory<TrainWizardParamsMapperImpl> {
  private final Provider<TrainWizardChangeItemMapper> changeItemMapperProvider;

  private final Provider<TrainWizardScreenArgumentsMapper> screenArgumentsMapperProvider;

  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public TrainWizardParamsMapperImpl_Factory(
      Provider<TrainWizardChangeItemMapper> changeItemMapperProvider,
      Provider<TrainWizardScreenArgumentsMapper> screenArgumentsMapperProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.changeItemMapperProvider = changeItemMapperProvider;
    this.screenArgumentsMapperProvider = screenArgumentsMapperProvider;
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public TrainWizardParamsMapperImpl get() {
    // The three values are read in parameter order and passed by position, so this order must
    // match the constructor. No result is cached, so each call builds a new params mapper; whether
    // its inputs are new too depends on the providers.
    return newInstance(changeItemMapperProvider.get(), screenArgumentsMapperProvider.get(), travelDateRequestFormatterProvider.get());
  }

  public static TrainWizardParamsMapperImpl_Factory create(
      Provider<TrainWizardChangeItemMapper> changeItemMapperProvider,
      Provider<TrainWizardScreenArgumentsMapper> screenArgumentsMapperProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new TrainWizardParamsMapperImpl_Factory(changeItemMapperProvider, screenArgumentsMapperProvider, travelDateRequestFormatterProvider);
  }

  public static TrainWizardParamsMapperImpl newInstance(
      TrainWizardChangeItemMapper changeItemMapper,
      TrainWizardScreenArgumentsMapper screenArgumentsMapper,
      TravelDateRequestFormatter travelDateRequestFormatter) {
    return new TrainWizardParamsMapperImpl(changeItemMapper, screenArgumentsMapper, travelDateRequestFormatter);
  }
}
