package ru.torbetra.commontools.impl.buildtype

import javax.inject.Inject
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isRelease
import ru.torbetra.foundation.solution.provider.BuildType
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

/**
 * Release stays release; debug and QA builds both count as debug.
 */
class FoundationBuildTypeProviderImpl @Inject constructor() : BuildTypeProvider {
    override val type: BuildType
        get() = if (BUILD_TYPE.isRelease) BuildType.RELEASE else BuildType.DEBUG
}
