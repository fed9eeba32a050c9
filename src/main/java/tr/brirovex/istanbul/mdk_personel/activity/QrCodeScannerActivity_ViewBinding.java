/*
 * Connects the tvTitle field of QrCodeScannerActivity to the view with that id and sets it back to
 * null on unbind. The one-argument constructor searches the activity window's decor view.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class QrCodeScannerActivity_ViewBinding implements Unbinder {
  private QrCodeScannerActivity target;

  @UiThread
  public QrCodeScannerActivity_ViewBinding(QrCodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeScannerActivity_ViewBinding(QrCodeScannerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeScannerActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
