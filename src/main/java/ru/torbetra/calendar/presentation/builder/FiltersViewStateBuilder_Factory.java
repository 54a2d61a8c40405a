/*
 * Generated Dagger factory of FiltersViewStateBuilder: builds the filter row builder from the config, the A/B campaigns and the stored app config.
 */
package ru.torbetra.calendar.presentation.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.calendar.domain.model.CalendarConfig;

/**
 * Each get builds a new FiltersViewStateBuilder from the config, the A/B campaigns manager and the
 * config storage its providers supply. The factory keeps no instance.
 */
public final class FiltersViewStateBuilder_Factory implements Factory<FiltersViewStateBuilder> {
  /**
   * Supplies the screen's CalendarConfig for the filter row.
   */
  private final Provider<CalendarConfig> configProvider;

  /**
   * Supplies the A/B campaigns manager the filters builder is constructed with.
   */
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Supplies the stored app config the filters builder is constructed with.
   */
  private final Provider<ConfigStorage> configStorageProvider;

  public FiltersViewStateBuilder_Factory(
      Provider<CalendarConfig> configProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.configProvider = configProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public FiltersViewStateBuilder get() {
    // Fetches all three dependencies afresh on every get, in constructor order, and hands them to
    // newInstance.
    return newInstance(configProvider.get(), abCampaignsManagerProvider.get(), configStorageProvider.get());
  }

  public static FiltersViewStateBuilder_Factory create(
      Provider<CalendarConfig> configProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new FiltersViewStateBuilder_Factory(configProvider, abCampaignsManagerProvider, configStorageProvider);
  }

  /**
   * Builds the filters builder from instances the caller already holds. The parameter order must
   * match its Kotlin constructor.
   */
  public static FiltersViewStateBuilder newInstance(
      CalendarConfig config,
      AbCampaignsManager abCampaignsManager,
      ConfigStorage configStorage) {
    return new FiltersViewStateBuilder(config, abCampaignsManager, configStorage);
  }
}
