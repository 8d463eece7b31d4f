/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.weldera.max.androidphonetester;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.weldera.max.androidphonetester.permission.C2D_MESSAGE";
    }
}
