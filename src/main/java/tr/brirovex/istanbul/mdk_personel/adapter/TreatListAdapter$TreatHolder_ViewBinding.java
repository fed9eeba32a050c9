/*
 * Looks up the five row views of a TreatListAdapter.TreatHolder by id and stores them in the
 * holder's fields, then nulls those fields again in unbind. The constructor must run before
 * unbind, and only the first unbind call succeeds.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.brirovex.istanbul.mdk_personel.R;

public class TreatListAdapter$TreatHolder_ViewBinding implements Unbinder {
  private TreatListAdapter.TreatHolder target;

  @UiThread
  public TreatListAdapter$TreatHolder_ViewBinding(TreatListAdapter.TreatHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name is used in that error message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.bApprove = Utils.findRequiredViewAsType(source, R.id.bApprove, "field 'bApprove'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatListAdapter.TreatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call fail at the
    // IllegalStateException above.
    this.target = null;

    target.ivImage = null;
    target.tvCustomerName = null;
    target.tvName = null;
    target.tvPrice = null;
    target.bApprove = null;
  }
}
