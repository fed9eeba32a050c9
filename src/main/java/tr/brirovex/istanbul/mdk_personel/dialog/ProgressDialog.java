package tr.brirovex.istanbul.mdk_personel.dialog;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * A spinner shown while a request runs; the owner shows and dismisses it.
 */
public class ProgressDialog extends BaseDialog {

    /**
     * A new dialog per owner, so two screens never share one fragment.
     */
    public static ProgressDialog instance() {
        return new ProgressDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress;
    }
}
