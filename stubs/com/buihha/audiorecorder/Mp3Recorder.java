// Stand-in for the Mp3Recorder audio recorder (com.buihha.audiorecorder, not served here), written from the
// app's calls; the microphone is a device, so nothing is captured: startRecording makes the file and calls
// onStart, stopRecording fills it with silent MP3 frames for the time recorded and calls onStop.
package com.buihha.audiorecorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Mp3Recorder {
    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz: 417-byte frames of 1152 samples; zero data is silence. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0x64};
    private static final int FRAME_BYTES = 417;
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;

    public interface OnRecordListener {
        void onStart();

        void onRecording(int volume, double db);

        void onStop();
    }

    public File mp3File;
    private OnRecordListener onRecordListener;
    private boolean recording;
    private long startedAt;

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecording(String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        mp3File = new File(folder, name);
        new FileOutputStream(mp3File).close();
        startedAt = SystemClock.elapsedRealtime();
        recording = true;
        if (onRecordListener != null) {
            onRecordListener.onStart();
        }
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        long frames = Math.max(1, Math.round((SystemClock.elapsedRealtime() - startedAt) / FRAME_MS));
        byte[] frame = new byte[FRAME_BYTES];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        try (OutputStream out = new FileOutputStream(mp3File)) {
            for (long i = 0; i < frames; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (onRecordListener != null) {
            onRecordListener.onStop();
        }
    }
}
