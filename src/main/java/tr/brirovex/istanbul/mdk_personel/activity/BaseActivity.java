package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;

import tr.brirovex.istanbul.mdk_personel.App;
import tr.brirovex.istanbul.mdk_personel.dialog.ProgressDialog;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

/**
 * Base for activities: sets the layout from getLayoutId, binds views, then runs initScreen and
 * bindEvents; onLayoutCreated follows once the first layout is done.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private PreferencesHelper mPreferencesHelper;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Created before initScreen so subclasses can use getPreferences and the progress dialog
        // inside it.
        mPreferencesHelper = new PreferencesHelper(this);
        mProgressDialog = ProgressDialog.instance();
        mProgressDialog.setCancelable(false);

        initScreen();
        bindEvents();

        // A ViewPager creates its fragments (and their views) while it is first measured, so the
        // hook waits for the end of the first layout pass.
        final View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutCreated();
            }
        });
    }

    public abstract int getLayoutId();

    public abstract void initScreen();

    public void bindEvents() {

    }

    public void onLayoutCreated() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pops the fragment back stack when it has entries; the activity finishes only when
            // the stack is empty.
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0)
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            else
                finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public App getApp() {
        return (App) getApplication();
    }

    public Context getContext() {
        return this;
    }

    public PreferencesHelper getPreferences() {
        return mPreferencesHelper;
    }

    public void showDialog(DialogFragment fragment) {
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    public void showProgressDialog() {
        showDialog(mProgressDialog);
    }

    public void hideProgressDialog() {
        mProgressDialog.dismiss();
    }

    public void setVisibilityHomeButton(boolean visible) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
    }

    public void setSubtitle(String subtitle) {
        getSupportActionBar().setSubtitle(subtitle);
    }

    public void setStatusBarToLight() {
        // The flag exists from API 23 on; older systems keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
