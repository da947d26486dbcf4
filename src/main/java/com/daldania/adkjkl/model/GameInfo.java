/*
 * Groups game entries into hot, history and classic lists, and derives the home section's title
 * and cover image from them.
 */
package com.daldania.adkjkl.model;

import java.util.List;

public class GameInfo {
    public List<GameCenterInfo> hot;
    public List<GameCenterInfo> history = null;
    public List<GameCenterInfo> classic;

    /**
     * Returns an empty string instead of null when getTop yields no entry.
     */
    public String getImgCover() {
        GameCenterInfo top = getTop();
        if (top != null)
            return top.img_cover;
        return "";
    }

    /**
     * A null history counts the same as an empty one, so the title falls back to "game center"
     * unless at least one recently played game exists.
     */
    public String getHomeGameTitle() {
        if (history != null && history.size() > 0)
            return "最近玩过的游戏";
        return "游戏中心";
    }

    public boolean isCanHistory() {
        return history != null && history.size() > 0;
    }

    public GameCenterInfo getTop() {
        return null;
    }
}
