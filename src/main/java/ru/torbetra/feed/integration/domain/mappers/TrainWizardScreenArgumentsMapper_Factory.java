/*
 * Builds TrainWizardScreenArgumentsMapper from a TrainWizardDateTimeMapper supplied by the stored
 * provider at get() time. newInstance takes a date-time mapper that is already resolved, and
 * create() is equivalent to the constructor.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper;

public final class TrainWizardScreenArgumentsMapper_Factory implements Factory<TrainWizardScreenArgumentsMapper> {
  private final Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider;

  public TrainWizardScreenArgumentsMapper_Factory(
      Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public TrainWizardScreenArgumentsMapper get() {
    // Each call constructs a separate mapper and reads the date-time mapper from the provider
    // again.
    return newInstance(dateTimeMapperProvider.get());
  }

  public static TrainWizardScreenArgumentsMapper_Factory create(
      Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider) {
    return new TrainWizardScreenArgumentsMapper_Factory(dateTimeMapperProvider);
  }

  public static TrainWizardScreenArgumentsMapper newInstance(
      TrainWizardDateTimeMapper dateTimeMapper) {
    return new TrainWizardScreenArgumentsMapper(dateTimeMapper);
  }
}
