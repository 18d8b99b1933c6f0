package com.melriria.radiothescorechicago670;

import static org.junit.Assert.*;
import static com.melriria.radiothescorechicago670.RadioServiceTest.idle;
import static com.melriria.radiothescorechicago670.RadioServiceTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melriria.radiothescorechicago670.activities.*;
import com.melriria.radiothescorechicago670.ads.AppOpenManager;
import com.melriria.radiothescorechicago670.services.RadioConnection;
import com.melriria.radiothescorechicago670.services.RadioService;
import com.nitesh.ipinfo.lib.GeoInfo;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.TimeUnit;

import admanager.AdManager;
import config.AdConfig;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    static final String STORE = "https://play.google.com/store/";
    Application app;
    TimeZone zone;

    interface Step { void run() throws Exception; }

    @BeforeClass public static void server() {
        StubServer.start();
    }

    @Before public void reset() {
        app = RuntimeEnvironment.getApplication();
        zone = TimeZone.getDefault();
        AdConfig.adsDisabled = false;
        AdManager.instance = null;
        AppOpenManager.isShowingAd = false;
        RadioConnection.instance = null;
        RadioConnection.radioService = null;
        // the rate library keeps the first context it is given; each test has a new application
        ReflectionHelpers.setStaticField(hotchemi.android.rate.AppRate.class, "singleton", null);
        // only this app's manager observes a fresh process lifecycle
        ProcessLifecycleOwner p = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(p, "startedActivities", 0);
        ReflectionHelpers.<List<?>>getField(p.getLifecycle(), "observers").retainAll(List.of(MyApplication.appOpenManager));
    }

    @After public void restore() { TimeZone.setDefault(zone); }

    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    static String cls(Intent i) { return i.getComponent().getClassName(); }

    static CharSequence text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText(); }

    // default time zone set so that the local hour is h
    static void atHour(int h) {
        int u = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone(((h - u + 36) % 24 - 12) * 3600000, "T"));
    }

    // runs the main looper task by task; true if an app-open ad was showing at some point
    static boolean seesAd() {
        boolean seen = false;
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && !l.isIdle(); i++) { l.runOneTask(); seen |= AppOpenManager.isShowingAd; }
        return seen;
    }

    static int exitStatus(Step s) throws Exception {
        int[] st = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) {}
            @Override public void checkPermission(Permission p, Object c) {}
            @Override public void checkExit(int status) { st[0] = status; throw new SecurityException("exit"); }
        });
        try { s.run(); } catch (SecurityException e) { } finally { System.setSecurityManager(null); }
        return st[0];
    }

    ActivityController<RadioActivity> rc;

    RadioActivity radio() {
        RadioService svc = Robolectric.buildService(RadioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class),
                svc.onBind(new Intent(app, RadioService.class)));
        rc = Robolectric.buildActivity(RadioActivity.class).setup();
        idle();
        return rc.get();
    }

    static void tap(RadioActivity r, int id) {
        Menu m = r.navigationView.getMenu();
        for (int i = 0; i < m.size(); i++) if (m.getItem(i).getItemId() == id) r.navigationView.getChildAt(i).performClick();
    }

    @Test public void startLoadsStationAndRegionThenSplashOpensHome() throws Exception {
        MyApplication.radioName = MyApplication.radioDescription = MyApplication.radioImageUrl = null;
        MyApplication.isTargetRegion = false;
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        ((MyApplication) app).onCreate();
        waitFor(() -> MyApplication.radioImageUrl != null);
        idle();
        assertEquals("Chicago Sports Radio", MyApplication.radioName);
        assertEquals("http://127.0.0.1:8089/stream/live.mp3", MyApplication.radioDescription);
        assertEquals("http://127.0.0.1:8089/art/station.png", MyApplication.radioImageUrl);
        assertTrue(MyApplication.isTargetRegion);
        assertEquals("Chicago - United States", MyApplication.locationInfo);
        assertFalse(MyApplication.isEmulator);
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivitySplash s = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        assertEquals(View.VISIBLE, s.findViewById(R.id.progressBar).getVisibility());
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(next(s));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), cls(next(s)));
        assertTrue(s.isFinishing());
        s = Robolectric.buildActivity(ActivitySplash.class, launch.putExtra("i", 1)).setup().get();
        assertEquals(MainActivity.class.getName(), cls(next(s)));
    }

    @Test public void splashWithoutPlayServicesShowsErrorThenExits() throws Exception {
        ActivitySplash s = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(next(s));
        assertEquals(1, exitStatus(() -> { Thread.sleep(5500); idle(); }));
    }

    @Test public void homeShowsGreetingDateStationImageAndBanner() throws Exception {
        waitFor(() -> MyApplication.radioImageUrl != null);
        atHour(9);
        MainActivity h = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("Good Morning", text(h, R.id.txt_greeting));
        assertEquals("Today: " + new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()),
                text(h, R.id.txt_date));
        assertEquals("Chicago Sports Radio", text(h, R.id.tv_radio_name));
        assertTrue(((FrameLayout) h.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        ImageView img = h.findViewById(R.id.img_player);
        waitFor(() -> ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth() == 64); // the served art
    }

    @Test public void listenShowsInterstitialThenOpensRadio() {
        MainActivity h = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(AdManager.getInstance().interstitialAd);
        View listen = h.findViewById(R.id.txt_listen_radio);
        listen.performClick();
        assertNull(AdManager.getInstance().interstitialAd);
        assertNull(next(h));
        idle();
        assertEquals(RadioActivity.class.getName(), cls(next(h)));
        assertNotNull(AdManager.getInstance().interstitialAd);
        AdConfig.adsDisabled = true;
        listen.performClick();
        assertEquals(RadioActivity.class.getName(), cls(next(h)));
    }

    @Test public void homeBackDialogCancelsMinimizesOrQuits() throws Exception {
        MainActivity h = Robolectric.buildActivity(MainActivity.class).setup().get();
        h.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(next(h));
        assertFalse(h.isFinishing());
        h.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent home = next(h);
        assertTrue(Intent.ACTION_MAIN.equals(home.getAction()) && home.hasCategory(Intent.CATEGORY_HOME));
        h.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, exitStatus(() -> { d.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle(); }));
        assertTrue(h.isFinishing());
        assertEquals(RadioService.class.getName(), cls(shadowOf(app).getNextStoppedService()));
    }

    @Test public void drawerItemsCloseOrOpenStoreAndPolicy() {
        RadioActivity r = radio();
        r.drawerLayout.openDrawer(Gravity.START);
        tap(r, R.id.drawer_home);
        assertFalse(r.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(next(r));
        tap(r, R.id.drawer_more);
        assertEquals("market://search?q=pub:Radio Apps", next(r).getDataString());
        tap(r, R.id.drawer_privacy);
        assertEquals("https://example.com/privacy", next(r).getDataString());
        tap(r, R.id.drawer_rate);
        assertEquals("market://details?id=" + app.getPackageName(), next(r).getDataString());
    }

    @Test public void radioBackClosesDrawerElseGoesHomeAndStartCountsRatePrompts() {
        int f = app.getSharedPreferences("rate_this_app", 0).getInt("launches", 0);
        int v = app.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0);
        RadioActivity r = radio();
        assertEquals(f + 1, app.getSharedPreferences("rate_this_app", 0).getInt("launches", 0));
        assertEquals(v + 1, app.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0));
        r.drawerLayout.openDrawer(Gravity.START);
        r.onBackPressed();
        assertFalse(r.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(next(r));
        r.onBackPressed();
        Intent i = next(r);
        assertEquals(MainActivity.class.getName(), cls(i));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test public void radioRecreatedKeepsServiceAndDestroyedStopsIt() {
        radio();
        rc.recreate();
        idle();
        assertNull(shadowOf(app).getNextStoppedService());
        assertFalse(rc.get().isFinishing());
        rc.pause().stop().destroy();
        assertEquals(RadioService.class.getName(), cls(shadowOf(app).getNextStoppedService()));
        assertTrue(rc.get().isFinishing());
    }

    @Test public void shareItemSendsTextWithStoreLink() {
        RadioActivity r = radio();
        Menu menu = new PopupMenu(r, null).getMenu();
        r.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertTrue(r.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.share)));
        Intent c = next(r);
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent send = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Listen to live sports radio with this app\n" + STORE + "apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void appOpenAdShowsWhenAppComesToForeground() {
        AppOpenManager m = MyApplication.appOpenManager;
        m.loadAd();
        idle();
        AppOpenAd ad = m.appOpenAd;
        assertNotNull(ad);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start();
        assertSame(c.get(), m.currentActivity);
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && !AppOpenManager.isShowingAd; i++) l.runOneTask();
        assertTrue(AppOpenManager.isShowingAd);
        c.resume().pause(); // while the ad shows, before the banner is made
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(m.appOpenAd);
        assertNotSame(ad, m.appOpenAd);
    }

    @Test public void greetingFollowsHourBoundaries() {
        MainActivity h = Robolectric.buildActivity(MainActivity.class).create().get();
        int[] hours = {0, 11, 12, 15, 16, 20, 21, 23};
        String[] g = {"Morning", "Morning", "Afternoon", "Afternoon", "Evening", "Evening", "Night", "Night"};
        for (int i = 0; i < hours.length; i++) {
            atHour(hours[i]);
            assertEquals("hour " + hours[i], "Good " + g[i], h.getGreeting());
        }
    }

    @Test public void regionMatchesWholeWordsOfCountryOrCity() {
        MyApplication.applyGeoInfo(new GeoInfo("France", "Evanston"), null);
        assertTrue(MyApplication.isTargetRegion);
        assertEquals("Evanston - France", MyApplication.locationInfo);
        MyApplication.applyGeoInfo(new GeoInfo("Americana", "New York"), null);
        assertFalse(MyApplication.isTargetRegion);
        assertEquals("New York - Americana", MyApplication.locationInfo);
        MyApplication.applyGeoInfo(new GeoInfo("United States", "Denver"), null);
        assertTrue(MyApplication.isTargetRegion);
        MyApplication.applyGeoInfo(null, "no city");
        MyApplication.applyGeoInfo(new GeoInfo("France", null), null);
        assertTrue(MyApplication.isTargetRegion);
        assertEquals("Denver - United States", MyApplication.locationInfo);
    }

    @Test public void appOpenAdExpiresAtFourHoursAndIsNotShownWhileAdsDisabled() {
        AppOpenManager m = MyApplication.appOpenManager;
        m.loadAd();
        idle();
        AppOpenAd ad = m.appOpenAd;
        AdConfig.adsDisabled = true;
        m.showAdIfAvailable();
        assertFalse(seesAd());
        assertSame(ad, m.appOpenAd);
        AdConfig.adsDisabled = false;
        m.loadTime = System.currentTimeMillis() - 4 * 3600000L + 60000;
        assertTrue(m.isAdAvailable());
        m.loadTime = System.currentTimeMillis() - 4 * 3600000L;
        m.showAdIfAvailable();
        assertFalse(seesAd());
        assertNotSame(ad, m.appOpenAd);
    }

    @Test public void storeLinksFallBackToWebThenToast() {
        RadioActivity r = radio();
        shadowOf(app).checkActivities(true);
        tap(r, R.id.drawer_rate);
        tap(r, R.id.drawer_more);
        assertNull(next(r));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please install the Google Play Store", ShadowToast.getTextOfLatestToast());
        ResolveInfo web = new ResolveInfo();
        web.activityInfo = new ActivityInfo();
        web.activityInfo.packageName = "browser";
        web.activityInfo.name = "browser.Web";
        String details = STORE + "apps/details?id=" + app.getPackageName(), search = STORE + "search?q=pub:Radio%20Apps";
        for (String u : new String[] {details, search})
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(u)), web);
        tap(r, R.id.drawer_rate);
        assertEquals(details, next(r).getDataString());
        tap(r, R.id.drawer_more);
        assertEquals(search, next(r).getDataString());
    }
}
