package com.example.kavi.fifaworldcup2018;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;
import java.util.Map;

/**
 * Starts the app in Robolectric, the host's stand-in (README: "Start the app"): loads the documents
 * of -Ddata=FILE (collection path, then document id, then fields) into the Firestore stand-in,
 * starts MainActivity, picks the menu item titled -Dmenu=TITLE and writes the window to
 * -Dscreenshot=FILE (target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (System.getProperty("data") != null) {
            try (Reader reader = new FileReader(System.getProperty("data"))) {
                Map<String, Map<String, Map<String, Object>>> collections = new Gson().fromJson(reader,
                        new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {}.getType());
                for (Map.Entry<String, Map<String, Map<String, Object>>> collection : collections.entrySet()) {
                    for (Map.Entry<String, Map<String, Object>> document : collection.getValue().entrySet()) {
                        FirebaseFirestore.getInstance().collection(collection.getKey())
                                .document(document.getKey()).set(document.getValue());
                    }
                }
            }
        }
        MainActivity activity = AppDriver.start();
        String menu = System.getProperty("menu", "Home");
        if (!menu.isEmpty()) {
            AppDriver.choose(activity, menu);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The first drawing starts the row animations; the second shows the rows once they end.
        window.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + menu + " written to " + file);
    }
}
