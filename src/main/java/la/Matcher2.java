/*
 * Pairs a Matcher with the text it searched. groups starts null and stays null until something
 * assigns a MatchGroups, because the constructor builds none.
 */
package la;

import java.util.regex.Matcher;

/** A found regex match (kotlin.text's MatcherMatchResult): the matcher, its input and its groups, made on first use. */
public final class Matcher2 {
    public final Matcher matcher;
    public final CharSequence input;
    public MatchGroups groups;

    public Matcher2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
