/*
 * Holds the app's C2D_MESSAGE permission name as one compile-time constant string.
 */
package com.example.kavi.fifaworldcup2018;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "com.example.kavi.fifaworldcup2018.permission.C2D_MESSAGE";
    }
}
