// Stand-in for com.google.mlkit.common.MlKitException (ML Kit common), which no registry here
// serves. Only what the stand-ins need to fail their Tasks: the message/code constructor and the
// UNAVAILABLE code, with ML Kit's own signatures.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int UNAVAILABLE = 14;

    public MlKitException(String message, int code) {
        super(message);
    }
}
