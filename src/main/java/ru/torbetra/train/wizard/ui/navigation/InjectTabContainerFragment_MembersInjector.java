/*
 * Fills the four dependency fields of an InjectTabContainerFragment from providers held by this
 * injector. create or the constructor stores the providers; injectMembers then asks each provider
 * for a value and assigns it in a fixed order: cicerone holder, config storage, MTP config holder,
 * view model. The static inject methods write one field each, so callers can set a single
 * dependency without the providers. Fields are assigned directly, so they must stay accessible
 * from this package.
 */
package ru.torbetra.train.wizard.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.navigator.LocalCiceroneHolder;

public final class InjectTabContainerFragment_MembersInjector implements MembersInjector<InjectTabContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  private final Provider<TabContainerViewModel> viewModelProvider;

  /**
   * Only stores the providers; no values are requested until injectMembers runs.
   */
  public InjectTabContainerFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<TabContainerViewModel> viewModelProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.configStorageProvider = configStorageProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that simply forwards to the constructor.
   */
  public static MembersInjector<InjectTabContainerFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<TabContainerViewModel> viewModelProvider) {
    return new InjectTabContainerFragment_MembersInjector(ciceroneHolderProvider, configStorageProvider, mtpConfigHolderProvider, viewModelProvider);
  }

  /**
   * Calls get on each provider at every injection, so whether the fragment receives a shared or a
   * new instance depends on each provider.
   */
  @Override
  public void injectMembers(InjectTabContainerFragment instance) {
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectConfigStorage(instance, configStorageProvider.get());
    injectMtpConfigHolder(instance, mtpConfigHolderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field with no null check; a null argument is stored as given.
   */
  public static void injectCiceroneHolder(InjectTabContainerFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  public static void injectConfigStorage(InjectTabContainerFragment instance,
      ConfigStorage configStorage) {
    instance.configStorage = configStorage;
  }

  public static void injectMtpConfigHolder(InjectTabContainerFragment instance,
      MtpConfigHolder mtpConfigHolder) {
    instance.mtpConfigHolder = mtpConfigHolder;
  }

  public static void injectViewModel(InjectTabContainerFragment instance,
      TabContainerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
