/*
 * A marker meant to be compared by reference, which toString prints as the symbol in angle
 * brackets. The mask argument is not stored.
 */
package symbols;

/**
 * kotlinx.coroutines' Symbol: a marker told apart by identity; mask is the default-argument mask.
 */
public final class SentinelValue {
    public final String symbol;

    public SentinelValue(String symbol, int mask) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
