/*
 * Starts the background logcat reader and sends log text as a broadcast limited to receivers that
 * hold the app's LOG permission. The running flag is shared with LogcatReaderThread, which sets it
 * and clears it.
 */
package com.zalvodor.withdraw;

import android.content.Context;
import android.content.Intent;

import unnamed.StringCipher;

public class CrashHandlerInstaller {
    private static Thread logcatThread;
    /**
     * Volatile because it is written on the reader thread and read from whichever thread calls
     * install.
     */
    static volatile boolean running = false;

    public static void install() {
        // install throws while a reader is marked running. The flag is set inside the new thread's
        // run, not here.
        if (running) {
            throw new IllegalStateException(StringCipher.decode(""));
        }
        logcatThread = new LogcatReaderThread();
        logcatThread.start();
    }

    public static void broadcastLog(String log) {
        Context context = SketchApplication.getContext();
        Intent intent = new Intent();
        intent.setAction(StringCipher.decode(""));
        intent.putExtra(StringCipher.decode(""), log);
        intent.putExtra(StringCipher.decode(""), context.getPackageName());
        context.sendBroadcast(intent, "com.zalvodor.withdraw.permission.LOG");
    }
}
