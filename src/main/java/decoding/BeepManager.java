/*
 * Plays a 150 ms beep on the music stream. The tone generator is made on the first playBeep and
 * freed by close, and a later playBeep makes a new one.
 */
package decoding;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The short beep of a successful scan.
 */
public class BeepManager {

    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        // Points this activity's volume keys at the music stream, which is the stream the beep
        // plays on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void playBeep() {
        if (toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                // If the generator cannot be made, this beep is skipped silently and the next call
                // tries again.
                return;
            }
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
