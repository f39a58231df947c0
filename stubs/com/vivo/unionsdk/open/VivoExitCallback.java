package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK (sign-in and exit service, not rebuilt here). */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
