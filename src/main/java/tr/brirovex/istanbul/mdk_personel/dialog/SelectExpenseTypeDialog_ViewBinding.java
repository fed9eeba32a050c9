/*
 * Assigns the list view found by id in the inflated layout to a SelectExpenseTypeDialog's listView
 * field, and sets that field back to null when unbound.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the list into the dialog and clears it in unbind.
 */
public class SelectExpenseTypeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live, and null once unbind has run.
   */
  private SelectExpenseTypeDialog target;

  @UiThread
  public SelectExpenseTypeDialog_ViewBinding(SelectExpenseTypeDialog target, View source) {
    this.target = target;

    // Throws if the layout has no ListView under this id; the quoted text names the field in the
    // message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExpenseTypeDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, which is what lets the check above catch a repeat call.
    this.target = null;

    target.listView = null;
  }
}
