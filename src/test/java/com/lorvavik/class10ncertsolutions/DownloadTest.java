package com.lorvavik.class10ncertsolutions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import app.pdf.AppUtils;
import c.f.c.n.MemoryStore;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    static final byte[] PDF = new byte[300_000];
    HttpServer server;
    final CountDownLatch stall = new CountDownLatch(1);
    final List<Integer> progress = new ArrayList<>();
    ChapterActivity activity;
    ViewGroup rows;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/light.pdf", exchange -> {
            exchange.sendResponseHeaders(200, PDF.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PDF);
            }
        });
        server.createContext("/slow.pdf", exchange -> {
            exchange.sendResponseHeaders(200, PDF.length);
            OutputStream out = exchange.getResponseBody();
            out.write(PDF, 0, 10_000);
            out.flush();
            try {
                stall.await();
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        MemoryStore.put("ncert/solutions/science", List.of(
                Map.of("name", "Light", "link", base + "/light.pdf", "order", 1),
                Map.of("name", "Electricity", "link", base + "/slow.pdf", "order", 2)));
        activity = ChapterTest.opening(1).get();
        rows = activity.findViewById(R.id.fb_recycle);
        b.q.a.a_2.a(activity).b(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getIntExtra("progress", -1));
            }
        }, new IntentFilter("DownloadProgress"));
    }

    @After
    public void stop() {
        stall.countDown();
        server.stop(0);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aTapDownloadsThePdfWithProgressAndTheNextTapOpensIt() throws Exception {
        File pdf = new File(activity.getFilesDir(), "scienceLight.pdf");
        rows.getChildAt(0).performClick();
        await(() -> progress.contains(100));
        assertArrayEquals(PDF, Files.readAllBytes(pdf.toPath()));
        assertEquals(Integer.valueOf(0), progress.get(0));
        assertEquals("300000", AppUtils.getString("cbyte", activity));
        assertEquals("300000", AppUtils.getString("tbyte", activity));
        assertEquals("", AppUtils.getString("dnid", activity));

        rows.getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenPdf.class.getName(), viewer.getComponent().getClassName());
        assertEquals("scienceLight", viewer.getStringExtra("pdf_name"));

        MyApp.getInstance().startDownload(activity, "http://127.0.0.1/light.pdf", "scienceLight");
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapWhileOffOrWhileADownloadRunsOnlyTellsWhy() {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        rows.getChildAt(0).performClick();
        assertEquals("Internet not available", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(connected);

        AppUtils.putString("dnid", "scienceLight", activity);
        rows.getChildAt(0).performClick();
        assertEquals("Pdf is being downloading...", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).performClick();
        assertEquals("Another pdf is being downloading...", ShadowToast.getTextOfLatestToast());
        assertTrue(c.c.n.b_2.a().a.isEmpty());
    }

    @Test
    public void cancellingStopsTheDownloadAndRemovesItsPartialFile() throws Exception {
        File partial = new File(a.a.a.a.a_2.X(activity.getFilesDir().getPath(), "scienceElectricity.pdf"));
        rows.getChildAt(1).performClick();
        // 10 000 of 300 000 bytes come, then the server stalls.
        await(() -> progress.contains(3));
        assertTrue(partial.exists());
        progress.clear();
        MyApp.getInstance().cancelAllDownloads();
        await(() -> !partial.exists());
        assertTrue(c.c.n.b_2.a().a.isEmpty());
        assertEquals("", AppUtils.getString("dnid", activity));
        assertEquals(List.of(0), progress);
        assertFalse(new File(activity.getFilesDir(), "scienceElectricity.pdf").exists());
    }
}
