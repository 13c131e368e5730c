package callbacks

typealias OnStartListener = i9.OnStartListener
