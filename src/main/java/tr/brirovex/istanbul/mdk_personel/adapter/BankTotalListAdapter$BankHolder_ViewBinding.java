/*
 * Fills a BankHolder's circular image, bank name and total views by looking each id up in a bank
 * row. unbind drops those references so the holder no longer keeps the views. ButterKnife.bind
 * finds this class through the holder's binary name plus _ViewBinding.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.brirovex.istanbul.mdk_personel.R;

public class BankTotalListAdapter$BankHolder_ViewBinding implements Unbinder {
  private BankTotalListAdapter.BankHolder target;

  @UiThread
  public BankTotalListAdapter$BankHolder_ViewBinding(BankTotalListAdapter.BankHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view is not a
    // CircleImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankTotalListAdapter.BankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvBankName = null;
    target.tvTotal = null;
  }
}
