/*
 * Supplies a TrainWizardDateTimeMapper from FeedMappersModule.Companion; with no dependencies the
 * factory is stateless and shared through InstanceHolder, while each get call still invokes the
 * module afresh.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper;

public final class FeedMappersModule_Companion_ProvideTrainWizardDateTimeMapperFactory implements Factory<TrainWizardDateTimeMapper> {
  @Override
  public TrainWizardDateTimeMapper get() {
    return provideTrainWizardDateTimeMapper();
  }

  public static FeedMappersModule_Companion_ProvideTrainWizardDateTimeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainWizardDateTimeMapper provideTrainWizardDateTimeMapper() {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FeedMappersModule.Companion.provideTrainWizardDateTimeMapper());
  }

  private static final class InstanceHolder {
    private static final FeedMappersModule_Companion_ProvideTrainWizardDateTimeMapperFactory INSTANCE = new FeedMappersModule_Companion_ProvideTrainWizardDateTimeMapperFactory();
  }
}
