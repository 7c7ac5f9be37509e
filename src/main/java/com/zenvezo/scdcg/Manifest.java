/*
 * Holds one permission name as a constant so code can refer to it without repeating the string
 * literal.
 */
package com.zenvezo.scdcg;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.zenvezo.ttcgme.openadsdk.permission.TT_PANGOLIN";
    }
}
