/*
 * Builds UserSpaceSolutionFragmentFactory instances for Dagger from twelve dependency providers
 * for the hotel, avia and bus order screens and dialogs. The constructor only stores the
 * providers. get() wraps each provider in a DoubleCheck Lazy and passes all twelve to newInstance,
 * which calls the fragment factory constructor in a fixed order. No dependency object is built
 * while either factory is created, so a screen's dependencies are only constructed when the
 * fragment factory first reads the matching Lazy.
 */
package ru.torbetra.user_space.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationScreenDependencies;
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenDependencies;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionDialogDependencies;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenDependencies;

public final class UserSpaceSolutionFragmentFactory_Factory implements Factory<UserSpaceSolutionFragmentFactory> {
  /**
   * Each field holds a raw Provider rather than a resolved value, so storing twelve of them
   * creates nothing. Resolution waits for the Lazy wrappers that get() makes.
   */
  private final Provider<HotelOrderScreenDependencies> hotelOrderScreenDependenciesProvider;

  /**
   * The field name says screen while the type is ReportingDocumentsDialogDependencies. Its
   * position, second in every parameter list, is what routes it to the fragment factory.
   */
  private final Provider<ReportingDocumentsDialogDependencies> documentsScreenDependenciesProvider;

  /**
   * Like the two fields after it, this carries dialog dependencies under a screen-style name.
   * Names and types are used as they stand throughout the argument lists.
   */
  private final Provider<HelpDialogDependencies> helpScreenDependenciesProvider;

  private final Provider<GeneralInfoDialogDependencies> generalInfoScreenDependenciesProvider;

  private final Provider<FilePermissionDescriptionDialogDependencies> permissionDescriptionScreenDependenciesProvider;

  private final Provider<HotelManageOrderScreenDependencies> hotelManageOrderScreenDependenciesProvider;

  private final Provider<HotelCancellationReasonsScreenDependencies> hotelCancellationReasonsScreenDependenciesProvider;

  private final Provider<AviaOrderScreenDependencies> aviaOrderScreenDependenciesProvider;

  private final Provider<AviaManageOrderScreenDependencies> aviaManageOrderScreenDependenciesProvider;

  private final Provider<AviaOnlineRegistrationScreenDependencies> aviaOnlineRegistrationScreenDependenciesProvider;

  private final Provider<AviaFlightInfoScreenDependencies> aviaFlightInfoScreenDependenciesProvider;

  private final Provider<BusOrderScreenDependencies> busOrderScreenDependenciesProvider;

