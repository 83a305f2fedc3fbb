/*
 * Application subclass that stores the application context for the static getContext, keeps the
 * previous default uncaught-exception handler in a field, and installs CrashHandler and
 * CrashHandlerInstaller. getContext returns null until onCreate has run.
 */
package com.zalvodor.withdraw;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

public class SketchApplication extends MultiDexApplication {

    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void onCreate() {
        appContext = getApplicationContext();

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is read first, so it is still reachable through defaultHandler
        // after CrashHandler replaces it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        CrashHandlerInstaller.install();

        super.onCreate();
    }
}
