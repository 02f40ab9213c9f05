/*
 * Holds a saved playback queue made of a track list, the current index and the position within
 * that track.
 */
package com.quarinex.audio.model;

import java.util.List;

/**
 * 播放队列
 */
public class PlaybackQueue {

    /**
     * 播放位置
     */
    int index; 

    /**
     * 播放时间
     */
    long audioPosition;

    /**
     * 播放列表
     */
    List<Music> musicList;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getAudioPosition() {
        return audioPosition;
    }

    public void setAudioPosition(long audioPosition) {
        this.audioPosition = audioPosition;
    }

    public List<Music> getMusicList() {
        return musicList;
    }

    /**
     * Sets busiObject on each track to what getRealBusiObject returns for the given class, then
     * returns the same list; a null or empty list is returned unchanged.
     */
    public List<Music> bindBusinessObjects(Class businessClazz) {
        if (musicList != null && musicList.size() > 0) {
            for (Music music : musicList) {
                music.busiObject = music.getRealBusiObject(businessClazz);
            }
        }
        return musicList;
    }

    public void setMusicList(List<Music> musicList) {
        this.musicList = musicList;
    }
}
