/*
 * Connects FormulasActivity's annotated view fields to views in its layout and later clears them.
 * The constructor looks up each id under a root view and stores the cast view in the matching
 * activity field; unbind sets those fields back to null and may run only once per binding.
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

public class FormulasActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are bound; unbind sets this to null to mark the bindings as cleared.
     */
    private FormulasActivity target;

    @UiThread
    public FormulasActivity_ViewBinding(FormulasActivity target)
    {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity window.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public FormulasActivity_ViewBinding(FormulasActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws an error naming the field when the id is absent under
        // source or the view has another type, so every id listed here must exist in the layout.
        target.cvSelectCustomerButton = Utils.findRequiredViewAsType( source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class );
        target.llCustomerContent = Utils.findRequiredViewAsType( source, R.id.llCustomerContent, "field 'llCustomerContent'", LinearLayout.class );
        target.tvCustomerName = Utils.findRequiredViewAsType( source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class );
        target.tvCustomerPhone = Utils.findRequiredViewAsType( source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'", TextView.class );
        target.tvSelectCustomer = Utils.findRequiredViewAsType( source, R.id.tvSelectCustomer, "field 'tvSelectCustomer'", TextView.class );
        target.rvFormulas = Utils.findRequiredViewAsType( source, R.id.rvFormulas, "field 'rvFormulas'", RecyclerView.class );
        target.progress = Utils.findRequiredViewAsType( source, R.id.progress, "field 'progress'", ProgressBar.class );
        target.ivDropDown = Utils.findRequiredViewAsType( source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class );
        target.progressList = Utils.findRequiredViewAsType( source, R.id.progressList, "field 'progressList'", ProgressBar.class );
        target.llNoContent = Utils.findRequiredViewAsType( source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copies target to a local so the field can be cleared first while the local is still used
        // to release the views.
        final FormulasActivity target = this.target;
        // A second unbind finds target null and throws rather than doing nothing.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Drops every view reference the activity holds; the fields stay null until a new binding
        // assigns them.
        target.cvSelectCustomerButton = null;
        target.llCustomerContent = null;
        target.tvCustomerName = null;
        target.tvCustomerPhone = null;
        target.tvSelectCustomer = null;
        target.rvFormulas = null;
        target.progress = null;
        target.ivDropDown = null;
        target.progressList = null;
        target.llNoContent = null;
    }
}
