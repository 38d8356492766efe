/*
 * Runs the home screen: a collapsing app bar, a navigation drawer, a three-column grid of twelve
 * subjects, and an app-update check. onCreate wires the views in order: toolbar, offset listener,
 * drawer toggle, navigation menu, then the grid and a delayed check that expands the bar when the
 * last subject is already visible. onStart builds the update manager, registers
 * installStateListener and asks for update info; both that listener and the info callback can call
 * showUpdateReadySnackbar, and onDestroy unregisters the listener. Drawer and options menu items
 * lead to the share, store, privacy and developer helpers.
 */
package com.lorvavik.class10ncertsolutions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.j;

import app.chapters.ChapterAdapter;
import app.models.SubjectItem;
import app.pdf.MainActivityClickListener;
import app.pdf.SheetState;
import app.review.ReviewRequest;
import c.f.a.b.d.o.m;
import c.f.a.c.h0.o;
import c.f.a.c.h0.p;
import c.f.a.d.a.a.h;
import c.f.a.d.a.a.u;
import c.f.a.d.a.a.w;
import c.f.a.d.a.a.x;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Objects;

//implementing click action callback of RecyclerView Items
public class MainActivity extends j implements ChapterAdapter.SubjectClickCallback {

    public DrawerLayout drawerLayout;
    public AppBarLayout appBar;
    public AppBarLayout.b_2 appBarParams;
    public CollapsingToolbarLayout collapsingToolbar;
    /**
     * Last state seen by the offset listener; it starts null, so the first offset event always
     * runs its branch and sets the title.
     */
    public SheetState appBarState;
    /**
     * Set only in onStart, so it is null before then; the status handler and onDestroy check for
     * null before unregistering.
     */
    public c.f.a.d.a.a.b_2 appUpdateManager;
    public ReviewRequest reviewRequest;
    /**
     * Registered in onStart; status 11 shows the install snackbar, status 4 makes the listener
     * unregister itself, and any other status is only logged.
     */
    public c.f.a.d.a.d.c_2 installStateListener = new c.f.a.d.a.d.c_2() {
        @Override
        public void a(Object state) {
            c.f.a.d.a.d.d_2 installState = (c.f.a.d.a.d.d_2) state;
            //If the update is downloaded but not installed, notify the user to complete the update.
            int installStatus = installState.a;
            if (installStatus == 11) {
                showUpdateReadySnackbar(MainActivity.this);
            } else if (installStatus == 4) {

                if (appUpdateManager != null) {
                    // After this call no later install state reaches this listener, so nothing
                    // updates the screen from it any more.
                    appUpdateManager.d(installStateListener);
                }
            } else {
                Log.i("InstallUpdate", "InstallStateUpdatedListener: state: " + installState.a);
            }
        }
    };

