/*
 * Declares a memberless interface that BookPaymentResultRepositoryImpl implements.
 */
package ru.torbetra.train.wizard.data.bookpaymentresult

interface BookPaymentResultRepository
