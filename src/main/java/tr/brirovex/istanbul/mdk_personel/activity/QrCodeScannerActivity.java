/*
 * Scans a barcode with the BarcodeReader fragment in the layout, returns the first result to the
 * calling activity, and then finishes. The caller can pass a title and an is-QR-code flag. The
 * flag is echoed back unchanged alongside the scanned value. The multiple-scan, bitmap and error
 * callbacks do nothing, and a denied camera permission simply closes the screen.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.vision.barcode.Barcode;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class QrCodeScannerActivity extends BaseActivity implements BarcodeReader.BarcodeReaderListener {
    /**
     * A public request code; this class itself never reads it.
     */
    public static final int REQUEST_CODE = 371;
    public static final String EXTRA_TITLE = "extra.Title";
    public static final String EXTRA_IS_QR_CODE = "extra.IsQrCode";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String mTitle;
    private boolean mIsQrCode = false;
    private BarcodeReader frBarcodeReader;

    @Override
    public void initScreen() {
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mIsQrCode = getIntent().getBooleanExtra(EXTRA_IS_QR_CODE, false);

        // The fragment must be declared in the layout under frScanner, and the cast requires it to
        // be a BarcodeReader.
        frBarcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.frScanner);

        // Without a title extra, the label keeps the text from the layout.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
    }

    @Override
    public void onScanned(Barcode barcode) {
        Logger.L(barcode.displayValue);
        frBarcodeReader.playBeep();
        Intent intent = new Intent();
        // The result key is a literal here rather than a constant, so callers must read
        // "extra.Barcode".
        intent.putExtra("extra.Barcode", barcode.displayValue);
        intent.putExtra(EXTRA_IS_QR_CODE, mIsQrCode);
        setResult(Activity.RESULT_OK, intent);
        // Only the first scan is delivered, because the activity finishes right after setting the
        // result.
        finish();
    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onScanError(String s) {

    }

    @Override
    public void onCameraPermissionDenied() {
        // Finishes without calling setResult, so the caller receives a canceled result.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_scanner;
    }
}
