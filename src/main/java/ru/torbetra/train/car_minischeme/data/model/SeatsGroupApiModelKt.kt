package ru.torbetra.train.car_minischeme.data.model
