/*
 * Three states with ordinals in order: MISSING 0, OUTDATED 1, OK 2.
 */
package app.services.availability;

public enum ServiceStatus {
    MISSING,
    OUTDATED,
    OK
}
