/*
 * Gives the UI module its OkAppData through provideOkAppData.
 */
package ru.torbetra.tutu_id_ui.datasource

internal interface OkAppDataProvider {
    fun provideOkAppData(): OkAppData
}
