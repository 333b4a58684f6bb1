/*
 * Holds a database name and a delay in seconds parsed from text.
 */
package app.artwork;

public abstract class Constants {
    public static final String DB_NAME = "irmodb";
    public static final int DELAY_SECONDS = Integer.parseInt("120");
}
