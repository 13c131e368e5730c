/*
 * Three values saying whether consent is required, not required or unknown.
 */
package app.consent;

public enum ConsentRequirement {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
