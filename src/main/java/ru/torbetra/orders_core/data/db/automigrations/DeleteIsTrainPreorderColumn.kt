/*
 * Empty AutoMigrationSpec with no annotations or callbacks; it adds no behaviour itself.
 */
package ru.torbetra.orders_core.data.db.automigrations

import androidx.room.migration.AutoMigrationSpec

internal class DeleteIsTrainPreorderColumn : AutoMigrationSpec
