/*
 * Turns a Throwable into its printed stack trace text, or an empty string for null.
 */
package com.garrenex.libsdk.logs;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常信息
 */
public class CrashUtils {

    /**
     * 异常及其cause的完整堆栈文本
     */
    public static String getCrashInfo(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace also prints the cause chain and any suppressed exceptions.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
