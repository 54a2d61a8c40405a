/*
 * Builds the booking upsale object graph. factory().create() checks its three arguments for null
 * and returns a component. Each getBookingUpsaleInteractor() call on that component builds a fresh
 * chain: an OkHttpClient from the stored factory, avia and train APIs on top of it with the stored
 * ServerConfig, one repository per API, and an interactor over both repositories.
 */
package ru.torbetra.booking_upsale_payment.di.cancel;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.torbetra.booking_upsale_payment.data.AviaBookingUpsaleRepoImpl;
import ru.torbetra.booking_upsale_payment.data.TrainBookingUpsaleRepoImpl;
import ru.torbetra.booking_upsale_payment.data.api.AviaBookingUpsaleApi;
import ru.torbetra.booking_upsale_payment.data.api.TrainBookingUpsaleApi;
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor;
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractorImpl;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class DaggerBookingUpsaleComponent {
  private DaggerBookingUpsaleComponent() {
  }

  public static BookingUpsaleComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BookingUpsaleComponent.Factory {
    @Override
    public BookingUpsaleComponent create(Context context, ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory) {
      // These checks run when the component is created, so a null argument fails immediately
      // rather than on the first interactor request.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(okHttpClientFactory);
      return new BookingUpsaleComponentImpl(context, serverConfig, okHttpClientFactory);
    }
  }

  private static final class BookingUpsaleComponentImpl implements BookingUpsaleComponent {
    private final BookingUpsaleComponentImpl bookingUpsaleComponentImpl = this;

    private final OkHttpClientFactory okHttpClientFactory;

    private final ServerConfig serverConfig;

    private BookingUpsaleComponentImpl(Context context, ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory) {
      this.okHttpClientFactory = okHttpClientFactory;
      this.serverConfig = serverConfig;
    }

    private OkHttpClient namedOkHttpClient() {
      // Nothing is scoped, so each call builds a client through the module again. The avia and
      // train APIs therefore each receive their own client from separate calls.
      return BookingUpsaleModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(okHttpClientFactory);
    }

    private AviaBookingUpsaleApi aviaBookingUpsaleApi() {
      return BookingUpsaleModule_Companion_ProvideAviaApiFactory.provideAviaApi(namedOkHttpClient(), serverConfig);
    }

    private AviaBookingUpsaleRepoImpl aviaBookingUpsaleRepoImpl() {
      return new AviaBookingUpsaleRepoImpl(aviaBookingUpsaleApi());
    }

    private TrainBookingUpsaleApi trainBookingUpsaleApi() {
      return BookingUpsaleModule_Companion_ProvideTrainApiFactory.provideTrainApi(namedOkHttpClient(), serverConfig);
    }

    private TrainBookingUpsaleRepoImpl trainBookingUpsaleRepoImpl() {
      return new TrainBookingUpsaleRepoImpl(trainBookingUpsaleApi());
    }

    private BookingUpsaleInteractorImpl bookingUpsaleInteractorImpl() {
      // Each interactor request therefore creates two repositories, two APIs and two clients. A
      // caller that needs one shared interactor must keep the returned instance itself.
      return new BookingUpsaleInteractorImpl(aviaBookingUpsaleRepoImpl(), trainBookingUpsaleRepoImpl());
    }

    @Override
    public BookingUpsaleInteractor getBookingUpsaleInteractor() {
      return bookingUpsaleInteractorImpl();
    }
  }
}
