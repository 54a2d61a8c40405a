/*
 * Fills the fragment's viewModel and paymentWebViewClient fields. Each injection takes a fresh
 * value from its provider and assigns the field directly, so both fields must be visible outside
 * the fragment. Injection must be done before the fragment uses either field, or it reads them
 * unset.
 */
package ru.torbetra.booking_upsale_payment.presentation.view;

import android.webkit.WebViewClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel;

/**
 * Holds only providers; nothing is resolved until injectMembers runs.
 */
public final class TrainBookingUpsalePaymentFragment_MembersInjector
        implements MembersInjector<TrainBookingUpsalePaymentFragment> {
    private final Provider<TrainBookingUpsalePaymentViewModel> viewModelProvider;

    private final Provider<WebViewClient> paymentWebViewClientProvider;

    /**
     * Provider order matches the fields: the view model first, then the web client.
     */
    public TrainBookingUpsalePaymentFragment_MembersInjector(
            Provider<TrainBookingUpsalePaymentViewModel> viewModelProvider,
            Provider<WebViewClient> paymentWebViewClientProvider) {
        this.viewModelProvider = viewModelProvider;
        this.paymentWebViewClientProvider = paymentWebViewClientProvider;
    }

    /**
     * This only wraps the two providers; it does not touch any fragment.
     */
    public static MembersInjector<TrainBookingUpsalePaymentFragment> create(
            Provider<TrainBookingUpsalePaymentViewModel> viewModelProvider,
            Provider<WebViewClient> paymentWebViewClientProvider) {
        return new TrainBookingUpsalePaymentFragment_MembersInjector(
                viewModelProvider,
                paymentWebViewClientProvider);
    }

    @Override
    public void injectMembers(TrainBookingUpsalePaymentFragment instance) {
        // The view model is resolved and set before the web client.
        injectViewModel(instance, viewModelProvider.get());
        // The client comes from its own provider. It is not built from the view model field set on
        // the line above.
        injectPaymentWebViewClient(instance, paymentWebViewClientProvider.get());
    }

    /**
     * Static setters let a caller set one field without going through the providers.
     */
    public static void injectViewModel(TrainBookingUpsalePaymentFragment instance,
            TrainBookingUpsalePaymentViewModel viewModel) {
        // Any earlier value in the field is overwritten.
        instance.viewModel = viewModel;
    }

    public static void injectPaymentWebViewClient(TrainBookingUpsalePaymentFragment instance,
            WebViewClient paymentWebViewClient) {
        // Any earlier value in the client field is overwritten.
        instance.paymentWebViewClient = paymentWebViewClient;
    }
}
