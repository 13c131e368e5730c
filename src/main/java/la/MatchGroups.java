/*
 * get reads the group straight from the wrapped Matcher on each call; an index past the group
 * count throws IndexOutOfBoundsException.
 */
package la;

/** The groups of a Matcher2 match; get(i) is group i's text, or null when it took no part. */
public final class MatchGroups {
    public final Matcher2 match;

    public MatchGroups(Matcher2 match) {
        this.match = match;
    }

    public final Object get(int index) {
        return match.matcher.group(index);
    }
}
