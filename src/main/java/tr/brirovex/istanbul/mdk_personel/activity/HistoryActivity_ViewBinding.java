/*
 * Connects HistoryActivity's annotated view fields to views in its layout and later clears them.
 * The constructor looks up each id under a root view and assigns the cast view to the activity
 * field; unbind nulls those same fields and may be called only once per binding.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class HistoryActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are bound; unbind sets this to null to mark the bindings as cleared.
     */
    private HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target)
    {
        // Searches from the window's decor view, so every id is looked up across the whole
        // activity window.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target, View source)
    {
        this.target = target;

        // Each lookup throws an error naming the field if the id is absent under source or the
        // view has another type, so every listed id must exist in the layout.
        target.rvHistory = Utils.findRequiredViewAsType( source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class );
        target.cvSelectCustomerButton = Utils.findRequiredViewAsType( source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class );
        target.llCustomerContent = Utils.findRequiredViewAsType( source, R.id.llCustomerContent, "field 'llCustomerContent'", LinearLayout.class );
        target.tvCustomerName = Utils.findRequiredViewAsType( source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class );
        target.tvCustomerPhone = Utils.findRequiredViewAsType( source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'", TextView.class );
        target.tvSelectCustomer = Utils.findRequiredViewAsType( source, R.id.tvSelectCustomer, "field 'tvSelectCustomer'", TextView.class );
        target.progressList = Utils.findRequiredViewAsType( source, R.id.progressList, "field 'progressList'", ProgressBar.class );
        target.llNoContent = Utils.findRequiredViewAsType( source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class );
        target.progressSelector = Utils.findRequiredViewAsType( source, R.id.progressSelector, "field 'progressSelector'", ProgressBar.class );
        target.ivDropDown = Utils.findRequiredViewAsType( source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Keeps a local copy so the field can be cleared before the views are released through it.
        final HistoryActivity target = this.target;
        // A second unbind finds target null and throws instead of silently returning.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Releases every view reference held by the activity; the fields stay null until a new
        // binding assigns them.
        target.rvHistory = null;
        target.cvSelectCustomerButton = null;
        target.llCustomerContent = null;
        target.tvCustomerName = null;
        target.tvCustomerPhone = null;
        target.tvSelectCustomer = null;
        target.progressList = null;
        target.llNoContent = null;
        target.progressSelector = null;
        target.ivDropDown = null;
    }
}
