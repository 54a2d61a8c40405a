/*
 * The parent row that the search form's tables point at through their uid foreign keys; a
 * child row is deleted together with its parent.
 */
package ru.torbetra.new_search.data.local.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ProjectModel(@PrimaryKey val uid: Long)
