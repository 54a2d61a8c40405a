/*
 * Column names shared by the three order entities. The DAO SQL repeats them as literals, so
 * renaming one needs matching query edits.
 */
package ru.torbetra.user_space.core.data.database.entity

internal object OrderEntityColumns {

    const val ORDER_ID = "order_id"

    const val ACCOUNT_ID = "account_id"

    const val LAST_UPDATE_TIMESTAMP = "last_update_timestamp"

    const val TIME_ZONE = "time_zone"

    const val LOCALE_TAG = "locale_tag"

    const val ORDER_JSON_MODEL = "order_json_model"
}
