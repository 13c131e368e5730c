package models

typealias BandFrequencyItem = a9.BandFrequencyItem
