package sliders

typealias BandSliderRow = n9.BandSliderRow
