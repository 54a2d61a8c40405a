package ru.torbetra.avia.core.data.network.parts

/** Body of the installation token request */
class InstallTokenRequest

/** Data of the installation token reply */
class InstallTokenResponse(val token: String)
