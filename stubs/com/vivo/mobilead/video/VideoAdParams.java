package com.vivo.mobilead.video;

/** Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the params of one ad request. */
public class VideoAdParams {
    public final String positionId;

    private VideoAdParams(Builder builder) {
        positionId = builder.positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(this);
        }
    }
}
