/*
 * Fills the injectable fields of a DetailsFragment that already exists. injectMembers pulls each
 * dependency from its provider and passes it to a static setter that writes the field directly, so
 * those fields must be reachable from this package. The presenter goes through
 * BaseFragment_MembersInjector because that field is set through the base fragment's injector. The
 * config factory and the passenger picker factory are wrapped as Lazy, so they are built only if
 * the fragment asks for them.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment_MembersInjector;
import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter> presenterProvider;

  private final Provider<BookingInfoTextFormatter> bookingInfoTextFormatterProvider;

  private final Provider<InformersFeature.UiApi> informersFeatureUiProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<DetailsConfigFactory> configFactoryProvider;

  private final Provider<VoyagersPickerSolutionFactory> passengersPickerFactoryProvider;

  public DetailsFragment_MembersInjector(Provider<DetailsPresenter> presenterProvider,
      Provider<BookingInfoTextFormatter> bookingInfoTextFormatterProvider,
      Provider<InformersFeature.UiApi> informersFeatureUiProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DetailsConfigFactory> configFactoryProvider,
      Provider<VoyagersPickerSolutionFactory> passengersPickerFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.bookingInfoTextFormatterProvider = bookingInfoTextFormatterProvider;
    this.informersFeatureUiProvider = informersFeatureUiProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.configFactoryProvider = configFactoryProvider;
    this.passengersPickerFactoryProvider = passengersPickerFactoryProvider;
  }

  /**
   * create only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsPresenter> presenterProvider,
      Provider<BookingInfoTextFormatter> bookingInfoTextFormatterProvider,
      Provider<InformersFeature.UiApi> informersFeatureUiProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DetailsConfigFactory> configFactoryProvider,
      Provider<VoyagersPickerSolutionFactory> passengersPickerFactoryProvider) {
    return new DetailsFragment_MembersInjector(presenterProvider, bookingInfoTextFormatterProvider, informersFeatureUiProvider, abCampaignsManagerProvider, configFactoryProvider, passengersPickerFactoryProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // The presenter is assigned first, through the base fragment's injector. Its provider is
    // called here, so the whole presenter graph is built during injection.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // These three dependencies are resolved eagerly: each provider is called exactly once per
    // injectMembers call.
    injectBookingInfoTextFormatter(instance, bookingInfoTextFormatterProvider.get());
    injectInformersFeatureUi(instance, informersFeatureUiProvider.get());
    injectAbCampaignsManager(instance, abCampaignsManagerProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and then caches that
    // result for later calls on the same Lazy. A fragment that never touches these factories never
    // builds them.
    injectConfigFactory(instance, DoubleCheck.lazy(configFactoryProvider));
    injectPassengersPickerFactory(instance, DoubleCheck.lazy(passengersPickerFactoryProvider));
  }

  /**
   * The static setters let a caller assign one field without a full injector. Each setter simply
   * overwrites the field, so calling it again replaces the earlier value.
   */
  public static void injectBookingInfoTextFormatter(DetailsFragment instance,
      BookingInfoTextFormatter bookingInfoTextFormatter) {
    instance.bookingInfoTextFormatter = bookingInfoTextFormatter;
  }

  public static void injectInformersFeatureUi(DetailsFragment instance,
      InformersFeature.UiApi informersFeatureUi) {
    instance.informersFeatureUi = informersFeatureUi;
  }

  public static void injectAbCampaignsManager(DetailsFragment instance,
      AbCampaignsManager abCampaignsManager) {
    instance.abCampaignsManager = abCampaignsManager;
  }

  public static void injectConfigFactory(DetailsFragment instance,
      Lazy<DetailsConfigFactory> configFactory) {
    instance.configFactory = configFactory;
  }

  public static void injectPassengersPickerFactory(DetailsFragment instance,
      Lazy<VoyagersPickerSolutionFactory> passengersPickerFactory) {
    instance.passengersPickerFactory = passengersPickerFactory;
  }
}
