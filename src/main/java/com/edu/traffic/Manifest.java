/*
 * Declares the app's custom message permission name as a string constant.
 */
package com.edu.traffic;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.edu.traffic.permission.JPUSH_MESSAGE";
    }
}
