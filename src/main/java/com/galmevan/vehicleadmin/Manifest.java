/*
 * Holds one permission name as a string constant for the app package.
 */
package com.galmevan.vehicleadmin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galmevan.vehicleadmin.permission.C2D_MESSAGE";
    }
}
