/*
 * Binds AdditionActivity's views for ButterKnife. The constructor looks up the required button and
 * RecyclerView in the source view, casts them into the activity's fields, and routes button clicks
 * through a debounced listener to onViewClicked. unbind reverses this by clearing the fields and
 * the click listener, and it throws if called twice.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AdditionActivity_ViewBinding implements Unbinder {
  private AdditionActivity target;

  private View bNewAdditionView;

  @UiThread public AdditionActivity_ViewBinding(AdditionActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AdditionActivity_ViewBinding(final AdditionActivity target, View source) {
    this.target = target;

    View view =
        Utils.findRequiredView(source, R.id.bNewAddition, "field 'bNewAddition' and method 'onViewClicked'");
    target.bNewAddition = Utils.castView(view, R.id.bNewAddition, "field 'bNewAddition'", Button.class);
    // Kept so that unbind can detach the click listener.
    bNewAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAdditions = Utils.findRequiredViewAsType(source, R.id.rvAdditions, "field 'rvAdditions'", RecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    AdditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared, so a second unbind call throws.
    this.target = null;

    target.bNewAddition = null;
    target.rvAdditions = null;

    bNewAdditionView.setOnClickListener(null);
    bNewAdditionView = null;
  }
}
