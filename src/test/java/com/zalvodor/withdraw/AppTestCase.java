package com.zalvodor.withdraw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringCipher;

// What the tests share: a fresh start for each (Robolectric makes a new Application for every test while
// the app's static fields stay), and an HTTP server on 127.0.0.1 that answers every request with one reply.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private HttpServer server;
    // Each request that reached the server: method, query, headers and body.
    final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    // Starts the server, and points the app's server-address setting at it.
    String serve(String reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + new HashMap<>(exchange.getRequestHeaders()) + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RuntimeEnvironment.getApplication().getSharedPreferences(StringCipher.decode(""), 0).edit()
                .putString(StringCipher.decode(""), address).commit();
        return address;
    }

    // Runs the main thread's work until the condition holds, as replies come in from other threads.
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void freshStart() throws Exception {
        if (server != null) {
            server.stop(0);
        }
        Field thread = CrashHandlerInstaller.class.getDeclaredField("logcatThread");
        thread.setAccessible(true);
        ((Thread) thread.get(null)).join(10000);
        CrashHandlerInstaller.running = false;
        if (Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).application.defaultHandler);
        }
        Field database = FirebaseDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }
}
