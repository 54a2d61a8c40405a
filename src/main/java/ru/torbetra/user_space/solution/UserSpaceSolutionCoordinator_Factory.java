/*
 * Assembles a UserSpaceSolutionCoordinator for Dagger from twelve coordinator delegates. They
 * cover hotel, avia and bus orders, the hotel dialogs for documents, help, file permission and
 * general info, and hotel order management and cancellation reasons. The rest cover avia order
 * management, online registration and flight info. The factory keeps one unresolved provider per
 * delegate, and get() resolves all twelve in a fixed order and passes them positionally to
 * newInstance. Every delegate type is distinct, so a misordered argument list is caught at compile
 * time rather than wiring the wrong delegate.
 */
package ru.torbetra.user_space.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.AviaOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.bus.BusOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.DocumentsDialogCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionCoordinatorDelegate;
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderCoordinatorDelegate;

public final class UserSpaceSolutionCoordinator_Factory implements Factory<UserSpaceSolutionCoordinator> {
  /**
   * Hotel order delegate: it is first in every argument list here, and get() resolves it before
   * all others.
   */
  private final Provider<HotelOrderCoordinatorDelegate> hotelOrderCoordinatorDelegateProvider;

  /**
   * The avia and bus order delegates follow the hotel one, so the three order-type delegates come
   * first and the dialog and sub-screen delegates follow.
   */
  private final Provider<AviaOrderCoordinatorDelegate> aviaOrderCoordinatorDelegateProvider;

  private final Provider<BusOrderCoordinatorDelegate> busOrderCoordinatorDelegateProvider;

  /**
   * The documents, help and file-permission delegates belong to hotel dialogs. Their field names
   * drop the words Dialog or Description, so search by type when tracing them.
   */
  private final Provider<DocumentsDialogCoordinatorDelegate> documentsCoordinatorDelegateProvider;

  private final Provider<HelpDialogCoordinatorDelegate> helpCoordinatorDelegateProvider;

  private final Provider<FilePermissionDescriptionCoordinatorDelegate> filePermissionCoordinatorDelegateProvider;

  /**
   * The hotel manage-order and cancellation-reasons delegates sit between the file-permission
   * delegate and the general info dialog in argument order, not next to the hotel order delegate.
   */
  private final Provider<HotelManageOrderCoordinatorDelegate> hotelManageOrderCoordinatorDelegateProvider;

  private final Provider<HotelCancellationReasonsCoordinatorDelegate> hotelCancellationReasonsCoordinatorDelegateProvider;

  /**
   * The general info dialog delegate comes ninth, after the cancellation reasons delegate,
   * although it is a hotel dialog like the documents and help delegates.
   */
  private final Provider<GeneralInfoDialogCoordinatorDelegate> generalInfoDialogCoordinatorDelegateProvider;

  /**
   * The last three fields are the avia sub-screen delegates: order management, online registration
   * and flight info, resolved at the end of get().
   */
  private final Provider<AviaManageOrderCoordinatorDelegate> aviaManageOrderCoordinatorDelegateProvider;

  private final Provider<AviaOnlineRegistrationCoordinatorDelegate> aviaOnlineRegistrationCoordinatorDelegateProvider;

  private final Provider<AviaFlightInfoCoordinatorDelegate> aviaFlightInfoCoordinatorDelegateProvider;

