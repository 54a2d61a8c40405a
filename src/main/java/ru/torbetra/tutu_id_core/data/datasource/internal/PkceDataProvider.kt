/*
 * Gives the PKCE data of the running native sign-in.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface PkceDataProvider {
    /** Makes new data for a new sign-in. */
    suspend fun newPkceData(): PkceData
}
