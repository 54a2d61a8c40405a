/*
 * Supplies the payment web view client and the web error parser to the screen component, and ties
 * the client's callbacks to the view model.
 */
package ru.torbetra.train.preorder_details.payment.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.payment.core.domain.ErrorProcessingInteractorImpl
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentViewModel
import ru.torbetra.train.preorder_details.payment.ui.webview.PreorderPaymentWebViewClient

@Module
internal interface TrainPreorderPaymentModule {

    companion object {

        /**
         * The view model's updateLoaderStatus and onPaymentResult are passed as function
         * references, so loader changes and payment results from the web view go straight to the
         * view model. Screen scope gives one client per component instance.
         */
        @ScreenScope
        @Provides
        fun provideWebViewClient(
            context: Context,
            errorParser: WebErrorProcessingInteractor,
            viewModel: TrainPreorderPaymentViewModel
        ) = PreorderPaymentWebViewClient(
            errorParser,
            viewModel::updateLoaderStatus,
            viewModel::onPaymentResult,
            context
        )

        /**
         * One ErrorProcessingInteractorImpl per screen, built from the injected Context.
         */
        @ScreenScope
        @Provides
        fun provideWebErrorProcessingInteractor(context: Context): WebErrorProcessingInteractor =
            ErrorProcessingInteractorImpl(context)
    }
}
