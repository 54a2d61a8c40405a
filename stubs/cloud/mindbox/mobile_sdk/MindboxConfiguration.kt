/*
 * Stand-in for the Mindbox SDK's configuration (the SDK is not served here): the domain and
 * endpoint the SDK would talk to, and whether a created customer is subscribed.
 */
package cloud.mindbox.mobile_sdk

import android.content.Context

class MindboxConfiguration private constructor(
    val domain: String,
    val endpointId: String,
    val subscribeCustomerIfCreated: Boolean,
) {
    class Builder(
        private val context: Context,
        private val domain: String,
        private val endpointId: String,
    ) {
        private var subscribeCustomerIfCreated = false

        fun subscribeCustomerIfCreated(subscribe: Boolean): Builder = apply {
            subscribeCustomerIfCreated = subscribe
        }

        fun build(): MindboxConfiguration = MindboxConfiguration(domain, endpointId, subscribeCustomerIfCreated)
    }
}
