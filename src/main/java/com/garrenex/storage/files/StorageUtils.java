/*
 * A single static writer that replaces a file's contents with a string, creating missing parent
 * folders first. Null arguments do nothing, and I/O errors are logged instead of thrown to the
 * caller.
 */
package com.garrenex.storage.files;

import com.garrenex.libsdk.logs.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 文件存储
 */
public class StorageUtils {

    /**
     * 以UTF-8写入(覆盖)文件,父目录不存在时创建
     */
    public static void save(String content, File file) {
        if (content == null || file == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file, and try-with-resources closes the writer on
        // every path.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (IOException e) {
            Logger.error(e);
        }
    }
}
