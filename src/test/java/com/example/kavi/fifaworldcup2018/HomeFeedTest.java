/*
 * Checks the home feed against a local HTTP server that serves story pictures. Stories from the
 * Home collection fill the list once the feed's delayed listener starts, and rows follow later
 * edits, inserts and deletes. Pictures are downloaded into rows, and connectivity decides both the
 * row picture and the offline label shown on refresh. Further tests cover a recycled row, leaving
 * before the listener registers, and starting offline.
 */
package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kavi.fifaworldcup2018.view.fragments.HomeFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Bound to port 0, so the system picks a free port, which the tests read back when building
     * addresses.
     */
    private HttpServer server;
    /**
     * Holds the /slow.png response until the test counts it down, so a download can be kept in
     * flight while a row is reused.
     */
    private final CountDownLatch slowImage = new CountDownLatch(1);
    /**
     * Counts requests for /wide.png, showing whether rebinding a row downloads again.
     */
    private final AtomicInteger wideImageRequests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        AppDriver.emptyStore();
        // The served bytes are a drawable in the app, so the decoded picture has a known width, 48
        // pixels, checked later.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/russia.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/story.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        // "slow" answers only once the test lets it; "wide" is another picture, 96 pixels wide.
        server.createContext("/slow.png", exchange -> {
            try {
                // Blocks this server thread, not the test thread, until the latch is released.
                slowImage.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        final byte[] wide = Files.readAllBytes(Paths.get("src/main/res/drawable/luzhniki.png"));
        server.createContext("/wide.png", exchange -> {
            // Counted before answering, so a request counts even if its download is never shown.
            wideImageRequests.incrementAndGet();
            exchange.sendResponseHeaders(200, wide.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(wide);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once; each test starts its own.
        server.stop(0);
    }

    @Test
    public void storiesStayLiveAndImagesFollowTheNetwork() throws Exception {
        // Both stories use the same picture address, so either row decodes to the 48-pixel image.
        String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/story.png";
        AppDriver.put("Home", "1", "title", "Russia is ready", "image", image, "desc", "Opening day", "source", "fifa.com");
        AppDriver.put("Home", "2", "title", "Fan zones", "image", image, "desc", "Eleven cities", "source", "news");
        MainActivity activity = AppDriver.start();
        // HomeFragment registers its listener 250 ms after it is created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        ListView list = activity.findViewById(R.id.home_list_view);
        TextView offlineLabel = activity.findViewById(R.id.offline_text);
        // Two documents give two rows once the delayed listener delivered its snapshot.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Russia is ready", AppDriver.text(row, R.id.home_new_title1_text));
        assertEquals("Opening day", AppDriver.text(row, R.id.home_news1_desc_text));
        assertEquals("fifa.com", AppDriver.text(row, R.id.home_news1_src_text));
        // The picture arrives from a background download, so it is polled for rather than read at
        // once.
        Drawable downloaded = awaitImage(row.findViewById(R.id.home_news1_image));
        Bitmap bitmap = ((BitmapDrawable) downloaded).getBitmap();
        // The 48-pixel width shows the row holds the served picture and not a placeholder.
        assertEquals(48, bitmap.getWidth());
        // With a network present, the offline label stays invisible.
        assertEquals(View.INVISIBLE, offlineLabel.getVisibility());

        AppDriver.put("Home", "2", "title", "Fan zones open", "image", image, "desc", "Eleven cities", "source", "news");
        FirebaseFirestore.getInstance().collection("Home").document("1").delete();
        AppDriver.idle();
        // Story 1 is deleted and story 2 edited in one batch, leaving one row with the new title.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Fan zones open", AppDriver.text(list.getAdapter().getView(0, null, list), R.id.home_new_title1_text));

        // A story that sorts first goes in first, so a later change reaches the right row.
        AppDriver.put("Home", "0", "title", "Kick-off", "image", image, "desc", "Moscow", "source", "fifa.com");
        // Story 0 is inserted and story 2 edited together; story 0 must land at row 0 so the edit
        // reaches row 1.
        AppDriver.put("Home", "2", "title", "Fan zones full", "image", image, "desc", "Eleven cities", "source", "news");
        AppDriver.idle();
        assertEquals("Kick-off", AppDriver.text(list.getAdapter().getView(0, null, list), R.id.home_new_title1_text));
        assertEquals("Fan zones full", AppDriver.text(list.getAdapter().getView(1, null, list), R.id.home_new_title1_text));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network reads as offline, so a new row shows the network-failure drawable
        // instead of downloading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ImageView offlineImage = list.getAdapter().getView(0, null, list).findViewById(R.id.home_news1_image);
        assertEquals(R.drawable.networdfailed, shadowOf(offlineImage.getDrawable()).getCreatedFromResId());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_view);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Refreshing is set first so the assertion shows onRefresh itself clears it.
        swipe.setRefreshing(true);
        home.onRefresh();
        // Offline, a refresh shows the label and stops the spinner.
        assertEquals(View.VISIBLE, offlineLabel.getVisibility());
        assertFalse(swipe.isRefreshing());

        // With the saved network back, the same refresh hides the label again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        swipe.setRefreshing(true);
        home.onRefresh();
        assertEquals(View.INVISIBLE, offlineLabel.getVisibility());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnStorysPicture() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppDriver.put("Home", "1", "title", "Slow", "image", base + "/slow.png", "desc", "", "source", "");
        AppDriver.put("Home", "2", "title", "Wide", "image", base + "/wide.png", "desc", "", "source", "");
        MainActivity activity = AppDriver.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ListView list = activity.findViewById(R.id.home_list_view);

        // The row is drawn for story 1, then reused for story 2 while story 1's picture loads.
        View row = list.getAdapter().getView(0, null, list);
        // Reusing the row for story 2 starts the wide download while the slow one is still
        // blocked.
        list.getAdapter().getView(1, row, list);
        // Releasing the slow response lets story 1's download finish after the row already belongs
        // to story 2.
        slowImage.countDown();
        Bitmap shown = ((BitmapDrawable) awaitImage(row.findViewById(R.id.home_news1_image))).getBitmap();
        // 96 pixels means the row kept the wide picture: the slow result was dropped because the
        // row's tag no longer named its address.
        assertEquals(96, shown.getWidth());

        // Drawing the row again for the same story downloads nothing. Downloads run one after
        // another, so a new row's download ends after any other one started before it.
        int requests = wideImageRequests.get();
        // The row's tag already names this address, so rebinding for the same story starts no
        // download.
        list.getAdapter().getView(1, row, list);
        // A fresh row does download; since downloads run one after another, waiting for it also
        // waits out any download from the line above.
        awaitImage(list.getAdapter().getView(1, null, list).findViewById(R.id.home_news1_image));
        // Exactly one new request, from the fresh row, so the rebind requested nothing.
        assertEquals(requests + 1, wideImageRequests.get());
    }

    @Test
    public void leavingBeforeTheFeedListensStopsIt() {
        AppDriver.put("Home", "1", "title", "Russia is ready", "image", "", "desc", "", "source", "");
        MainActivity activity = AppDriver.start();
        ListView list = activity.findViewById(R.id.home_list_view);
        // Leaving at once replaces the home fragment before its 250 ms delay runs out.
        AppDriver.choose(activity, "Groups");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After 300 ms the listener never registered, so the old list stays empty despite the
        // stored story.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void offlineAtStartShowsTheLabel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared after create but before start, so the feed sees offline on its
        // first check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = controller.start().resume().visible().get();
        // Starting offline shows the label without any refresh.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offline_text).getVisibility());
    }

    private static Drawable awaitImage(ImageView view) throws InterruptedException {
        // Up to 250 tries of 20 ms, about five seconds. Each try idles the main looper so the
        // download's result can be set into the view.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            AppDriver.idle();
        }
        // Requires a BitmapDrawable, which tells a downloaded picture apart from a resource
        // placeholder.
        assertTrue("image downloaded", view.getDrawable() instanceof BitmapDrawable);
        return view.getDrawable();
    }
}
