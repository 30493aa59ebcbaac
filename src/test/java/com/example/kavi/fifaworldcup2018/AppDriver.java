package com.example.kavi.fifaworldcup2018;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** Drives the app as a user would: data in the Firestore stand-in, MainActivity, its menu. */
final class AppDriver {

    private AppDriver() {}

    /** A new, empty store for each test: the stand-in is a process-wide singleton. */
    static void emptyStore() {
        ReflectionHelpers.setStaticField(FirebaseFirestore.class, "instance", null);
    }

    /** Writes a document from key, value pairs, as a console would. */
    static void put(String collection, String id, Object... keyValues) {
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            fields.put((String) keyValues[i], keyValues[i + 1]);
        }
        FirebaseFirestore.getInstance().collection(collection).document(id).set(fields);
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Picks the options menu item with this title and runs the fragment transaction it commits,
     * leaving the snapshots that the new screen asked for still queued.
     */
    static void choose(MainActivity activity, String title) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                activity.getSupportFragmentManager().executePendingTransactions();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * After a rotation while a screen loaded: the old activity's dialog is closed, and the one
     * shown since belongs to the new activity and is closed by the first snapshot.
     */
    static void assertLoadingDialogOf(MainActivity activity, Dialog old) {
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(old.isShowing());
        assertNotSame(old, latest);
        assertSame(activity, ((ContextWrapper) latest.getContext()).getBaseContext());
        assertFalse(latest.isShowing());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
