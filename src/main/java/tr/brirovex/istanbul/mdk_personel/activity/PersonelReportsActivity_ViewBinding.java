/*
 * Connects PersonelReportsActivity to its layout: the constructor finds each annotated view by id
 * and assigns it to the activity's field, then attaches click listeners on the two date cards that
 * forward to onViewClicked. The clicked views are kept in fields so unbind can detach those
 * listeners and null every view reference on the activity. The constructor needs the activity's
 * content view already set, and unbind may run only once.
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

public class PersonelReportsActivity_ViewBinding implements Unbinder {
  private PersonelReportsActivity target;

  private View view2131230819;

  private View view2131230806;

  @UiThread
  public PersonelReportsActivity_ViewBinding(PersonelReportsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonelReportsActivity_ViewBinding(final PersonelReportsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or its view is not of the requested type, naming the
    // field in the message.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvTotalServices = Utils.findRequiredViewAsType(source, R.id.tvTotalServices, "field 'tvTotalServices'", TextView.class);
    target.tvTotalProducts = Utils.findRequiredViewAsType(source, R.id.tvTotalProducts, "field 'tvTotalProducts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvStartDateButton, "method 'onViewClicked'");
    view2131230819 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so one quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvEndDateButton, "method 'onViewClicked'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonelReportsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.rvProducts = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotalServices = null;
    target.tvTotalProducts = null;

    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
