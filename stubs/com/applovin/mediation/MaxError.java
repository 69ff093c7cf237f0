package com.applovin.mediation;

/** Stand-in for an AppLovin MAX error (an ad service, not rebuilt here). */
public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The stand-in has no mediation waterfall: this tells what failed. */
    public String getWaterfall() {
        return message;
    }
}