  /**
   * Only stores references and calls no provider, so building the factory triggers no delegate
   * construction.
   */
  public UserSpaceSolutionCoordinator_Factory(
      Provider<HotelOrderCoordinatorDelegate> hotelOrderCoordinatorDelegateProvider,
      Provider<AviaOrderCoordinatorDelegate> aviaOrderCoordinatorDelegateProvider,
      Provider<BusOrderCoordinatorDelegate> busOrderCoordinatorDelegateProvider,
      Provider<DocumentsDialogCoordinatorDelegate> documentsCoordinatorDelegateProvider,
      Provider<HelpDialogCoordinatorDelegate> helpCoordinatorDelegateProvider,
      Provider<FilePermissionDescriptionCoordinatorDelegate> filePermissionCoordinatorDelegateProvider,
      Provider<HotelManageOrderCoordinatorDelegate> hotelManageOrderCoordinatorDelegateProvider,
      Provider<HotelCancellationReasonsCoordinatorDelegate> hotelCancellationReasonsCoordinatorDelegateProvider,
      Provider<GeneralInfoDialogCoordinatorDelegate> generalInfoDialogCoordinatorDelegateProvider,
      Provider<AviaManageOrderCoordinatorDelegate> aviaManageOrderCoordinatorDelegateProvider,
      Provider<AviaOnlineRegistrationCoordinatorDelegate> aviaOnlineRegistrationCoordinatorDelegateProvider,
      Provider<AviaFlightInfoCoordinatorDelegate> aviaFlightInfoCoordinatorDelegateProvider) {
    // Plain final-field assignments in parameter order with no null checks, so a null provider
    // only surfaces later, as a NullPointerException in get().
    this.hotelOrderCoordinatorDelegateProvider = hotelOrderCoordinatorDelegateProvider;
    this.aviaOrderCoordinatorDelegateProvider = aviaOrderCoordinatorDelegateProvider;
    this.busOrderCoordinatorDelegateProvider = busOrderCoordinatorDelegateProvider;
    this.documentsCoordinatorDelegateProvider = documentsCoordinatorDelegateProvider;
    this.helpCoordinatorDelegateProvider = helpCoordinatorDelegateProvider;
    this.filePermissionCoordinatorDelegateProvider = filePermissionCoordinatorDelegateProvider;
    this.hotelManageOrderCoordinatorDelegateProvider = hotelManageOrderCoordinatorDelegateProvider;
    this.hotelCancellationReasonsCoordinatorDelegateProvider = hotelCancellationReasonsCoordinatorDelegateProvider;
    this.generalInfoDialogCoordinatorDelegateProvider = generalInfoDialogCoordinatorDelegateProvider;
    this.aviaManageOrderCoordinatorDelegateProvider = aviaManageOrderCoordinatorDelegateProvider;
    this.aviaOnlineRegistrationCoordinatorDelegateProvider = aviaOnlineRegistrationCoordinatorDelegateProvider;
    this.aviaFlightInfoCoordinatorDelegateProvider = aviaFlightInfoCoordinatorDelegateProvider;
  }

  /**
   * Each call builds a new coordinator, because this factory caches nothing between calls.
   */
  @Override
  public UserSpaceSolutionCoordinator get() {
    // Calls each provider's get() exactly once, left to right in declaration order; if one throws,
    // the later providers are never asked. Whether a call returns a new or a shared delegate
    // depends on the provider passed in, not on this factory.
    return newInstance(hotelOrderCoordinatorDelegateProvider.get(), aviaOrderCoordinatorDelegateProvider.get(), busOrderCoordinatorDelegateProvider.get(), documentsCoordinatorDelegateProvider.get(), helpCoordinatorDelegateProvider.get(), filePermissionCoordinatorDelegateProvider.get(), hotelManageOrderCoordinatorDelegateProvider.get(), hotelCancellationReasonsCoordinatorDelegateProvider.get(), generalInfoDialogCoordinatorDelegateProvider.get(), aviaManageOrderCoordinatorDelegateProvider.get(), aviaOnlineRegistrationCoordinatorDelegateProvider.get(), aviaFlightInfoCoordinatorDelegateProvider.get());
  }

