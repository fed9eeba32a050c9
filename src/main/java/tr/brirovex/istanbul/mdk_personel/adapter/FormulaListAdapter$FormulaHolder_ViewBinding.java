/*
 * Finds the date text, formula text and root layout of one formula row inside its view, stores
 * them on the holder, and clears them again on unbind. findRequiredViewAsType throws when an id is
 * missing or its view has another class, so the row layout must keep all three ids with these view
 * types.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class FormulaListAdapter$FormulaHolder_ViewBinding implements Unbinder {
  private FormulaListAdapter.FormulaHolder target;

  @UiThread
  public FormulaListAdapter$FormulaHolder_ViewBinding(FormulaListAdapter.FormulaHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvFormula = Utils.findRequiredViewAsType(source, R.id.tvFormula, "field 'tvFormula'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormulaListAdapter.FormulaHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvFormula = null;
    target.llRoot = null;
  }
}
