package ru.torbetra.wallet.core.domain.model.result
