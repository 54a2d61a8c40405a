/*
 * Empty AutoMigrationSpec with no annotations or callbacks, so it contributes nothing by itself.
 */
package ru.torbetra.orders_core.data.db.automigrations

import androidx.room.migration.AutoMigrationSpec

internal class DeleteTrainPreorderTypeColumn : AutoMigrationSpec
