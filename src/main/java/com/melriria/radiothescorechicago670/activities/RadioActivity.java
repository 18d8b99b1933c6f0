/*
 * Hosts the radio player screen inside a navigation drawer. On first creation, onCreate loads an
 * ad, sets up rating prompts and adds RadioPlayerFragment to the fragment container. Drawer items
 * close the drawer, open a store search or this app's store page, or open the privacy policy in a
 * browser; the static store helpers fall back from one URL to another and finally to a toast. Back
 * first closes an open drawer, then lets a registered BackHandler consume it. onStart sets
 * Constants.isRadioActive, and while it is true, destroying the activity for anything other than a
 * configuration change stops RadioService and finishes the whole task.
 */
package com.melriria.radiothescorechicago670.activities;

import admanager.AdManager;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melriria.radiothescorechicago670.R;
import com.melriria.radiothescorechicago670.services.RadioService;
import com.google.android.material.navigation.NavigationView;
import com.kobakei.ratethisapp.RateThisApp;

import hotchemi.android.rate.AppRate;

import config.Constants;

import app.ui.player.RadioPlayerFragment;

public class RadioActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    // Has Navigation View & collapsing toolbar
    public static int selectedIndex;
    public static String transactionTargetKey = "transation_target";
    public static String transactionDataKey = "transaction_data";

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    /**
     * Assigned through setBackHandler; while it is null, back falls through to the default
     * behaviour.
     */
    public BackHandler backHandler;

    /**
     * Links the drawer to the given toolbar's navigation icon and syncs the indicator with the
     * drawer's current open or closed state. drawerLayout must already be assigned before this is
     * called; the overridden open and close callbacks only call through.
     */
    public void setupDrawer(Toolbar toolbar) {
        drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true marks the item as handled; unknown ids return false so the item is not
        // shown as selected.
        switch (item.getItemId()) {
            case R.id.drawer_home:
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;

            case R.id.drawer_more:
                openMarketSearch(this, R.string.developer_name_store);
                return true;

            case R.id.drawer_privacy:
                Intent browserIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy_policy_url))
                );
                startActivity(browserIntent);
                return true;

            case R.id.drawer_rate:
                openMarketDetails(this, getPackageName());
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Looks the drawer up again instead of using drawerLayout; both refer to
        // R.id.drawer_layout.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // Check if the registered back handler consumes the back press
            if (backHandler != null && backHandler.handleBackPress()) {
                // A true result means the handler dealt with back, so the activity is not
                // finished.
                return;
            }
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdManager.getInstance().loadAd(this);

        RateThisApp.init(new RateThisApp.Config(5, 35));

        // NavigationView
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        // DrawerLayout
        drawerLayout = findViewById(R.id.drawer_layout);

        // On recreation the fragment manager restores RadioPlayerFragment itself, so the fragment
        // is added only when there is no saved state; adding it here as well would stack a second
        // copy. This branch also re-checks the menu item at the saved index.
        if (savedInstanceState != null) {
            // Restore the checked menu item from saved state
            navigationView.getMenu().getItem(savedInstanceState.getInt("selected_index")).setChecked(true);
        } else {
            // selectedIndex is static, so a fresh start resets it here; onSaveInstanceState writes
            // it into the bundle that the branch above reads back.
            selectedIndex = 0;

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new RadioPlayerFragment(), "collapsing_toolbar")
                    .commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("selected_index", selectedIndex);
    }

    @Override
    public void onStart() {
        // onDestroy reads this flag to decide whether to stop RadioService.
        Constants.isRadioActive = true;
        RateThisApp.onStart(this);
        // Both rating libraries are driven from here, and each decides from its own stored state
        // whether to show a dialog. AppRate is configured with 7 install days, 13 launches and no
        // later button.
        RateThisApp.showRateDialogIfNeeded(this);
        AppRate.with(this)
                .setInstallDays(7)
                .setLaunchTimes(13)
                .setShowLaterButton(false)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // isChangingConfigurations() is true during rotation and similar recreations, so the
        // service keeps running then; otherwise the service is stopped and every activity in the
        // task is finished.
        if (Constants.isRadioActive && !isChangingConfigurations()) {
            stopService(new Intent(this, RadioService.class));
            finishAffinity();
        }
        super.onDestroy();
    }

    /**
     * Tries the market-details URL first; on ActivityNotFoundException it tries the web store URL,
     * each built by appending packageName to a string resource. If that also fails, a toast asks
     * the user to install the store. NEW_TASK is added only on API 28 (Android 9) and later.
     */
    public static void openPlayStoreApp(Context context, String packageName) {
        try {
            Uri uri = Uri.parse(context.getString(R.string.url_market_details) + packageName);
            Intent goToPlayStore = new Intent(Intent.ACTION_VIEW, uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                goToPlayStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(goToPlayStore);

        } catch (ActivityNotFoundException e) {
            try {
                Uri uri = Uri.parse(context.getString(R.string.url_playstore_app) + packageName);
                Intent goToPlayStore = new Intent(Intent.ACTION_VIEW, uri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    goToPlayStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(goToPlayStore);

            } catch (Exception e1) {
                Toast.makeText(context, R.string.install_google_play_store, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK open the store page as its own document with no
     * back-stack entry. If no app handles the market URL, this falls back to openPlayStoreApp,
     * which tries the same URL once more before the web one.
     */
    public static void openMarketDetails(Context context, String packageName) {
        try {
            Uri uri = Uri.parse(context.getString(R.string.url_market_details) + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            openPlayStoreApp(context, packageName);
        }
    }

    /**
     * name is a string resource id whose text is appended as the search query. The fallback web
     * URL is url_playstore_search_app alone, with no query appended.
     */
    public static void openMarketSearch(Context context, int name) {
        try {
            Uri uri = Uri.parse(context.getString(R.string.url_market_search_app) + context.getString(name));

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                Uri uri = Uri.parse(context.getString(R.string.url_playstore_search_app));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(goToMarket);

            } catch (Exception e1) {
                Toast.makeText(context, R.string.install_google_play_store, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setBackHandler(BackHandler handler) {
        this.backHandler = handler;
    }

    /**
     * Gets the first say on back presses once no drawer is open; return true to consume the press.
     */
    public interface BackHandler {
        boolean handleBackPress();
    }
}
