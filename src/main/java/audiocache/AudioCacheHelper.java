/*
 * Stores one play queue as a fastjson string under a single key of a private preferences file, and
 * reads or removes it. Each method needs the player's context and does nothing, or returns null,
 * when that context is null. save overwrites the previous entry, so only the latest queue is kept.
 */
package audiocache;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.model.Music;
import com.quarinex.audio.model.PlaybackQueue;

import java.util.List;

/**
 * Keeps the last play queue (tracks, index, position) in the app's preferences, so playback can
 * be offered again later.
 */
public class AudioCacheHelper {

    private static final String PREFS = "kw_audio_cache";
    private static final String KEY_QUEUE = "playback_queue";

    public static void clear() {
        Context context = AudioPlayer.getContextCompat();
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_QUEUE).apply();
        }
    }

    public static void save(List<Music> musicList, int playPosition, long position) {
        Context context = AudioPlayer.getContextCompat();
        if (context == null) {
            return;
        }
        PlaybackQueue queue = new PlaybackQueue();
        queue.setMusicList(musicList);
        queue.setIndex(playPosition);
        queue.setAudioPosition(position);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getAudioCache right after already sees this queue.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_QUEUE, JSON.toJSONString(queue)).apply();
    }

    public static PlaybackQueue getAudioCache() {
        Context context = AudioPlayer.getContextCompat();
        if (context == null) {
            return null;
        }
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_QUEUE, null);
        // Null when nothing was saved or after clear.
        return json == null ? null : JSON.parseObject(json, PlaybackQueue.class);
    }
}
