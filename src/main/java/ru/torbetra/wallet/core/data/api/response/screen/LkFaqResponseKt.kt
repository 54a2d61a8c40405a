package ru.torbetra.wallet.core.data.api.response.screen
