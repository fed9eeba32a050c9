/*
 * Connects the views of an AddReservationActivity layout to that activity's fields, and sends
 * clicks on five cards and the update button to the activity's single onViewClicked method. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the target. The clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind may run only once; afterwards the target's view fields are null.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddReservationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private AddReservationActivity target;

  /**
   * The clickable views are held here as well as on the target, because unbind nulls the target's
   * fields before it removes the listeners.
   */
  private View view7f080053;

  private View view7f080052;

  private View view7f08005a;

  private View view7f080062;

  private View view7f080057;

  private View view7f080037;

  @UiThread
  public AddReservationActivity_ViewBinding(AddReservationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReservationActivity_ViewBinding(final AddReservationActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // another type. A layout without cvDate therefore fails here at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.cvDate, "field 'cvDate' and method 'onViewClicked'");
    target.cvDate = Utils.castView(view, R.id.cvDate, "field 'cvDate'", CardView.class);
    view7f080053 = view;
    // The debouncing listener ignores further clicks until the next frame after one is handled, so
    // a quick double tap calls onViewClicked once. Every card and the button share that handler,
    // which must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvCustomer, "field 'cvCustomer' and method 'onViewClicked'");
    target.cvCustomer = Utils.castView(view, R.id.cvCustomer, "field 'cvCustomer'", CardView.class);
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPersonel, "field 'cvPersonel' and method 'onViewClicked'");
    target.cvPersonel = Utils.castView(view, R.id.cvPersonel, "field 'cvPersonel'", CardView.class);
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvServices, "field 'cvServices' and method 'onViewClicked'");
    target.cvServices = Utils.castView(view, R.id.cvServices, "field 'cvServices'", CardView.class);
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvHour, "field 'cvHour' and method 'onViewClicked'");
    target.cvHour = Utils.castView(view, R.id.cvHour, "field 'cvHour'", CardView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so they are only found and cast, and no extra reference is kept
    // for unbind.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.tvPersonel = Utils.findRequiredViewAsType(source, R.id.tvPersonel, "field 'tvPersonel'", TextView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tilNote = Utils.findRequiredViewAsType(source, R.id.tilNote, "field 'tilNote'", TextInputLayout.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bUpdate, "field 'bUpdate' and method 'onViewClicked'");
    target.bUpdate = Utils.castView(view, R.id.bUpdate, "field 'bUpdate'", Button.class);
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of silently repeating the work.
    AddReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.cvCustomer = null;
    target.cvPersonel = null;
    target.cvServices = null;
    target.cvHour = null;
    target.tvDate = null;
    target.tvCustomer = null;
    target.tvPersonel = null;
    target.tvServices = null;
    target.tvHour = null;
    target.tilNote = null;
    target.etNote = null;
    target.bUpdate = null;

    // Removing each listener drops the anonymous class's reference to the old activity, and
    // nulling the stored view lets the view itself be released.
    view7f080053.setOnClickListener(null);
    view7f080053 = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
  }
}
