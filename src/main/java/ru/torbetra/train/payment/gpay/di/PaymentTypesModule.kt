/*
 * Supplies the screen's presenter and its Google Pay client from the view, context and activity
 * held by the module instance. Both are ScreenScope, so one component returns the same presenter
 * and client on every injection. The presenter receives the client that providePaymentsClient
 * produced.
 */
package ru.torbetra.train.payment.gpay.di

import android.app.Activity
import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.payment.core.gpay.PaymentsUtil
import ru.torbetra.train.payment.domain.TrainApiInteractor
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesPresenter
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesPresenterImpl
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesView

@Module
class PaymentTypesModule(private val view: PaymentTypesView, private val context: Context, private val activity: Activity) {

    @ScreenScope
    @Provides
    fun providePaymentTypesPresenter(paymentsClient: PaymentsClient, trainApiInteractor: TrainApiInteractor): PaymentTypesPresenter {
        return PaymentTypesPresenterImpl(view, paymentsClient, activity, trainApiInteractor)
    }

    @ScreenScope
    @Provides
    fun providePaymentsClient(): PaymentsClient {
        // The client is built from the module's context, while the presenter above gets the
        // activity for showing the payment sheet.
        return PaymentsUtil.createPaymentsClient(context)
    }
}
