/*
 * Builds TrainWizardChangeItemMapper around a TrainWizardDateTimeMapper taken from the stored
 * provider whenever get() runs. create() mirrors the constructor, and newInstance accepts a
 * date-time mapper that is already resolved.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper;

public final class TrainWizardChangeItemMapper_Factory implements Factory<TrainWizardChangeItemMapper> {
  private final Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider;

  public TrainWizardChangeItemMapper_Factory(
      Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public TrainWizardChangeItemMapper get() {
    // Creates a new change-item mapper per call. Whether the date-time mapper is shared between
    // them depends only on what the provider returns.
    return newInstance(dateTimeMapperProvider.get());
  }

  public static TrainWizardChangeItemMapper_Factory create(
      Provider<TrainWizardDateTimeMapper> dateTimeMapperProvider) {
    return new TrainWizardChangeItemMapper_Factory(dateTimeMapperProvider);
  }

  public static TrainWizardChangeItemMapper newInstance(TrainWizardDateTimeMapper dateTimeMapper) {
    return new TrainWizardChangeItemMapper(dateTimeMapper);
  }
}
