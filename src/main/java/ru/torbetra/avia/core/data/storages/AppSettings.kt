package ru.torbetra.avia.core.data.storages

/** Settings that the avia module keeps on the device */
interface AppSettings
