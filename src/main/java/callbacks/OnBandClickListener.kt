package callbacks

typealias OnBandClickListener = i9.OnBandClickListener
