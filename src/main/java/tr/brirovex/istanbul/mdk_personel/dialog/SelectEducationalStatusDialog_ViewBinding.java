/*
 * Assigns the list view found by id in the inflated layout to a SelectEducationalStatusDialog, and
 * sets it back to null when unbound.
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
 * Binds the choice list into the dialog and clears it in unbind.
 */
public class SelectEducationalStatusDialog_ViewBinding implements Unbinder {
  private SelectEducationalStatusDialog target;

  @UiThread
  public SelectEducationalStatusDialog_ViewBinding(SelectEducationalStatusDialog target, View source) {
    this.target = target;

    // Throws if the layout has no ListView under this id; the quoted text names the field in the
    // message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEducationalStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeat call fails at the check above.
    this.target = null;

    target.listView = null;
  }
}
