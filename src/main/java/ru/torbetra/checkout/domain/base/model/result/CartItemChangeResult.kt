package ru.torbetra.checkout.domain.base.model.result
