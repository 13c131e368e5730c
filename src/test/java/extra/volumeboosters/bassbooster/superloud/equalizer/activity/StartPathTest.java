/*
 * Tests how the app starts: where the splash screen routes on a first and a later run, how a
 * language picked in the chooser is saved and applied to Home, and the presets the splash seeds
 * into Room. routeFromSplash lets the splash timer run out and returns the activities it started,
 * oldest first. The language test binds a row through the adapter, as the list would, clicks it
 * and confirms. It then builds Home from the intent the chooser started and checks the locale.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.LanguageAdapter;
import extra.volumeboosters.bassbooster.superloud.equalizer.R;
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import util.Screens;

/** Routing from the splash, the language choice, and the seeded presets. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @Rule
    public final Screens screens = new Screens();
    private Context context;

    @Before
    public void setUp() {
        // The application context reads the same "Prefs" file that the activities write.
        context = RuntimeEnvironment.getApplication();
    }

    /** Starts the splash, lets its 10 s timer run out and returns the intents it started. */
    private List<Intent> routeFromSplash() {
        ActivityController<SplashActivity1> controller = screens.track(Robolectric.buildActivity(SplashActivity1.class).setup());
        // Eleven seconds of main-looper time is one more than the splash's 10 s timer, so its
        // routing has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(controller.get()).getNextStartedActivity()) != null) {
            // Robolectric returns started intents newest first; inserting at the front leaves the
            // list oldest first, so index 0 is the first screen opened.
            started.add(0, next);
        }
        return started;
    }

    @Test
    public void firstRunGoesToLanguageChooser() {
        List<Intent> started = routeFromSplash();
        assertEquals(LanguageChooseActivity.class.getName(), started.get(0).getComponent().getClassName());
        // A first run is marked by isFirstStart set to true on the chooser intent.
        assertTrue(started.get(0).getBooleanExtra("isFirstStart", false));
    }

    @Test
    public void laterRunGoesHome() {
        // Setting languagescreen as a finished chooser does makes the splash skip the chooser;
        // apply updates the in-memory preferences at once.
        context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("languagescreen", true).apply();
        List<Intent> started = routeFromSplash();
        assertEquals(HomeActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void languageChoiceChangesSavedCodeAndHomeLocale() {
        Intent intent = new Intent(context, LanguageChooseActivity.class)
                .putExtra("lastSelectedLang", "en")
                .putExtra("lastSelectedLangName", "English")
                .putExtra("isFirstStart", true);
        LanguageChooseActivity chooser = screens.track(Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup()).get();
        RecyclerView list = chooser.findViewById(R.id.languageRVID);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // Stays -1 when no item has the code "es"; binding position -1 would then fail the test.
        int spanish = -1;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            // Each item is a pair whose first value is the language code.
            if (adapter.getItems().get(i).getFirst().equals("es")) spanish = i;
        }
        LanguageAdapter.Holder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, spanish);
        // Clicking the bound row selects Spanish; the confirm button then saves it and moves on.
        holder.itemView.performClick();
        chooser.findViewById(R.id._idImgSelectLanguage).performClick();

        // The code is saved under selectedlanguage, and languagescreen marks the chooser as done.
        assertEquals("es", context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("selectedlanguage", null));
        assertTrue(context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("languagescreen", false));
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = screens.track(Robolectric.buildActivity(HomeActivity.class, next).setup()).get();
        // Home built from the chooser's intent has to carry the saved language in its
        // configuration.
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void splashSeedsTenPresets() throws Exception {
        // Only create() runs, so the splash has no started timer or routing here; seeding is
        // called directly below.
        SplashActivity1 splash = screens.track(Robolectric.buildActivity(SplashActivity1.class).create()).get();
        // Splash seeds on the IO dispatcher; Room refuses the main thread.
        BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> splash.savePresetsToDb(continuation));
        SupportSQLiteDatabase db = util.PresetDatabase.getDatabase(context).getOpenHelper().getReadableDatabase();
        String table;
        // The first table that is not Android or Room bookkeeping is taken as the preset table, so
        // the database should hold only one.
        try (Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
            tables.moveToFirst();
            table = tables.getString(0);
        }
        try (Cursor count = db.query("SELECT COUNT(*) FROM `" + table + "`")) {
            count.moveToFirst();
            // Ten seeded rows are expected.
            assertEquals(10, count.getInt(0));
        }
    }
}
