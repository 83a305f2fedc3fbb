/*
 * Reads output from a logcat process started after a first exec call, and broadcasts each line
 * through CrashHandlerInstaller.broadcastLog. When the output ends while still marked running, it
 * starts a fresh reader.
 */
package com.zalvodor.withdraw;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.StringCipher;

class LogcatReaderThread extends Thread {
    LogcatReaderThread() {
    }

    public void run() {
        // Sets the flag that makes a second install call throw while this reader is alive.
        CrashHandlerInstaller.running = true;
        try {
            Runtime.getRuntime().exec(StringCipher.decode(""));
            Process ps = Runtime.getRuntime().exec(StringCipher.decode(""));
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(ps.getInputStream()))) {
                String line = bufferedReader.readLine();
                // The first line is broadcast before any null check. Clearing running stops the
                // loop after the next broadcast.
                do {
                    CrashHandlerInstaller.broadcastLog(line);
                    if (!CrashHandlerInstaller.running) {
                        break;
                    }
                    line = bufferedReader.readLine();
                } while (line != null);
                // Still running means the stream ended on its own. Resetting the flag first lets
                // install start a replacement without throwing.
                if (CrashHandlerInstaller.running) {
                    CrashHandlerInstaller.broadcastLog(StringCipher.decode(""));
                    CrashHandlerInstaller.running = false;
                    CrashHandlerInstaller.install();
                } else {
                    CrashHandlerInstaller.broadcastLog(StringCipher.decode(""));
                }
            }
        } catch (Exception e) {
            CrashHandlerInstaller.broadcastLog(e.toString());
        }
    }
}
