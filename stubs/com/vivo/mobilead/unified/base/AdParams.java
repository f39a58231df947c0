package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the params of one ad request. */
public class AdParams {
    public final String positionId;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
