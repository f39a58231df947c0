package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): it serves one plain placeholder ad per request. */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
