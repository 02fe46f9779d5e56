// Stand-in for OkServer 2.0.x (com.lzy.okserver), written from its callers; the bytes come
// through okhttp3.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into folder/fileName in OkDownload's pool. A paused or failed task goes on
 * from the bytes it has when started again; the listeners hear of it on the main thread.
 */
public class DownloadTask {
    private static final long PROGRESS_INTERVAL_MS = 300;

    public final Progress progress = new Progress();
    private final String tag;
    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private String folder;
    private String fileName;
    /** Raised for each start; a run that sees another number stops. */
    private int run;
    private Runnable queued;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.tag = tag;
        this.request = request;
    }

    public DownloadTask folder(String folder) {
        this.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Keeps the task in OkDownload's task map under its tag. */
    public DownloadTask save() {
        // OkServer's save() also writes the progress to its database. This stub only keeps the
        // task in memory, so tasks and their progress end with the process.
        OkDownload.getInstance().getTaskMap().put(tag, this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    /** Queues the download unless it is waiting, loading or finished. */
    public synchronized void start() {
        // Unlike OkServer, whose start() throws IllegalStateException unless save() was called
        // first, this stub starts a task that was never saved. A finished task is also skipped
        // here without a word, where OkServer calls onFinish again if the file is still whole.
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING || status == Progress.FINISH) {
            return;
        }
        progress.status = Progress.WAITING;
        int id = ++run;
        queued = () -> download(id);
        OkDownload.getInstance().getThreadPool().execute(queued);
    }

    public synchronized void pause() {
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING) {
            run++;
            OkDownload.getInstance().getThreadPool().remove(queued);
            progress.status = Progress.PAUSE;
            post(l -> l.onProgress(progress));
        }
    }

    /** Throws away what was loaded and downloads again from the start. */
    public synchronized void restart() {
        pause();
        deleteFile();
        progress.status = Progress.NONE;
        start();
    }

    /** Stops the task and takes it out of OkDownload; deleteFile also deletes what it loaded. */
    public void remove(boolean deleteFile) {
        synchronized (this) {
            pause();
            if (deleteFile) {
                deleteFile();
            }
        }
        OkDownload.getInstance().getTaskMap().remove(tag);
        post(l -> l.onRemove(progress));
    }

    private File file() {
        return new File(folder, fileName);
    }

    private void deleteFile() {
        file().delete();
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
    }

    private synchronized boolean current(int id) {
        return id == run;
    }

    private void download(int id) {
        File file = file();
        long offset;
        synchronized (this) {
            if (!current(id)) {
                return;
            }
            progress.status = Progress.LOADING;
            // go on only from bytes this task wrote itself
            offset = file.exists() && file.length() == progress.currentSize ? progress.currentSize : 0;
        }
        // OkServer posts onStart as soon as start() is called. This stub posts it only when the
        // pool gets round to running the task.
        post(l -> l.onStart(progress));
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (Response response = request.newCall(offset).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + request.getUrl());
            }
            boolean append = offset > 0 && response.code() == 206;
            long done = append ? offset : 0;
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : done + length;
            progress.currentSize = done;
            long lastPost = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (!current(id)) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    progress.currentSize = done;
                    progress.fraction = progress.totalSize > 0 ? done / (float) progress.totalSize : 0;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                        lastPost = now;
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            synchronized (this) {
                if (!current(id)) {
                    return;
                }
                progress.totalSize = done;
                progress.fraction = 1;
                progress.status = Progress.FINISH;
            }
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException e) {
            synchronized (this) {
                if (!current(id)) {
                    return;
                }
                progress.status = Progress.ERROR;
            }
            post(l -> l.onError(progress));
        }
    }

    private void post(Consumer<DownloadListener> call) {
        List<DownloadListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners.values());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DownloadListener listener : targets) {
                call.accept(listener);
            }
        });
    }
}
