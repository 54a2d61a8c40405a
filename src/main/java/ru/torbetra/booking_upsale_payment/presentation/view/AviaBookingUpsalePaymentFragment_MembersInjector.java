/*
 * Supplies an AviaBookingUpsalePaymentFragment with its view model, payment WebViewClient,
 * AuthService and ServerConfig through Dagger's MembersInjector contract. A component builds it
 * once via create with four providers. Each injectMembers call then pulls a value from every
 * provider and writes it into the fragment through the matching static inject method. The fields
 * are assigned directly, so they must stay visible from this package, and injection must run
 * before the fragment reads any of them.
 */
package ru.torbetra.booking_upsale_payment.presentation.view;

import android.webkit.WebViewClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;

public final class AviaBookingUpsalePaymentFragment_MembersInjector
        implements MembersInjector<AviaBookingUpsalePaymentFragment> {
    /**
     * Each provider is asked for a value on every injectMembers call, so its scoping decides
     * whether separate fragments share one instance.
     */
    private final Provider<AviaBookingUpsalePaymentViewModel> viewModelProvider;

    private final Provider<WebViewClient> paymentWebViewClientProvider;

    private final Provider<AuthService> authServiceProvider;

    private final Provider<ServerConfig> serverConfigProvider;

    public AviaBookingUpsalePaymentFragment_MembersInjector(
            Provider<AviaBookingUpsalePaymentViewModel> viewModelProvider,
            Provider<WebViewClient> paymentWebViewClientProvider,
            Provider<AuthService> authServiceProvider,
            Provider<ServerConfig> serverConfigProvider) {
        this.viewModelProvider = viewModelProvider;
        this.paymentWebViewClientProvider = paymentWebViewClientProvider;
        this.authServiceProvider = authServiceProvider;
        this.serverConfigProvider = serverConfigProvider;
    }

    public static MembersInjector<AviaBookingUpsalePaymentFragment> create(
            Provider<AviaBookingUpsalePaymentViewModel> viewModelProvider,
            Provider<WebViewClient> paymentWebViewClientProvider,
            Provider<AuthService> authServiceProvider,
            Provider<ServerConfig> serverConfigProvider) {
        return new AviaBookingUpsalePaymentFragment_MembersInjector(
                viewModelProvider,
                paymentWebViewClientProvider,
                authServiceProvider,
                serverConfigProvider);
    }


    /**
     * Fields are set in a fixed order: view model, web view client, auth service, server config. A
     * provider that throws leaves the later fields unset.
     */
    @Override
    public void injectMembers(AviaBookingUpsalePaymentFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectPaymentWebViewClient(instance, paymentWebViewClientProvider.get());
        injectAuthService(instance, authServiceProvider.get());
        injectServerConfig(instance, serverConfigProvider.get());
    }

    /**
     * The static setters let a component inject a single value without building this injector;
     * none of them checks for null.
     */
    public static void injectViewModel(AviaBookingUpsalePaymentFragment instance,
            AviaBookingUpsalePaymentViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPaymentWebViewClient(AviaBookingUpsalePaymentFragment instance,
            WebViewClient paymentWebViewClient) {
        instance.paymentWebViewClient = paymentWebViewClient;
    }

    public static void injectAuthService(AviaBookingUpsalePaymentFragment instance, AuthService authService) {
        instance.authService = authService;
    }

    public static void injectServerConfig(AviaBookingUpsalePaymentFragment instance, ServerConfig serverConfig) {
        instance.serverConfig = serverConfig;
    }
}
