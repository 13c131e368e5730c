package config;

/**
 * The same flags as flags.AppFlags, under the name some callers use.
 */
public class AppFlags extends flags.AppFlags {
}
