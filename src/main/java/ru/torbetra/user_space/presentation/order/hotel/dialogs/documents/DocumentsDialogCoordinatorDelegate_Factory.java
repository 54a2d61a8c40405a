/*
 * Creates DocumentsDialogCoordinatorDelegate objects from two providers, so the delegate receives
 * both the reporting documents dialog's IO and the hotel order screen's IO.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;

public final class DocumentsDialogCoordinatorDelegate_Factory implements Factory<DocumentsDialogCoordinatorDelegate> {
  private final Provider<ReportingDocumentsDialogIO> ioProvider;

  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  public DocumentsDialogCoordinatorDelegate_Factory(Provider<ReportingDocumentsDialogIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    this.ioProvider = ioProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
  }

  /**
   * Resolves both providers on every call and builds a new delegate. Nothing is cached here, so
   * whether the delegate is shared depends on how this factory and its providers are scoped.
   */
  @Override
  public DocumentsDialogCoordinatorDelegate get() {
    return newInstance(ioProvider.get(), hotelOrderScreenIOProvider.get());
  }

  public static DocumentsDialogCoordinatorDelegate_Factory create(
      Provider<ReportingDocumentsDialogIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    return new DocumentsDialogCoordinatorDelegate_Factory(ioProvider, hotelOrderScreenIOProvider);
  }

  public static DocumentsDialogCoordinatorDelegate newInstance(ReportingDocumentsDialogIO io,
      HotelOrderScreenIO hotelOrderScreenIO) {
    return new DocumentsDialogCoordinatorDelegate(io, hotelOrderScreenIO);
  }
}
