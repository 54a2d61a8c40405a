package ru.torbetra.user_space.core.domain.model.order.result
