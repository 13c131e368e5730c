/*
 * Builds a table indexed by AdsPriority ordinal where ADMOB maps to 1 and every other constant to
 * 0. If ADMOB is absent, all entries stay 0.
 */
package ads;

import extra.blue.line.adsmanager.AdsPriority;

public abstract class NativeAdPriorityMap {
    public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

    static {
        int[] ordinals = new int[AdsPriority.values().length];
        try {
            ordinals[AdsPriority.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; leave it unmapped.
        }
        $SwitchMap$extra$blue$line$adsmanager$AdsPriority = ordinals;
    }
}
