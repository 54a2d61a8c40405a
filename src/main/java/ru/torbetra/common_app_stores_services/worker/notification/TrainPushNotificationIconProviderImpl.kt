/*
 * Supplies the train drawables that the push worker uses as the small status-bar icon and as the
 * decoded large icon of each notification.
 */
package ru.torbetra.common_app_stores_services.worker.notification

import ru.torbetra.app_store_services_api.R
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider

class TrainPushNotificationIconProviderImpl : PushNotificationIconProvider {
    override val smallIconResId = R.drawable.ass_ic_train_small
    override val largeIconResId = R.drawable.ass_ic_train_large
}
