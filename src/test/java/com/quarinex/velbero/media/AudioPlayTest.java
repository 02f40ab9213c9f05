/*
 * Plays a two-track queue through AudioPlayer and PlayService on Robolectric's ShadowMediaPlayer.
 * It checks that a floating KWAudioGlobalView appears on a newly built screen and follows the
 * queue to the next track. The test first gives AudioPlayer the application and a callback that
 * makes the floating view. It then builds PlayService itself from the start intent that playList
 * issued, and advances the main looper by hand so that each track's preparation and end happen at
 * known times.
 */
package com.quarinex.velbero.media;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import com.quarinex.audio.AudioPlayer;
import com.quarinex.audio.globalview.AudioGlobalView;
import com.quarinex.audio.globalview.KWAudioGlobalView;
import com.quarinex.audio.model.Music;
import com.quarinex.audio.service.PlayService;
import com.quarinex.velbero.TestSupport;
import com.quarinex.velbero.main.ui.guide.GuideActivity;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** L9: the audio player service plays a queue (ShadowMediaPlayer) and the floating view shows over the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayTest {

    /**
     * Builds a queue item and registers its path with ShadowMediaPlayer, which has no media info
     * for a path otherwise; the duration, as int milliseconds, sets when the shadow reports
     * completion, and 10 is its preparation delay in milliseconds.
     */
    private static Music track(String path, String title, long duration) {
        Music m = new Music();
        m.path = path;
        m.title = title;
        m.artist = "Store radio";
        m.duration = duration;
        m.busiKey = "story";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) duration, 10));
        return m;
    }

    @Test
    public void servicePlaysQueueAndFloatingViewShows() throws Exception {
        TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // the host hands the player its application and the view to float (nothing in the app does this yet)
        AudioPlayer.getInstance().setApplication(app).setAudioCallback(new AudioPlayer.AudioCallback() {
            public audioview.AudioViewFactory getViewFactory() {
                return null;
            }

            public String formatNotificationTitle(String action, Music music) {
                return music.getTitle();
            }

            public String formatNotificationText(String action, Music music) {
                return music.getArtist();
            }

            public AudioGlobalView createGlobalView(String key, Context context) {
                return new KWAudioGlobalView(context);
            }
        });
        Music a = track("https://127.0.0.1/audio/a.mp3", "Song A", 3000);
        Music b = track("https://127.0.0.1/audio/b.mp3", "Song B", 4000);

        AudioPlayer.playList(Arrays.asList(a, b), 0);
        // Started services are taken off the queue until PlayService's intent appears, skipping
        // any service started earlier; the assertion catches the case where none was found.
        Intent command; // (past the IM service that the app start asked for)
        do {
            command = shadowOf(app).getNextStartedService();
        } while (command != null && !PlayService.class.getName().equals(command.getComponent().getClassName()));
        assertEquals(PlayService.class.getName(), command.getComponent().getClassName());
        // The service is built from the captured intent, and startCommand passes flags 0 and start
        // id 1 so that it acts on the queue.
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class, command).create().startCommand(0, 1);
        // 100 ms covers the 10 ms preparation, so the first track is playing by the next check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(AudioPlayer.isRealPlaying());
        assertEquals("Song A", AudioPlayer.getPlayMusic().getTitle());

        Activity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The floating view is expected as the last child of the new screen's content frame.
        KWAudioGlobalView view = (KWAudioGlobalView) content.getChildAt(content.getChildCount() - 1);
        assertNotNull(view);
        assertEquals("Song A", view.titleText.getText().toString());

        // track A ends: the queue goes on to B, and the floating view follows
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, AudioPlayer.getPlayPosition());
        assertTrue(AudioPlayer.isRealPlaying());
        assertEquals("Song B", view.titleText.getText().toString());
        service.destroy();
    }
}
