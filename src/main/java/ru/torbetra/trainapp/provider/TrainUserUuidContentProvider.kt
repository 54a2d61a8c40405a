/*
 * Content provider that calls updateUserUuid during creation, but only after the base provider's
 * onCreate succeeds; otherwise it reports failure.
 */
package ru.torbetra.trainapp.provider

import ru.torbetra.identifiers.impl.contentprovider.UserUuidContentProvider

internal class TrainUserUuidContentProvider : UserUuidContentProvider() {

    override fun onCreate(): Boolean {
        if (!super.onCreate()) {
            return false
        }
        updateUserUuid()
        return true
    }
}
