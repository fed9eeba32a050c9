/*
 * Base class for fragments whose subclasses supply a layout id and their own screen setup.
 * onCreateView inflates the layout from getLayoutId, binds its views with ButterKnife, creates a
 * PreferencesHelper and a non-cancelable progress dialog, and then calls initScreen. Because of
 * that order, a subclass's initScreen can use its bound views, getPreferences and the progress
 * dialog. When getLayoutId keeps its default of -1, none of this setup runs: getPreferences
 * returns null and the progress dialog methods do nothing. onDestroyView releases the ButterKnife
 * bindings.
 */
package tr.brirovex.istanbul.mdk_personel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import tr.brirovex.istanbul.mdk_personel.App;
import tr.brirovex.istanbul.mdk_personel.activity.BaseActivity;
import tr.brirovex.istanbul.mdk_personel.dialog.ProgressDialog;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

public class BaseFragment extends Fragment {

    /**
     * Bundle from the latest onCreateView call; null when the fragment is created for the first
     * time.
     */
    public Bundle mSavedInstanceState = null;
    public Context mContext;
    private BaseActivity mActivity;
    private PreferencesHelper mPreferencesHelper;

    private ProgressDialog mProgressDialog;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        int layoutId = getLayoutId();
        mContext = getContext();
        // The host activity must extend BaseActivity, or this cast throws.
        mActivity = (BaseActivity) getActivity();

        if (layoutId != -1) {
            View view = inflater.inflate(layoutId, container, false);
            mUnbinder = ButterKnife.bind(this, view);
            // Created only when a layout is inflated, so getPreferences returns null for fragments
            // without a layout.
            mPreferencesHelper = new PreferencesHelper(mContext);

            initProgressDialog();
            // Runs last, after binding, preferences and dialog are ready.
            initScreen();

            return view;
        } else {
            // Falls back to Fragment's default view creation.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null when no layout was inflated, so there is nothing to unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public int getLayoutId() {
        // -1 is the no-layout marker that onCreateView checks.
        return -1;
    }

    public void initProgressDialog() {
        mProgressDialog = ProgressDialog.instance();
        mProgressDialog.setCancelable(false);
    }

    public void initScreen() {

    }

    public App getApp() {
        // Works only while the fragment is attached, because getActivity is null otherwise.
        return (App) getActivity().getApplication();
    }

    public void replaceFragment(int container, Fragment fragment) {
        // commit is asynchronous, so the new fragment is not in place when this method returns.
        getActivity().getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    public void showDialog(DialogFragment fragment) {
        // Shown through the host BaseActivity's fragment manager under the dialog's own tag.
        fragment.show(mActivity.getSupportFragmentManager(), fragment.getTag());
    }

    public PreferencesHelper getPreferences() {
        return mPreferencesHelper;
    }

    public Unbinder getUnbinder() {
        return mUnbinder;
    }

    public void showProgressDialog() {
        // The dialog is null when no layout was inflated, and then this does nothing.
        if (mProgressDialog != null)
            showDialog(mProgressDialog);
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }
}
