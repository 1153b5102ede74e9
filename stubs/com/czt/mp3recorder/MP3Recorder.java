// Stands in for the MP3Recorder fork (com.czt.mp3recorder). The microphone is a device, so this one
// hears silence: start(File) opens the file, and stop() fills it with silent MPEG-1 Layer III
// frames (mono, 48 kHz, 32 kbit/s, 24 ms each) for as long as it ran.
package com.czt.mp3recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {

    private static final int FRAME_MILLIS = 24;
    private static final byte[] SILENT_FRAME = new byte[96];

    static {
        // Frame header: sync, MPEG-1, Layer III, no CRC; 32 kbit/s, 48 kHz; mono. Zero side info and
        // zero main data decode to silence.
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x14;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

    private FileOutputStream output;
    private long startTime;
    private RunTimeNoPermission runTimeNoPermission;

    public void setRunTimeNoPermission(RunTimeNoPermission runTimeNoPermission) {
        this.runTimeNoPermission = runTimeNoPermission;
    }

    public void start(File file) throws IOException {
        if (output != null) {
            return;
        }
        output = new FileOutputStream(file);
        startTime = SystemClock.elapsedRealtime();
    }

    public boolean isRecording() {
        return output != null;
    }

    /** The volume of what was heard: always silence. */
    public int getRealVolume() {
        return 0;
    }

    public void stop() {
        if (output == null) {
            return;
        }
        long frames = (SystemClock.elapsedRealtime() - startTime) / FRAME_MILLIS;
        try {
            for (long i = 0; i < frames; i++) {
                output.write(SILENT_FRAME);
            }
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        output = null;
    }

    public interface RunTimeNoPermission {
        void onNoPermission();
    }
}
