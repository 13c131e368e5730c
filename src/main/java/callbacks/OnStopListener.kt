package callbacks

typealias OnStopListener = i9.OnStopListener
