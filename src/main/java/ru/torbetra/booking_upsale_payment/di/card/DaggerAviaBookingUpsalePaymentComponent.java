/*
 * Builds the Avia upsale payment component and fills an AviaBookingUpsalePaymentFragment's
 * injected fields. factory().create() checks its five arguments for null and stores them in the
 * component. inject() then builds the view model from the module, an error interactor, analytics
 * and the screen config. It builds a WebViewClient over a view model, then sets those two,
 * together with the stored AuthService and ServerConfig, on the fragment. No binding is cached:
 * static module calls build every object again each time it is needed.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import android.content.Context;
import android.webkit.WebViewClient;

import dagger.internal.Preconditions;

import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig;
import ru.torbetra.booking_upsale_payment.presentation.view.AviaBookingUpsalePaymentFragment;
import ru.torbetra.booking_upsale_payment.presentation.view.AviaBookingUpsalePaymentFragment_MembersInjector;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;

public final class DaggerAviaBookingUpsalePaymentComponent {
  private DaggerAviaBookingUpsalePaymentComponent() {
  }

  public static AviaBookingUpsalePaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AviaBookingUpsalePaymentComponent.Factory {
    @Override
    public AviaBookingUpsalePaymentComponent create(Context context,
        AviaBookingUpsalePaymentModule aviaBookingUpsalePaymentModule, AuthService authService,
        ServerConfig serverConfig, AviaPaymentScreenConfig paymentScreenConfig) {
      // All five arguments are required. A null one fails here with NullPointerException when the
      // component is created, not later during injection.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(aviaBookingUpsalePaymentModule);
      Preconditions.checkNotNull(authService);
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(paymentScreenConfig);
      // The implementation constructor takes the module first and the context second, unlike
      // create(), so the arguments are reordered here.
      return new AviaBookingUpsalePaymentComponentImpl(aviaBookingUpsalePaymentModule, context, authService, serverConfig, paymentScreenConfig);
    }
  }

  private static final class AviaBookingUpsalePaymentComponentImpl implements AviaBookingUpsalePaymentComponent {
    private final AuthService authService;

    private final ServerConfig serverConfig;

    private final AviaPaymentScreenConfig paymentScreenConfig;

    private final AviaBookingUpsalePaymentComponentImpl aviaBookingUpsalePaymentComponentImpl = this;

    private final AviaBookingUpsalePaymentModule aviaBookingUpsalePaymentModule;

    private final Context context;

    private AviaBookingUpsalePaymentComponentImpl(
        AviaBookingUpsalePaymentModule aviaBookingUpsalePaymentModuleParam, Context contextParam,
        AuthService authServiceParam, ServerConfig serverConfigParam,
        AviaPaymentScreenConfig paymentScreenConfigParam) {
      this.aviaBookingUpsalePaymentModule = aviaBookingUpsalePaymentModuleParam;
      this.authService = authServiceParam;
      this.serverConfig = serverConfigParam;
      this.paymentScreenConfig = paymentScreenConfigParam;
      this.context = contextParam;
    }

    /**
     * Every call asks the module for a fresh error interactor and analytics object, and passes the
     * stored screen config through unchanged.
     */
    private AviaBookingUpsalePaymentViewModel.Factory aviaBookingUpsalePaymentViewModelFactory() {
      return AviaBookingUpsalePaymentModule_ProvideViewModelFactoryFactory.provideViewModelFactory(aviaBookingUpsalePaymentModule, AviaBookingUpsalePaymentModule_ProvideWebViewErrorProcessingInteractorFactory.provideWebViewErrorProcessingInteractor(aviaBookingUpsalePaymentModule), AviaBookingUpsalePaymentModule_ProvideBookingUpsaleAnalyticsFactory.provideBookingUpsaleAnalytics(aviaBookingUpsalePaymentModule), paymentScreenConfig);
    }

    private AviaBookingUpsalePaymentViewModel aviaBookingUpsalePaymentViewModel() {
      return AviaBookingUpsalePaymentModule_ProvideViewModelFactory.provideViewModel(aviaBookingUpsalePaymentModule, aviaBookingUpsalePaymentViewModelFactory());
    }

    private WebViewClient webViewClient() {
      // Calls aviaBookingUpsalePaymentViewModel() again, so the module's provideViewModel runs
      // once more here. The client gets the same view model object as the fragment only if that
      // module method returns a shared one.
      return AviaBookingUpsalePaymentModule_ProvideWebViewVClientFactory.provideWebViewVClient(aviaBookingUpsalePaymentModule, aviaBookingUpsalePaymentViewModel(), context);
    }

    @Override
    public void inject(AviaBookingUpsalePaymentFragment fragment) {
      injectAviaBookingUpsalePaymentFragment(fragment);
    }

    private AviaBookingUpsalePaymentFragment injectAviaBookingUpsalePaymentFragment(
        AviaBookingUpsalePaymentFragment instance) {
      // One injection runs the view model chain twice: once at this line and once inside
      // webViewClient() on the next line. So the module's factory and view model methods are each
      // called twice per fragment.
      AviaBookingUpsalePaymentFragment_MembersInjector.injectViewModel(instance, aviaBookingUpsalePaymentViewModel());
      AviaBookingUpsalePaymentFragment_MembersInjector.injectPaymentWebViewClient(instance, webViewClient());
      AviaBookingUpsalePaymentFragment_MembersInjector.injectAuthService(instance, authService);
      AviaBookingUpsalePaymentFragment_MembersInjector.injectServerConfig(instance, serverConfig);
      return instance;
    }
  }
}
