/*
 * Each native sign-in gets fresh PKCE data.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject

internal class PkceDataProviderImpl @Inject constructor(
    private val pkceDataGenerator: PkceDataGenerator,
) : PkceDataProvider {

    override suspend fun newPkceData(): PkceData = pkceDataGenerator.generate()
}
