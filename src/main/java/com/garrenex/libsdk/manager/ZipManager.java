/*
 * Packs a file or directory tree into a zip archive, and unpacks an archive into a directory. Each
 * job is handed to the inherited buildSubscribe along with the input file, the output file, a
 * callback wrapping the private worker, and the caller's result and error callbacks. Packing
 * recurses through directories and writes one entry per file or folder into a single shared
 * ZipOutputStream. Unpacking reads entries in order from one ZipInputStream and writes each one
 * under the target directory, skipping entries whose resolved path falls outside it. Callers reach
 * the shared instance through getInstance.
 */
package com.garrenex.libsdk.manager;

import com.garrenex.libsdk.events.Action1;
import com.garrenex.libsdk.observable.BaseObservable;
import com.garrenex.libsdk.observable.call.OnNextConsumer;
import com.garrenex.libsdk.observable.call.OnSubscribeConsumer;

import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipManager extends BaseObservable {

    /**
     * The shared instance, created on the first getInstance call.
     */
    private static ZipManager zipManager;

    private ZipManager() {
        super();
    }

    public static ZipManager getInstance() {
        // Checked outside the lock so that later calls skip synchronization, and checked again
        // inside so that two threads arriving together create only one instance.
        if (zipManager == null) {
            synchronized (ZipManager.class) {
                if (zipManager == null) {
                    zipManager = new ZipManager();
                }
            }
        }
        return zipManager;
    }

    /**
     * 压缩
     * @param pathFile
     * @param zipFile
     */
    public void toZip(final File pathFile, final File zipFile, final OnNextConsumer<File, File> onNext, Consumer<Throwable> onError, final Object tag) {
        // Missing arguments or a missing source return silently, without calling onNext or
        // onError, unlike unZip, which reports a missing archive.
        if (pathFile == null || zipFile == null || !pathFile.exists()) {
            return;
        }
        // Wraps compressFile so that the packing runs through the base class's subscription
        // instead of being called here directly.
        OnSubscribeConsumer onSubscribe = new OnSubscribeConsumer<File, File>() {
            @Override
            public void onSubscribe(File inputData, File outputData) throws Exception {
                compressFile(inputData, outputData);
            }
        };
        super.buildSubscribe(pathFile, zipFile, onSubscribe, onNext, onError, null, tag);
    }

    /**
     * 压缩文件
     * @param file
     * @param zipFile
     * @throws IOException
     */
    private void compressFile(File file, File zipFile) throws IOException {
        // The archive file is opened before the recursion starts, and the nested finally blocks
        // close the file stream even if closing the zip stream throws.
        FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
        try {
            // The root entry name is the source's own name, so packing directory "logs" gives
            // "logs/" and "logs/a.txt", while packing file "a.txt" gives a single entry "a.txt".
            compressFile(file, file.getName(), zipOutputStream, zipFile.getName(), true);
        } finally {
            try {
                zipOutputStream.close();
            } finally {
                fileOutputStream.close();
            }
        }
    }

    /**
     * The recursive worker: path is the entry name for this file, and isRoot is true only on the
     * first call.
     */
    private void compressFile(File file, String path, ZipOutputStream zipOutputStream, final String currZipName, boolean isRoot) throws IOException {
        if (file.isDirectory()) {
            // Directory entries end in "/" to mark them as folders, which keeps empty folders in
            // the archive.
            zipOutputStream.putNextEntry(new ZipEntry(path + "/"));
            List<File> fileList = Arrays.asList(file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathFile) {
                    // Only the top directory's direct children are filtered, dropping any child
                    // whose name contains the archive's name. Packing "dir" into "dir/out.zip"
                    // therefore skips "out.zip" and also "old_out.zip". Deeper levels keep
                    // everything.
                    if (!isRoot) {
                        return true;
                    } else if (!pathFile.getName().contains(currZipName)) {
                        return true;
                    }
                    return false;
                }
            }));
            for (File currFile : fileList) {
                // Child entry names are joined with "/" regardless of the platform separator, as
                // zip entry names require.
                compressFile(currFile, path + "/" +currFile.getName(), zipOutputStream, currZipName, false);
            }
        } else {
            ZipEntry zipEntry = new ZipEntry(path);
            zipOutputStream.putNextEntry(zipEntry);
            // The content is copied in 1024-byte chunks into the current entry; the shared zip
            // stream stays open for the next putNextEntry.
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            try {
                byte[] buffer = new byte[1024];
                int count;
                while ((count = bufferedInputStream.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, count);
                }
            } finally {
                fileInputStream.close();
                bufferedInputStream.close();
            }
        }
    }

    /**
     * 数据解压
     * @param zipFile 资源目录
     * @param targetFile 目标目录
     * @param onNext
     * @param onError
     * @param tag 自由指派
     */
    public void unZip(File zipFile, File targetFile,
                      OnNextConsumer<File, File> onNext,
                      Action1<Throwable> onError,
                      final Object tag) {
        // Unlike toZip, a missing archive or argument is reported to onError before any work
        // starts, and nothing else is called.
        if (zipFile == null || targetFile == null || !zipFile.exists()) {
            // 压缩包不存在
            if (onError != null) {
                onError.call(new Throwable("解压资源不存在"));
            }
            return;
        }

        OnSubscribeConsumer onSubscribe = new OnSubscribeConsumer<File, File>() {
            @Override
            public void onSubscribe(File inputData, File outputData) throws Exception {
                decompressionFile(inputData, outputData);
            }
        };
        // The Action1 error callback is adapted to RxJava's Consumer through ErrorConsumer.
        super.buildSubscribe(zipFile, targetFile, onSubscribe, onNext, new ErrorConsumer(onError), null, tag);
    }


    /**
     * 文件解压
     * @param zipFile
     * @param targetFile
     */
    private void decompressionFile(File zipFile, File targetFile) throws IOException {
        // If the archive is a directory or the target is not an existing directory, this returns
        // without extracting anything and without throwing.
        if (zipFile.isDirectory() || !targetFile.isDirectory()) {
            // 压缩包须为文件且目标须为目录
            return;
        }
        String outputDirectory = targetFile.getAbsolutePath();
        // A trailing separator lets entry names be appended directly, e.g. "/data/out" plus
        // "a/b.txt" gives "/data/out/a/b.txt".
        if (!outputDirectory.endsWith(File.separator)) {
            outputDirectory += File.separator;
        }
        FileInputStream fileInputStream = new FileInputStream(zipFile);
        ZipInputStream zipInputStream = new ZipInputStream(fileInputStream); // 文件输入流
        try {
            String fileName = zipFile.getName();
            int dotIndex = fileName.lastIndexOf(".");
            // The archive's name is passed without its last extension: "pack.v2.zip" becomes
            // "pack.v2", and a name with no dot is passed whole.
            decompressionFile(outputDirectory, zipInputStream, dotIndex < 0 ? fileName : fileName.substring(0, dotIndex));
        } finally {
            zipInputStream.close();
            fileInputStream.close();
        }
    }

    /**
     * 遍历解压文件
     * @param outputDirectory
     * @param zipInputStream
     */
    private void decompressionFile(String outputDirectory, ZipInputStream zipInputStream, String zipName) throws IOException {
        // The canonical root with a trailing separator means the prefix check cannot match a
        // sibling such as "/data/out2" when the root is "/data/out".
        String outputRootPath = new File(outputDirectory).getCanonicalPath() + File.separator;
        ZipEntry zipEntry = zipInputStream.getNextEntry(); // 文件遍历
        while (zipEntry != null) {
            String outputFileName = zipEntry.getName(); // 获取文件名
            File outPutFile = new File(outputDirectory + outputFileName); // 构建当前文件目录
            // 跳过指向目标目录之外的条目
            if (!outPutFile.getCanonicalPath().startsWith(outputRootPath)) {
                zipInputStream.closeEntry();
                zipEntry = zipInputStream.getNextEntry();
                continue;
            }
            // Names ending in "/" are folder entries, and only that one level is created. Files
            // create their own parent folders, so the order of entries does not matter.
            if (outputFileName.endsWith("/")) {
                // 当前文件夹
                outPutFile.mkdir();
            } else {
                decompressCurrDirFiles(zipInputStream, outPutFile);
            }
            // Finishes the current entry so that getNextEntry reads the following header.
            zipInputStream.closeEntry();
            zipEntry = zipInputStream.getNextEntry();
        }
    }

    /**
     * 解压当前目录
     * @param zipInputStream
     * @param outPutFile 当前文件
     * @throws IOException
     */
    private void decompressCurrDirFiles(ZipInputStream zipInputStream,
                                        File outPutFile) throws IOException {
        // Parent folders are created here because an archive may list a file before its folder
        // entry, or without one at all.
        outPutFile.getParentFile().mkdirs();
        FileOutputStream fileOutputStream = new FileOutputStream(outPutFile); // 构建文件内容
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream); // 写入存储
        try {
            byte[] buff= new byte[4096];// 逐步解压后
            int length;
            // On a ZipInputStream, read returns -1 at the end of the current entry, not the whole
            // archive, so this loop copies exactly one file.
            while ((length = zipInputStream.read(buff)) != -1) {
                bufferedOutputStream.write(buff, 0, length);
            }
        } finally {
            try {
                bufferedOutputStream.close();
            } finally {
                fileOutputStream.close();
            }
        }
    }


    /**
     * Adapts an Action1 callback to RxJava's Consumer; when the callback is null, errors are
     * dropped.
     */
    private class ErrorConsumer implements Consumer<Throwable> {

        private Action1<Throwable> onError;

        public ErrorConsumer(Action1<Throwable> onError) {
            this.onError = onError;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            if (onError != null) {
                onError.call(throwable);
            }
        }
    }

}
