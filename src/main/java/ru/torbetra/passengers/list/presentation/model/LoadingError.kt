/*
 * Lists the error and empty states of the passenger list. Each state pairs title and description
 * string resources with an optional button text resource.
 */
package ru.torbetra.passengers.list.presentation.model

import androidx.annotation.StringRes
import ru.torbetra.passengers.R

enum class LoadingError(
    val titleResId: Int,
    val descriptionResId: Int,
    @StringRes val buttonTextResId: Int? = null,
) {
    NO_PASSENGERS(
        titleResId = R.string.passenger_error_no_orders_title,
        descriptionResId = R.string.passenger_error_no_passengers_description,
    ),
    NO_PASSENGERS_WITH_LOGIN(
        titleResId = R.string.passenger_error_no_orders_title,
        descriptionResId = R.string.passenger_error_no_passengers_description_login,
        buttonTextResId = R.string.passenger_login_button_title,
    ),
    NO_PASSENGERS_FILTERED(
        titleResId = R.string.passenger_error_no_passengers_filtered_title,
        descriptionResId = R.string.passenger_error_no_passengers_filtered_text,
    ),
    NO_PASSENGERS_FILTERED_WITH_LOGIN(
        titleResId = R.string.passenger_error_no_passengers_filtered_title,
        descriptionResId = R.string.passenger_error_no_passengers_filtered_text,
        buttonTextResId = R.string.passenger_login_button_title,
    ),
    /**
     * The only state whose button text is a retry prompt rather than the login title.
     */
    GENERAL_ERROR(
        titleResId = R.string.passenger_connection_error_title,
        descriptionResId = R.string.passenger_something_wrong_error_description,
        buttonTextResId = R.string.passenger_retry_one_more_text,
    );

    /**
     * True only for the two WITH_LOGIN states, which are also the only empty states that carry the
     * login button text. Identity comparison is enough because enum constants are single
     * instances.
     */
    fun isNotLogined(): Boolean {
        return this === NO_PASSENGERS_WITH_LOGIN || this === NO_PASSENGERS_FILTERED_WITH_LOGIN
    }
}
