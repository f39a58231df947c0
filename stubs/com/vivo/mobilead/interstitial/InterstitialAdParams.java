package com.vivo.mobilead.interstitial;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the params of one ad request. */
public class InterstitialAdParams {
    public final String positionId;

    private InterstitialAdParams(Builder builder) {
        positionId = builder.positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(this);
        }
    }
}
