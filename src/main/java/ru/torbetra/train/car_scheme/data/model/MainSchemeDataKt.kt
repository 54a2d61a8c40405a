package ru.torbetra.train.car_scheme.data.model
