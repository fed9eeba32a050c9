/*
 * Looks up PaymentActivity's views by id, stores them in its fields and wires the done button to
 * onViewClicked; unbind undoes both. The two-argument constructor searches inside the view it is
 * given, and the one-argument form searches the activity's window decor view. Each lookup also
 * gets a text naming the field or method it serves.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class PaymentActivity_ViewBinding
    implements Unbinder
{

    private PaymentActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view7f08002c;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity activity)

    {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View view)

    {
        this.target = target;
        target.rvPayments = Utils.findRequiredViewAsType(view, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvParakolik = Utils.findRequiredViewAsType(view, R.id.tvParakolik, "field 'tvParakolik'", TextView.class);
        view = Utils.findRequiredView(view, R.id.bDone, "method 'onViewClicked'");
        view7f08002c = view;
        // Clicks pass through DebouncingOnClickListener's doClick, which forwards the clicked view
        // so onViewClicked can check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View clickedView)

            {
                target.onViewClicked(clickedView);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind()

    {
        PaymentActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.rvPayments = null;
            target.tvPrice = null;
            target.tvParakolik = null;
            view7f08002c.setOnClickListener(null);
            view7f08002c = null;
            return;
        }
    }
}
