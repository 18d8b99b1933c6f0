// Stand-in for the AndroidX AppCompat library's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package ZxA;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class o8cA implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDesc;
    private final int closeDesc;

    public o8cA(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDesc, int closeDesc) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDesc = openDesc;
        this.closeDesc = closeDesc;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.Wqikf(Gravity.START)) {
                drawerLayout.GYuXt(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    // The drawer was opened.
    @Override
    public void K7hx3(View drawerView) {
        esrcQ();
    }

    // The drawer was closed.
    @Override
    public void LYAtR(View drawerView) {
        esrcQ();
    }

    // Shows the navigation button, described by what a click on it will do.
    public void esrcQ() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(drawerLayout.Wqikf(Gravity.START) ? closeDesc : openDesc);
    }
}
