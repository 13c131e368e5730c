/*
 * A single-constant enum, so any switch over it has only NONE to handle.
 */
package loaddelay;

/**
 * How long after the first start app-open ads wait; NONE is the only delay the app uses.
 */
public enum LoadDelay {
    NONE
}
