/*
 * Dagger module that supplies the PaymentsClient by delegating to
 * PaymentsUtil.createPaymentsClient with its constructor context; @Singleton makes one component
 * reuse one instance.
 */
package ru.torbetra.payment.core.gpay.di

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.payment.core.gpay.PaymentsUtil

@Module
class GPayClientModule(private val context: Context) {

    @Provides
    @Singleton
    fun providePaymentsClient(): PaymentsClient {
        return PaymentsUtil.createPaymentsClient(context)
    }
}
