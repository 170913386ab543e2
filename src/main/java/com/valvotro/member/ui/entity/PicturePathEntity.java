/*
 * Holds two independent strings, DisplayPath and SavePath, each null until its setter runs;
 * nothing here links or checks them.
 */
package com.valvotro.member.ui.entity;

public class PicturePathEntity {
    private String DisplayPath;
    private String SavePath;

    public String getDisplayPath() {
        return DisplayPath;
    }

    public void setDisplayPath(String displayPath) {
        DisplayPath = displayPath;
    }

    public String getSavePath() {
        return SavePath;
    }

    public void setSavePath(String savePath) {
        SavePath = savePath;
    }
}
