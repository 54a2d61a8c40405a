/*
 * Dagger singleton component exposing one PaymentsClient; create wires a GPayClientModule around
 * the given context, and each create call builds a separate graph with its own client.
 */
package ru.torbetra.payment.core.gpay.di

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [GPayClientModule::class])
interface GPayClientComponent {

    val paymentsClient: PaymentsClient

    companion object {
        fun create(context: Context): GPayClientComponent = DaggerGPayClientComponent.builder()
                .gPayClientModule(GPayClientModule(context))
                .build()
    }
}