  public static UserSpaceSolutionCoordinator_Factory create(
      Provider<HotelOrderCoordinatorDelegate> hotelOrderCoordinatorDelegateProvider,
      Provider<AviaOrderCoordinatorDelegate> aviaOrderCoordinatorDelegateProvider,
      Provider<BusOrderCoordinatorDelegate> busOrderCoordinatorDelegateProvider,
      Provider<DocumentsDialogCoordinatorDelegate> documentsCoordinatorDelegateProvider,
      Provider<HelpDialogCoordinatorDelegate> helpCoordinatorDelegateProvider,
      Provider<FilePermissionDescriptionCoordinatorDelegate> filePermissionCoordinatorDelegateProvider,
      Provider<HotelManageOrderCoordinatorDelegate> hotelManageOrderCoordinatorDelegateProvider,
      Provider<HotelCancellationReasonsCoordinatorDelegate> hotelCancellationReasonsCoordinatorDelegateProvider,
      Provider<GeneralInfoDialogCoordinatorDelegate> generalInfoDialogCoordinatorDelegateProvider,
      Provider<AviaManageOrderCoordinatorDelegate> aviaManageOrderCoordinatorDelegateProvider,
      Provider<AviaOnlineRegistrationCoordinatorDelegate> aviaOnlineRegistrationCoordinatorDelegateProvider,
      Provider<AviaFlightInfoCoordinatorDelegate> aviaFlightInfoCoordinatorDelegateProvider) {
    // Static entry point that mirrors the constructor. Its argument order must match the
    // constructor's twelve parameters, which the distinct types enforce.
    return new UserSpaceSolutionCoordinator_Factory(hotelOrderCoordinatorDelegateProvider, aviaOrderCoordinatorDelegateProvider, busOrderCoordinatorDelegateProvider, documentsCoordinatorDelegateProvider, helpCoordinatorDelegateProvider, filePermissionCoordinatorDelegateProvider, hotelManageOrderCoordinatorDelegateProvider, hotelCancellationReasonsCoordinatorDelegateProvider, generalInfoDialogCoordinatorDelegateProvider, aviaManageOrderCoordinatorDelegateProvider, aviaOnlineRegistrationCoordinatorDelegateProvider, aviaFlightInfoCoordinatorDelegateProvider);
  }

  public static UserSpaceSolutionCoordinator newInstance(
      HotelOrderCoordinatorDelegate hotelOrderCoordinatorDelegate,
      AviaOrderCoordinatorDelegate aviaOrderCoordinatorDelegate,
      BusOrderCoordinatorDelegate busOrderCoordinatorDelegate,
      DocumentsDialogCoordinatorDelegate documentsCoordinatorDelegate,
      HelpDialogCoordinatorDelegate helpCoordinatorDelegate,
      FilePermissionDescriptionCoordinatorDelegate filePermissionCoordinatorDelegate,
      HotelManageOrderCoordinatorDelegate hotelManageOrderCoordinatorDelegate,
      HotelCancellationReasonsCoordinatorDelegate hotelCancellationReasonsCoordinatorDelegate,
      GeneralInfoDialogCoordinatorDelegate generalInfoDialogCoordinatorDelegate,
      AviaManageOrderCoordinatorDelegate aviaManageOrderCoordinatorDelegate,
      AviaOnlineRegistrationCoordinatorDelegate aviaOnlineRegistrationCoordinatorDelegate,
      AviaFlightInfoCoordinatorDelegate aviaFlightInfoCoordinatorDelegate) {
    // Builds the coordinator straight from ready delegates, skipping providers, for callers that
    // construct it by hand; the coordinator receives exactly these delegate objects.
    return new UserSpaceSolutionCoordinator(hotelOrderCoordinatorDelegate, aviaOrderCoordinatorDelegate, busOrderCoordinatorDelegate, documentsCoordinatorDelegate, helpCoordinatorDelegate, filePermissionCoordinatorDelegate, hotelManageOrderCoordinatorDelegate, hotelCancellationReasonsCoordinatorDelegate, generalInfoDialogCoordinatorDelegate, aviaManageOrderCoordinatorDelegate, aviaOnlineRegistrationCoordinatorDelegate, aviaFlightInfoCoordinatorDelegate);
  }
}
