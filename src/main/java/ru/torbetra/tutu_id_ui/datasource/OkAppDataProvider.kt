/*
 * Gives the UI module its OkAppData through provideOkAppData.
 */
package ru.torbetra.tutu_id_ui.datasource

fun interface OkAppDataProvider {
    fun provideOkAppData(): OkAppData
}
