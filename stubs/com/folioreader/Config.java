// Stand-in for FolioReader's Config: reader settings (the stand-in's plain reader applies none).
package com.folioreader;

public class Config {

    public Config setThemeColorRes(int themeColorRes) {
        return this;
    }

    public Config setNightMode(boolean nightMode) {
        return this;
    }

    public Config setShowTts(boolean showTts) {
        return this;
    }
}
