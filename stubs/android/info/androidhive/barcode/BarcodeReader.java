/*
 * Stand-in for the camera barcode reader fragment (a camera device, not present here). It shows
 * a note that no camera is present; a scan is handed in by code calling the listener itself, e.g.
 * QrCodeScannerActivity.onScanned(barcode).
 */
package info.androidhive.barcode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public class BarcodeReader extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tvNote = new TextView(getContext());
        tvNote.setGravity(Gravity.CENTER);
        tvNote.setText("Bu ortamda kamera bulunmuyor");
        return tvNote;
    }

    /**
     * No speaker is driven here, so the beep is silent.
     */
    public void playBeep() {
    }

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }
}
