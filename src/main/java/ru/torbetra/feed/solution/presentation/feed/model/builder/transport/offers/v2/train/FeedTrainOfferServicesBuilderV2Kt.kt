package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train
