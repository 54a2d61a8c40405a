/*
 * Implements BookPaymentResultRepository, holding a TrainService passed in through constructor
 * injection as a public property.
 */
package ru.torbetra.train.wizard.data.bookpaymentresult

import javax.inject.Inject

import ru.torbetra.train.core.api.TrainService

internal class BookPaymentResultRepositoryImpl @Inject constructor(
    val trainService: TrainService
) : BookPaymentResultRepository
