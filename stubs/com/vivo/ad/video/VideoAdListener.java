package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): it serves one plain placeholder ad per request. */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String error);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String error);

    void onRequestLimit();

    void onFrequency();

    void onNetError(String error);

    void onVideoCached();

    void onRewardVerify();
}
