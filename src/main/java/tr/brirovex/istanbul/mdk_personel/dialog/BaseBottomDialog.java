/*
 * Common base for bottom sheet fragments. onCreateView inflates the layout a subclass names, binds
 * its annotated views, creates a PreferencesHelper, then calls initScreen and bindEvents in that
 * order before returning the view. Subclasses override the two hooks, which do nothing here.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import tr.brirovex.istanbul.mdk_personel.App;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

/**
 * Base for bottom sheets: inflates the layout from getLayoutId, binds views, then runs initScreen
 * and bindEvents.
 */
public abstract class BaseBottomDialog extends BottomSheetDialogFragment {

    private PreferencesHelper mPreferencesHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Created before initScreen so subclasses can use getPreferences inside it.
        mPreferencesHelper = new PreferencesHelper(getContext());
        initScreen();
        // Runs after initScreen, so listeners set here see the state that initScreen prepared.
        bindEvents();
        return view;
    }

    public abstract int getLayoutId();

    public void initScreen() {

    }

    public void bindEvents() {

    }

    public App getApp() {
        // Needs the fragment to be attached, since getActivity returns null otherwise.
        return (App) getActivity().getApplication();
    }

    public PreferencesHelper getPreferences() {
        return mPreferencesHelper;
    }
}
