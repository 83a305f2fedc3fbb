/*
 * Runs as an uncaught-exception handler. It schedules DebugActivity to open with the crash's stack
 * trace, broadcasts the same trace, then kills the current process.
 */
package com.zalvodor.withdraw;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import unnamed.StringCipher;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final SketchApplication application;

    CrashHandler(SketchApplication application) {
        this.application = application;
    }

    public void uncaughtException(Thread thread, Throwable e) {
        Intent intent = new Intent(this.application.getApplicationContext(), DebugActivity.class);
        // CLEAR_TASK makes the relaunched DebugActivity start without the crashed activity stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringCipher.decode(""), Log.getStackTraceString(e));
        ((AlarmManager) this.application.getSystemService(StringCipher.decode(""))).set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, PendingIntent.getActivity(this.application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT));
        CrashHandlerInstaller.broadcastLog(Log.getStackTraceString(e));
        // killProcess ends the process, so the scheduled alarm is what brings the app back up on
        // the debug screen.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        this.application.defaultHandler.uncaughtException(thread, e);
    }
}
