/*
 * Qualifier that separates the wallet's intercepted OkHttpClient from the host's unqualified
 * client.
 */
package ru.torbetra.wallet.core

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WalletInternal
