/*
 * Fills the dependency fields of a PassengersDataFragment from seven providers: text utilities,
 * resource manager, preferences, config storage, presenter, locale service and analytics. An
 * injector is built once from the providers, and then injectMembers is called for each fragment
 * instance. That call pulls one value from every provider and writes it straight into the matching
 * fragment field. The static per-field setters also let a caller set a single dependency without
 * any providers.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.passengers.PassengersDataContract;

/**
 * Keeps no state other than the providers, so one injector can serve any number of fragment
 * instances.
 */
public final class PassengersDataFragment_MembersInjector implements MembersInjector<PassengersDataFragment> {
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<PassengersDataContract.Presenter> presenterProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<PassengersAnalytics> analyticsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public PassengersDataFragment_MembersInjector(Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Prefs> prefsProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<PassengersDataContract.Presenter> presenterProvider,
      Provider<LocaleService> localeServiceProvider, Provider<PassengersAnalytics> analyticsProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.prefsProvider = prefsProvider;
    this.configStorageProvider = configStorageProvider;
    this.presenterProvider = presenterProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PassengersDataFragment> create(
      Provider<TextUtils> textUtilsProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Prefs> prefsProvider, Provider<ConfigStorage> configStorageProvider,
      Provider<PassengersDataContract.Presenter> presenterProvider,
      Provider<LocaleService> localeServiceProvider, Provider<PassengersAnalytics> analyticsProvider) {
    return new PassengersDataFragment_MembersInjector(textUtilsProvider, resourceManagerProvider, prefsProvider, configStorageProvider, presenterProvider, localeServiceProvider, analyticsProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two fragments share an object
   * depends on each provider's own scoping. The fields are written one after another, none
   * depending on another, so the order has no effect.
   */
  @Override
  public void injectMembers(PassengersDataFragment instance) {
    injectTextUtils(instance, textUtilsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectConfigStorage(instance, configStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package; these
   * setters do no checks and accept null.
   */
  public static void injectTextUtils(PassengersDataFragment instance, TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  public static void injectResourceManager(PassengersDataFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectPrefs(PassengersDataFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectConfigStorage(PassengersDataFragment instance,
      ConfigStorage configStorage) {
    instance.configStorage = configStorage;
  }

  public static void injectPresenter(PassengersDataFragment instance,
      PassengersDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocaleService(PassengersDataFragment instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectAnalytics(PassengersDataFragment instance,
      PassengersAnalytics analytics) {
    instance.analytics = analytics;
  }
}