    /**
     * Opens the developer listing with a new-task view intent; if no activity takes the first URI,
     * it retries with a URI whose id uses '+' for the space. If the retry also has no handler, its
     * ActivityNotFoundException leaves this method.
     */
    public static void openDeveloperPage(MainActivity mainActivity) {
        Uri uri = Uri.parse("https://play" +
                ".google.com/store/apps/developer?id=Sample Publisher&hl=en_IN");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play" +
                            ".google" +
                            ".com/store/apps/developer?id=Sample+Publisher&hl=en_IN"));
            mainActivity.startActivity(webIntent);
        }
    }

    /**
     * Builds a snackbar on the main coordinator layout with a white Install action, then shows it
     * by working on the manager's records directly: it works out the duration, then refreshes the
     * shown record, updates or creates the pending one, and calls h() only when manager.c is clear
     * or not being dismissed.
     */
    public static void showUpdateReadySnackbar(MainActivity context) {
        View rootView = context.findViewById(R.id.coordinatorLayout_main);
        // -2: shown until dismissed
        Snackbar snackbar = Snackbar.h(rootView, "New app is ready!", -2);
        View.OnClickListener listener = new MainActivityClickListener(context);
        // The first child of snackbar.c_4 is cast to SnackbarContentLayout; any other first child
        // would throw ClassCastException here.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.c_4.getChildAt(0);
        TextView actionView = contentLayout.getActionView();

        if (TextUtils.isEmpty("Install")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.r = false;
        } else {
            snackbar.r = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            actionView.setOnClickListener(new o(snackbar, listener));
        }

        int buttonTextColor = Color.parseColor("#FFFFFF");
        actionView.setTextColor(buttonTextColor);

        // Work out how long the snackbar stays, taking accessibility settings into account
        p manager = p.b();
        // With a requested duration of -2 both checks are skipped and -2 is kept. Otherwise API 29
        // and above asks the accessibility manager for a timeout, counting controls only when an
        // action is set; older versions keep the requested value unless an action is set and touch
        // exploration is on. For example, 2750 on API 28 with an action and touch exploration
        // gives -2.
        int requestedDuration = snackbar.e;
        int snackbarDuration = -2;
        if (requestedDuration != -2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int contentFlags = snackbar.r ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0;
                snackbarDuration = snackbar.q.getRecommendedTimeoutMillis(requestedDuration,
                        contentFlags | AccessibilityManager.FLAG_CONTENT_ICONS
                                | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (!snackbar.r || !snackbar.q.isTouchExplorationEnabled()) {
                snackbarDuration = requestedDuration;
            }
        }
        p.b_2 managerCallback = snackbar.n_2;
        // Every read and write of manager.c and manager.d below happens while holding manager.a,
        // and each path leaves through this block.
        synchronized (manager.a) {
            if (manager.c(managerCallback)) {
                // Already showing: update its duration and restart its timeout
                manager.c.b = snackbarDuration;
                manager.b.removeCallbacksAndMessages(manager.c);
                manager.g(manager.c);
                return;
            }
            // If the callback already owns manager.d, only its duration changes; otherwise a new
            // record replaces whatever manager.d held.
            if (manager.d(managerCallback)) {
                manager.d.b = snackbarDuration;
            } else {
                // Make a new record and store the duration
                manager.d = new p.c_2(snackbarDuration, managerCallback);
            }
            if (manager.c != null && manager.a(manager.c, 4)) {
                // The current snackbar is being dismissed; the queued one follows it
                return;
            }
            // Reached when manager.c is null or is not being dismissed; it is dropped before h()
            // runs.
            manager.c = null;
            manager.h();
        }
    }

    /**
     * Tries the named browser package first; if that package cannot handle the intent, the package
     * limit is cleared and a chooser lets the user pick any app. The reused intent keeps its URI
     * and its new-task flag inside the chooser.
     */
    public static void openPrivacyPolicy(MainActivity mainActivity) {

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.publisher.example/app-privacy-policy/"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");

        try {
            Log.d("Activity Found", "onClick: inTryBrowser");
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.e("Activity Not Found", "onClick: in inCatchBrowser", ex);
            intent.setPackage(null);
            mainActivity.startActivity(Intent.createChooser(intent, "Select Browser"));
        }
    }


    /**
     * A back press goes to the start drawer first: when it is open it is closed and the press ends
     * there; only a closed drawer lets f.b() handle it.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else {
            f.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        // Objects.requireNonNull throws NullPointerException here if s() returns null, which ends
        // onCreate.
        Objects.requireNonNull(s()).n(false);

        collapsingToolbar = findViewById(R.id.collapse_toolbar_layout);
        appBar = findViewById(R.id.app_bar);
        // This is the collapsing layout's own params object, so the delayed task below changes the
        // live layout when it sets field a.
        appBarParams =
                (AppBarLayout.b_2) collapsingToolbar.getLayoutParams();

        appBar.a(new AppBarLayout.c_2() {

            @Override
            public void a(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when fully expanded and becomes more negative as the bar
                // scrolls up. An offset whose size reaches the total range, such as -300 with a
                // range of 300, counts as collapsed, and one in between, such as -120, as
                // intermediate. Each branch acts only when the state changes, so the title is not
                // reset on every offset event.
                if (verticalOffset == 0) {
                    if (appBarState != SheetState.EXPANDED) {
                        appBarState = SheetState.EXPANDED;
                        // The title is disabled when expanded and when partly scrolled, and set
                        // and shown only once the bar is fully collapsed.
                        collapsingToolbar.setTitleEnabled(false);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (appBarState != SheetState.COLLAPSED) {
                        collapsingToolbar.setTitleEnabled(true);
                        collapsingToolbar.setTitle("NCERT Solutions");
                        appBarState = SheetState.COLLAPSED;
                    }
                } else {
                    if (appBarState != SheetState.INTERMEDIATE) {
                        collapsingToolbar.setTitleEnabled(false);
                        appBarState = SheetState.INTERMEDIATE;
                    }
                }
            }
        });


        drawerLayout = findViewById(R.id.drawer_layout);
        b.b.k.c_2 toggle = new b.b.k.c_2(this, drawerLayout, toolbar, R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void b(View drawerView) {
                // Drawer open: arrow fully turned, "close" description
                e(1.0F);
                if (e) {
                    a.a(g);
                }
            }

            @Override
            public void d(View drawerView) {
                // Drawer closed: hamburger icon, "open" description
                e(0.0F);
                if (e) {
                    a.a(f);
                }
            }
        };
        // Register the toggle as a drawer listener
        if (drawerLayout.u == null) {
            // The listener list is created lazily, so it must exist before the toggle is added.
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(toggle);
        // Match the toggle's icon and description to the drawer's current state
        toggle.e(toggle.b.n(Gravity.START) ? 1.0F : 0.0F);
        // With e set, an open drawer uses description g and a closed one f; the visibility warning
        // is logged once, because i is set after the first log.
        if (toggle.e) {
            b.b.m.a.d_2 slider = toggle.c;
            int descriptionRes = toggle.b.n(Gravity.START) ? toggle.g : toggle.f;
            if (!toggle.i && !toggle.a.d()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.b(slider, descriptionRes);
        }

        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon in its own colors instead of one tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Every case, and the fall-out for any other id, returns true; the drawer is not
                // closed here.
                switch (menuItem.getItemId()) {

                    case R.id.nav_share:
                        shareApp();
                        return true;

                    case R.id.nav_rate:
                        openStoreListing(getPackageName());
                        return true;

                    case R.id.nav_privacy:
                        openPrivacyPolicy(MainActivity.this);
                        return true;

                    case R.id.nav_develop:
                        openDeveloperPage(MainActivity.this);
                        return true;
                }
                return true;
            }
        });


        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The order here is the grid order; lastIndex below is taken from this list, so with
        // twelve entries it is 11.
        ArrayList<SubjectItem> subjects = new ArrayList<SubjectItem>();

        subjects.add(new SubjectItem("Mathematics", R.drawable.tools));
        subjects.add(new SubjectItem("Science", R.drawable.atom));
        subjects.add(new SubjectItem("First Flight", R.drawable.qa));
        subjects.add(new SubjectItem("Footprints Without Feet", R.drawable.translator));
        subjects.add(new SubjectItem("Civics", R.drawable.library));
        subjects.add(new SubjectItem("Geography", R.drawable.magazine));
        subjects.add(new SubjectItem("History", R.drawable.select));
        subjects.add(new SubjectItem("Economics", R.drawable.tutorial));
        subjects.add(new SubjectItem("हिंदी - स्पर्श", R.drawable.writing));
        subjects.add(new SubjectItem("हिंदी - संचयन", R.drawable.test));
        subjects.add(new SubjectItem("हिंदी - कृतिका", R.drawable.book2));
        subjects.add(new SubjectItem("हिंदी - क्षितिज", R.drawable.computing));

        // The activity is passed twice, as the context and as the SubjectClickCallback it
        // implements.
        recyclerView.setAdapter(new ChapterAdapter(this, subjects, MainActivity.this));
        recyclerView.setNestedScrollingEnabled(true);


        // Three columns lay the twelve subjects out in four full rows.
        final int numberOfColumns = 3;
        final GridLayoutManager layoutManager =
                new GridLayoutManager(this, numberOfColumns);
        recyclerView.setLayoutManager(layoutManager);

        final int lastIndex = subjects.size() - 1;

        // If the last item is already on screen, stop the app bar from scrolling and expand it
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The view m1 finds, searching from the last child index y() - 1, is turned into a
                // position by P. The value stays -1 when no view is found, and -1 never equals
                // lastIndex, so the bar is left alone then.
                int visibleIndex = -1;
                View view =
                        layoutManager.m1(layoutManager.y() - 1,
                                -1, true, false);
                if (view != null) {
                    visibleIndex = layoutManager.P(view);
                }
                Log.i("visible", String.valueOf(visibleIndex));
                Log.i("visible", String.valueOf(lastIndex));

                // Runs once, 1000 ms after onCreate posts it, on the looper of the thread that
                // made the Handler; field a is set to 0 before d(true, true, true) is called.
                if (visibleIndex == lastIndex) {
                    appBarParams.a = 0;
                    appBar.d(true, true, true);
                }
            }
        }, 1000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Creates instance of the manager.
        x component;
        // The component in the static w.a is built once per process under the lock on w.class,
        // from the application context, or from this activity when that is null; later starts
        // reuse it.
        synchronized (w.class) {
            if (w.a == null) {
                Context applicationContext = getApplicationContext();
                h module = new h(applicationContext == null ? this : applicationContext);
                m.X0(module, h.class);
                w.a = new x(module);
            }
            component = w.a;
        }
        // appUpdateManager and reviewRequest are replaced on every start, and the listener is
        // registered on whatever component.f.a() returns.
        appUpdateManager = component.f.a();
        reviewRequest = new ReviewRequest(appUpdateManager);
        appUpdateManager.b(installStateListener);

        // Task that delivers the current update info.
        c.f.a.d.a.h.o<c.f.a.d.a.a.a_2> appUpdateInfoTask =
                appUpdateManager.a();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.b(c.f.a.d.a.h.d_2.a, new c.f.a.d.a.h.b_2() {
            @Override
            public void c(Object result) {
                c.f.a.d.a.a.a_2 appUpdateInfo = (c.f.a.d.a.a.a_2) result;
                u updateInfo = (u) appUpdateInfo;
                // Checked in order: a c of 2 with a non-null result for the option built from 0
                // starts the flow with request code 11, which onActivityResult checks; otherwise a
                // d of 11 shows the same snackbar as the install listener; anything else is logged
                // as an error.
                if (updateInfo.c == 2 &&
                        appUpdateInfo.a(c.f.a.d.a.a.c_2.a(0)) != null) {
                    // Request the update.
                    try {
                        appUpdateManager.c(appUpdateInfo, 0, MainActivity.this, 11);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only printed; nothing retries the request.
                        e.printStackTrace();
                    }

                } else if (updateInfo.d ==
                        11) {
                    showUpdateReadySnackbar(MainActivity.this);

                } else {
                    Log.e("AppUpdate", "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }

    /**
     * Static wrapper that calls shareApp on the given activity.
     */
    public static void shareAppFrom(MainActivity activity) {
        activity.shareApp();
    }

    /**
     * Static wrapper that calls openStoreListing on the given activity with the given package.
     */
    public static void openStoreListingFrom(MainActivity activity, String packageName) {
        activity.openStoreListing(packageName);
    }

    /**
     * Shares plain text through a chooser, with the app name as subject and, as text, a store link
     * built from this app's package name. Any exception, including no app to handle the chooser,
     * is printed and swallowed.
     */
    public final void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "\nShare this App with your Friends\n\n";
            shareMessage = shareMessage + "https://play" +
                    ".google.com/store/apps/details?id=" + getPackageName() +
                    "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Select An App"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the market: scheme first; with no handler it falls back to the web details page for
     * the same package, and if that also has no handler the exception leaves this method.
     */
    public final void openStoreListing(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play" +
                            ".google" +
                            ".com/store/apps/details?id=" + packageName));
            startActivity(webIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11 /* UPDATE_REQUEST_CODE */) {
            // Only a non-OK result for request code 11 is logged; success and other request codes
            // do nothing more here.
            if (resultCode != RESULT_OK) {
                Log.e("AppUpdate", "onActivityResult: app download failed");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; the null check covers an activity destroyed
        // before onStart set the manager.
        if (appUpdateManager != null) {
            appUpdateManager.d(installStateListener);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Both handled items still go on to the superclass, and its result is returned instead of
        // true.
        switch (id) {
            case R.id.action_rate:
                openStoreListing(getPackageName());
                break;

            case R.id.action_share:
                shareApp();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
