package tr.brirovex.istanbul.mdk_personel.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import tr.brirovex.istanbul.mdk_personel.App;

/**
 * Base for dialogs: inflates the layout from getLayoutId, binds views and runs initScreen on every
 * show, so values pushed in by setters before show reach the fresh views.
 */
public abstract class BaseDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initScreen();
        return view;
    }

    public abstract int getLayoutId();

    public void initScreen() {

    }

    public App getApp() {
        return (App) getActivity().getApplication();
    }
}
