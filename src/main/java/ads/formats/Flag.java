/*
 * Base for named, typed settings that register themselves in a shared list when constructed. The
 * static helpers build TypedFlag instances, each tagged with a kind code for its value type.
 */
package ads.formats;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;

public abstract class Flag {
    public final int type;
    public final String name;
    public final Object value;

    /**
     * Registration runs before TypedFlag's constructor assigns flagKind, so the list holds the
     * flag while its flagKind still reads 0.
     */
    public Flag(int type, String name, Object value) {
        this.type = type;
        this.name = name;
        this.value = value;
        ((List) zzba.d.a.u).add(this);
    }

    public static TypedFlag createIntFlag(int defaultValue, String name) {
        return new TypedFlag(name, Integer.valueOf(defaultValue), 1);
    }

    /**
     * No return value is needed, because the flag is kept through the registration done in the
     * constructor.
     */
    public static void createLongFlag(String name, long defaultValue) {
        new TypedFlag(name, Long.valueOf(defaultValue), 2);
    }

    public static TypedFlag createBooleanFlag(int type, String name, Boolean defaultValue) {
        return new TypedFlag(type, name, defaultValue);
    }

    public static TypedFlag createStringFlag(String name, String defaultValue) {
        return new TypedFlag(name, defaultValue, 4);
    }

    /**
     * The experiment-id flag ends up in two lists: the one the constructor adds to and the one
     * reached through s.
     */
    public static void registerExperimentIds() {
        ((List) zzba.d.a.s).add(createStringFlag("gads:sdk_core_constants:experiment_id", (String) null));
    }
}
