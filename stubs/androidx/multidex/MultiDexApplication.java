// Stand-in for AndroidX's MultiDexApplication: a plain Application (no dex splitting on this host).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
