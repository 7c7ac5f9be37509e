/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.api;

import java.util.Map;

/** What a load asks for; the stand-in logs it, as an ad server would receive it. */
public class AdSlot {

    private int adStyleType;
    private TTVideoOption videoOption;
    private int imageWidth;
    private int imageHeight;
    private String rewardName;
    private int rewardAmount;
    private String userID;
    private Map<String, String> customData;
    private int orientation;

    @Override
    public String toString() {
        return "AdSlot{adStyleType=" + adStyleType + ", videoOption=" + (videoOption != null)
                + ", imageAdSize=" + imageWidth + "x" + imageHeight + ", rewardName=" + rewardName
                + ", rewardAmount=" + rewardAmount + ", userID=" + userID + ", customData=" + customData
                + ", orientation=" + orientation + "}";
    }

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            slot.videoOption = videoOption;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
