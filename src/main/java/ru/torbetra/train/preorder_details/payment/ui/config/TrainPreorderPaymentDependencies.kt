/*
 * Groups the dependencies the payment screen needs into one holder built by its constructor. These
 * are the Android context, analytics, the preorder details input/output and the dispatchers
 * provider, each exposed as a read-only reference.
 */
package ru.torbetra.train.preorder_details.payment.ui.config

import android.content.Context
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO

class TrainPreorderPaymentDependencies(
    val context: Context,
    val analytics: Analytics,
    val inputOutput: TrainPreorderDetailsIO,
    val dispatchersProvider: DispatchersProvider
)
