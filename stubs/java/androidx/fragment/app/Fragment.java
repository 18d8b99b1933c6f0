// Stand-in for the AndroidX Fragment library's Fragment: the framework Fragment with its accessors and lifecycle hooks.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

public class Fragment extends android.app.Fragment {

    public Activity iPVkd() {
        return getActivity();
    }

    public Activity RrCVu() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context bDyDO() {
        return getContext();
    }

    public Resources s36lp() {
        return getResources();
    }

    public String vPc4W(int resId) {
        return getString(resId);
    }

    public void LJMLG(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return oxKSV(item);
    }

    public boolean oxKSV(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        MMf85();
    }

    @Override
    public void onResume() {
        super.onResume();
        S9lpw();
    }

    @Override
    public void onPause() {
        super.onPause();
        b6M9F();
    }

    @Override
    public void onStop() {
        super.onStop();
        QqmjF();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sw6Li();
    }

    // Runs after onStart.
    public void MMf85() {
    }

    // Runs after onResume.
    public void S9lpw() {
    }

    // Runs after onPause.
    public void b6M9F() {
    }

    // Runs after onStop.
    public void QqmjF() {
    }

    // Runs after onDestroy.
    public void sw6Li() {
    }
}
