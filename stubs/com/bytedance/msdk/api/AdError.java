/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.api;

public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
