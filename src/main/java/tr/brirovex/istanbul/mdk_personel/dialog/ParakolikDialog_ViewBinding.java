/*
 * Connects a ParakolikDialog to its inflated layout. The constructor fills the dialog's three view
 * fields and gives both buttons a listener that calls onViewClicked. unbind reverses all of that.
 * The two button views are kept in fields only so unbind can detach their listeners, and unbind
 * may run only once per binding.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the maximum text and amount field and routes both button clicks to onViewClicked.
 */
public class ParakolikDialog_ViewBinding implements Unbinder {
  private ParakolikDialog target;

  private View bNegativeView;

  private View bPositiveView;

  @UiThread
  public ParakolikDialog_ViewBinding(final ParakolikDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds another type there; the quoted text
    // names the member in that error.
    target.tvMaxParakolik = Utils.findRequiredViewAsType(source, R.id.tvMaxParakolik, "field 'tvMaxParakolik'", TextView.class);
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.tilAmount, "field 'tilAmount'", TextInputLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bNegative, "method 'onViewClicked'");
    bNegativeView = view;
    // The debouncing listener drops a repeat click arriving before the first is handled, so one
    // quick double tap cannot approve twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bPositive, "method 'onViewClicked'");
    bPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParakolikDialog target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes any later unbind fail at the check above.
    this.target = null;

    target.tvMaxParakolik = null;
    target.tilAmount = null;
    target.etAmount = null;

    // The anonymous listeners capture the dialog, so removing them stops the buttons from holding
    // it.
    bNegativeView.setOnClickListener(null);
    bNegativeView = null;
    bPositiveView.setOnClickListener(null);
    bPositiveView = null;
  }
}
