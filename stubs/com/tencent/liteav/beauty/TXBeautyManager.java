/*
 * Stand-in for the Tencent video SDK's TXBeautyManager (com.tencent.liteav.beauty, not served here): keeps
 * the beauty settings; there is no video to apply them to.
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;
    public static final int TXBeautyStyleNature = 1;

    private int beautyStyle;
    private int beautyLevel;
    private int whitenessLevel;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(int whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }
}
