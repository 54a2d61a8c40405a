/*
 * Reports fixed identity values for the train app: which application it is, its version string and
 * its application id.
 */
package ru.torbetra.trainapp

import ru.torbetra.commontools.api.app.ApplicationInfoProvider

class TrainAppApplicationInfoProvider : ApplicationInfoProvider {
    override val application: ApplicationInfoProvider.Application = ApplicationInfoProvider.Application.TRAIN
    override val applicationVersion: String = "3.30.1"
    override val applicationId: String = "ru.torbetra.trainrusapp"
}
