package ads.formats;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;

public abstract class Flag {
    public final int type;
    public final String name;
    public final Object value;

    /**
     * Every flag adds itself to a shared list when it is built. That is why createLongFlag
     * registers a flag even though it returns nothing. The kinds are int 1, long 2 and string 4.
     */
    public Flag(int i2, String str, Object obj) {
        this.type = i2;
        this.name = str;
        this.value = obj;
        ((List) zzba.d.a.u).add(this);
    }

    public static TypedFlag createIntFlag(int i2, String str) {
        return new TypedFlag(str, Integer.valueOf(i2), 1);
    }

    public static void createLongFlag(String str, long j2) {
        new TypedFlag(str, Long.valueOf(j2), 2);
    }

    public static TypedFlag createBooleanFlag(int i2, String str, Boolean bool) {
        return new TypedFlag(i2, str, bool);
    }

    public static TypedFlag createStringFlag(String str, String str2) {
        return new TypedFlag(str, str2, 4);
    }

    /**
     * The experiment id flag is also added to a second list, beyond the registration in the
     * constructor.
     */
    public static void registerExperimentIds() {
        ((List) zzba.d.a.s).add(createStringFlag("gads:sdk_core_constants:experiment_id", (String) null));
    }
}
