package com.bravovel;

/**
 * Holds the same package name the tests look up.
 */
public class welc {
    /** The app's package name. */
    public static final String Package = "com.bravovel";
}
