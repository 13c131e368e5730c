package ads;

/** A consent form is loaded and can be shown. */
public final class LoadedState extends ConsentValue {
    public final f6.a_2 form;

    public LoadedState(f6.a_2 form) {
        this.form = form;
    }
}
