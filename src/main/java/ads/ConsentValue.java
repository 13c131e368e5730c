package ads;

/**
 * A state of the consent flow. This base value means no form is held (not loaded yet, not
 * needed, or failed); LoadedState holds a loaded form.
 */
public class ConsentValue {
}