  /**
   * The parameter order here, in create and in newInstance is the same. Because all twelve types
   * differ, a swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public UserSpaceSolutionFragmentFactory_Factory(
      Provider<HotelOrderScreenDependencies> hotelOrderScreenDependenciesProvider,
      Provider<ReportingDocumentsDialogDependencies> documentsScreenDependenciesProvider,
      Provider<HelpDialogDependencies> helpScreenDependenciesProvider,
      Provider<GeneralInfoDialogDependencies> generalInfoScreenDependenciesProvider,
      Provider<FilePermissionDescriptionDialogDependencies> permissionDescriptionScreenDependenciesProvider,
      Provider<HotelManageOrderScreenDependencies> hotelManageOrderScreenDependenciesProvider,
      Provider<HotelCancellationReasonsScreenDependencies> hotelCancellationReasonsScreenDependenciesProvider,
      Provider<AviaOrderScreenDependencies> aviaOrderScreenDependenciesProvider,
      Provider<AviaManageOrderScreenDependencies> aviaManageOrderScreenDependenciesProvider,
      Provider<AviaOnlineRegistrationScreenDependencies> aviaOnlineRegistrationScreenDependenciesProvider,
      Provider<AviaFlightInfoScreenDependencies> aviaFlightInfoScreenDependenciesProvider,
      Provider<BusOrderScreenDependencies> busOrderScreenDependenciesProvider) {
    this.hotelOrderScreenDependenciesProvider = hotelOrderScreenDependenciesProvider;
    this.documentsScreenDependenciesProvider = documentsScreenDependenciesProvider;
    this.helpScreenDependenciesProvider = helpScreenDependenciesProvider;
    this.generalInfoScreenDependenciesProvider = generalInfoScreenDependenciesProvider;
    this.permissionDescriptionScreenDependenciesProvider = permissionDescriptionScreenDependenciesProvider;
    this.hotelManageOrderScreenDependenciesProvider = hotelManageOrderScreenDependenciesProvider;
    this.hotelCancellationReasonsScreenDependenciesProvider = hotelCancellationReasonsScreenDependenciesProvider;
    this.aviaOrderScreenDependenciesProvider = aviaOrderScreenDependenciesProvider;
    this.aviaManageOrderScreenDependenciesProvider = aviaManageOrderScreenDependenciesProvider;
    this.aviaOnlineRegistrationScreenDependenciesProvider = aviaOnlineRegistrationScreenDependenciesProvider;
    this.aviaFlightInfoScreenDependenciesProvider = aviaFlightInfoScreenDependenciesProvider;
    this.busOrderScreenDependenciesProvider = busOrderScreenDependenciesProvider;
  }

  @Override
  public UserSpaceSolutionFragmentFactory get() {
    // DoubleCheck.lazy memoizes each provider: the first Lazy.get() calls the provider once under
    // synchronization, and later calls return the same object. New wrappers are made on every
    // get(), so two fragment factories from two calls do not share cached dependencies. Within one
    // fragment factory, repeated reads of its hotel-order Lazy return a single
    // HotelOrderScreenDependencies. For example, if only the bus Lazy is ever read, the other
    // eleven providers are never called.
    return newInstance(DoubleCheck.lazy(hotelOrderScreenDependenciesProvider), DoubleCheck.lazy(documentsScreenDependenciesProvider), DoubleCheck.lazy(helpScreenDependenciesProvider), DoubleCheck.lazy(generalInfoScreenDependenciesProvider), DoubleCheck.lazy(permissionDescriptionScreenDependenciesProvider), DoubleCheck.lazy(hotelManageOrderScreenDependenciesProvider), DoubleCheck.lazy(hotelCancellationReasonsScreenDependenciesProvider), DoubleCheck.lazy(aviaOrderScreenDependenciesProvider), DoubleCheck.lazy(aviaManageOrderScreenDependenciesProvider), DoubleCheck.lazy(aviaOnlineRegistrationScreenDependenciesProvider), DoubleCheck.lazy(aviaFlightInfoScreenDependenciesProvider), DoubleCheck.lazy(busOrderScreenDependenciesProvider));
  }

  /**
   * This static entry point builds the factory from providers without resolving or checking any of
   * them. A provider that fails does so only later, when its Lazy is first read.
   */
  public static UserSpaceSolutionFragmentFactory_Factory create(
      Provider<HotelOrderScreenDependencies> hotelOrderScreenDependenciesProvider,
      Provider<ReportingDocumentsDialogDependencies> documentsScreenDependenciesProvider,
      Provider<HelpDialogDependencies> helpScreenDependenciesProvider,
      Provider<GeneralInfoDialogDependencies> generalInfoScreenDependenciesProvider,
      Provider<FilePermissionDescriptionDialogDependencies> permissionDescriptionScreenDependenciesProvider,
      Provider<HotelManageOrderScreenDependencies> hotelManageOrderScreenDependenciesProvider,
      Provider<HotelCancellationReasonsScreenDependencies> hotelCancellationReasonsScreenDependenciesProvider,
      Provider<AviaOrderScreenDependencies> aviaOrderScreenDependenciesProvider,
      Provider<AviaManageOrderScreenDependencies> aviaManageOrderScreenDependenciesProvider,
      Provider<AviaOnlineRegistrationScreenDependencies> aviaOnlineRegistrationScreenDependenciesProvider,
      Provider<AviaFlightInfoScreenDependencies> aviaFlightInfoScreenDependenciesProvider,
      Provider<BusOrderScreenDependencies> busOrderScreenDependenciesProvider) {
    return new UserSpaceSolutionFragmentFactory_Factory(hotelOrderScreenDependenciesProvider, documentsScreenDependenciesProvider, helpScreenDependenciesProvider, generalInfoScreenDependenciesProvider, permissionDescriptionScreenDependenciesProvider, hotelManageOrderScreenDependenciesProvider, hotelCancellationReasonsScreenDependenciesProvider, aviaOrderScreenDependenciesProvider, aviaManageOrderScreenDependenciesProvider, aviaOnlineRegistrationScreenDependenciesProvider, aviaFlightInfoScreenDependenciesProvider, busOrderScreenDependenciesProvider);
  }

  /**
   * Takes ready-made Lazy values, so a caller can skip the DoubleCheck wrapping that get() applies
   * and decide caching itself. The twelve are forwarded to the UserSpaceSolutionFragmentFactory
   * constructor in the same order.
   */
  public static UserSpaceSolutionFragmentFactory newInstance(
      Lazy<HotelOrderScreenDependencies> hotelOrderScreenDependencies,
      Lazy<ReportingDocumentsDialogDependencies> documentsScreenDependencies,
      Lazy<HelpDialogDependencies> helpScreenDependencies,
      Lazy<GeneralInfoDialogDependencies> generalInfoScreenDependencies,
      Lazy<FilePermissionDescriptionDialogDependencies> permissionDescriptionScreenDependencies,
      Lazy<HotelManageOrderScreenDependencies> hotelManageOrderScreenDependencies,
      Lazy<HotelCancellationReasonsScreenDependencies> hotelCancellationReasonsScreenDependencies,
      Lazy<AviaOrderScreenDependencies> aviaOrderScreenDependencies,
      Lazy<AviaManageOrderScreenDependencies> aviaManageOrderScreenDependencies,
      Lazy<AviaOnlineRegistrationScreenDependencies> aviaOnlineRegistrationScreenDependencies,
      Lazy<AviaFlightInfoScreenDependencies> aviaFlightInfoScreenDependencies,
      Lazy<BusOrderScreenDependencies> busOrderScreenDependencies) {
    return new UserSpaceSolutionFragmentFactory(hotelOrderScreenDependencies, documentsScreenDependencies, helpScreenDependencies, generalInfoScreenDependencies, permissionDescriptionScreenDependencies, hotelManageOrderScreenDependencies, hotelCancellationReasonsScreenDependencies, aviaOrderScreenDependencies, aviaManageOrderScreenDependencies, aviaOnlineRegistrationScreenDependencies, aviaFlightInfoScreenDependencies, busOrderScreenDependencies);
  }
}
