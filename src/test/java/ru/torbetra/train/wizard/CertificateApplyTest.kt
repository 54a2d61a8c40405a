/*
 * Checks that applying a certificate to a price splits it into what is left to pay, the part of
 * the certificate left over, and the discount taken.
 */
package ru.torbetra.train.wizard

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractorImpl

/** A certificate applied to the order's price on the confirmation screen. */
class CertificateApplyTest {

    /**
     * Any service call throws, so the split must be computed without the network.
     */
    private val interactor = TrainCertificateInteractorImpl(
        Proxy.newProxyInstance(TrainService::class.java.classLoader, arrayOf(TrainService::class.java)) { _, _, _ ->
            error("no network call expected")
        } as TrainService
    )

    @Test
    fun certificateLowersThePriceAndKeepsWhatExceedsItAsRemainder() {
        // 1000 minus 300 leaves 700 to pay, nothing over, and a 300 discount written without
        // decimals.
        val smaller = interactor.apply(Price(1000.0, "RUB"), 300.0)
        assertEquals(700.0, smaller.actualPrice.amount, 0.0)
        assertEquals(0.0, smaller.remainderPrice.amount, 0.0)
        assertEquals(300.0, smaller.discountPrice.amount, 0.0)
        assertEquals("300", smaller.certificateDiscount)

        // 1500.5 exceeds 1000: nothing is left to pay, 500.5 is left over, the currency is kept,
        // and the full amount is written as given.
        val larger = interactor.apply(Price(1000.0, "RUB"), 1500.5)
        assertEquals(0.0, larger.actualPrice.amount, 0.0)
        assertEquals(500.5, larger.remainderPrice.amount, 0.0)
        assertEquals("RUB", larger.actualPrice.currency)
        assertEquals("1500.5", larger.certificateDiscount)
    }
}
