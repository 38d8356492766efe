package com.lorvavik.class10ncertsolutions;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    MainActivity activity;
    ShadowActivity shadow;
    RecyclerView grid;

    @Before
    public void start() {
        c.f.a.d.a.a.w.a = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadow = shadowOf(activity);
        grid = activity.findViewById(R.id.recyclerView);
    }

    String name(int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.subject_name)).getText().toString();
    }

    @Test
    public void showsTheTwelveSubjectsInThreeColumns() {
        assertEquals(12, grid.getChildCount());
        assertEquals("Mathematics", name(0));
        assertEquals("हिंदी - क्षितिज", name(11));
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());
        assertNotNull(activity.getActionBar());
    }

    @Test
    public void aSubjectOpensItsChaptersUnderItsKey() {
        grid.getChildAt(11).performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("kshitij", intent.getStringExtra("catName"));
        Object[] event = FirebaseAnalytics.instance.a.events.get(FirebaseAnalytics.instance.a.events.size() - 1);
        assertEquals("No_of_Users_in_a_Subject", event[0]);
        assertEquals("kshitij", ((Bundle) event[1]).getString("Subject"));

        grid.getChildAt(1).performClick();
        assertEquals("science", shadow.getNextStartedActivity().getStringExtra("catName"));
    }

    @Test
    public void theDrawerOpensFromTheToggleAndItsItemsLeaveTheApp() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.drawerLayout.n(Gravity.START));
        assertEquals(activity.getString(R.string.drawer_close), ((android.widget.Toolbar) toolbar).getNavigationContentDescription());

        // Only a browser is installed: no store app, and not the preferred browser.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(browser, chooser);
        shadowOf(activity.getApplication()).checkActivities(true);

        ViewGroup items = activity.findViewById(R.id.nav_view);
        items.getChildAt(0).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        items.getChildAt(1).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.lorvavik.class10ncertsolutions",
                shadow.getNextStartedActivity().getDataString());
        items.getChildAt(2).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, privacy.getAction());
        assertNull(((Intent) privacy.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        items.getChildAt(3).performClick();
        assertTrue(shadow.getNextStartedActivity().getDataString().contains("/store/apps/developer?id="));

        activity.onBackPressed();
        assertFalse(activity.drawerLayout.n(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMenuRatesAndShares() {
        Menu menu = new PopupMenu(activity, grid).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_rate));
        assertEquals("market://details?id=com.lorvavik.class10ncertsolutions", shadow.getNextStartedActivity().getDataString());
        activity.onOptionsItemSelected(menu.findItem(R.id.action_share));
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void theCollapsedBarShowsTheTitleAndAShortListKeepsItsScrolling() {
        activity.appBar.d(true, true, true);
        assertFalse(activity.collapsingToolbar.titleEnabled);
        activity.appBar.d(false, true, true);
        assertEquals("NCERT Solutions", activity.collapsingToolbar.title);
        assertTrue(activity.collapsingToolbar.titleEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, activity.appBarParams.a);
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void whenAllSubjectsFitTheBarStopsScrolling() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.appBarParams.a);
    }
}
