/*
 * Both lists have a fixed size: Arrays.asList rejects add and remove, and singletonList is
 * immutable, so their lengths cannot change at run time.
 */
package products;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The store's product ids: three subscriptions and one lifetime in-app product. */
public final class ProductIds {
    public static final List<String> subscriptionIds = Arrays.asList("yearly", "weekly", "monthly");
    public static final List<String> inAppIds = Collections.singletonList("lifetime");
}
