/*
 * Shows the user's open additions as a searchable customer list and lets staff open a new addition
 * or cancel one through dialogs. Every list change goes through mCustomerList, which the adapter
 * holds by reference, so each server fetch clears and refills it in place and then notifies the
 * adapter. A tap on the new-addition button fetches all customers into the selection dialog.
 * Picking one sends an open request, which on success reloads the list and may raise the balance
 * alert that leads to debt management. A delete tap stores the customer in mSelectedCustomer and
 * asks for confirmation; the cancel request then reads that customer.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.OpenAdditionsListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.CancelAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetOnlineCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.OpenAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class AdditionActivity extends BaseActivity {

  @BindView(R.id.bNewAddition) Button bNewAddition;
  @BindView(R.id.rvAdditions) RecyclerView rvAdditions;

  /**
   * Wraps mCustomerList and also provides the search filter used by the action bar SearchView.
   */
  private OpenAdditionsListAdapter mOpenAdditionsListAdapter;

  private User mUser;
  /**
   * Set by onDeleteAdditionClicked just before the confirm dialog opens, and read by
   * sendCancelAdditionRequest when the positive button fires.
   */
  private Customer mSelectedCustomer;
  /**
   * Shared with the adapter, so it is only ever changed with clear and addAll; the reference
   * itself is never replaced.
   */
  private List<Customer> mCustomerList;

  /**
   * One confirm dialog is reused for every cancellation; its description and buttons are rewritten
   * on each delete tap.
   */
  private AlertDialog dialogAlert;
  private SelectCustomerDialog dialogSelectCustomer;
  private AlertDialog dialogAlertDept;
  private OpenAdditionsListAdapter.Callback mCallback = new OpenAdditionsListAdapter.Callback() {

    @Override
    public void onDeleteAdditionClicked(Customer customer) {
      // The description is rebuilt here because the same dialog instance serves every customer.
      dialogAlert.setDescription(customer.getName() + " için adisyon iptal edilecektir. Emin misiniz?");
      dialogAlert.setPositive("İptal Et");
      dialogAlert.setNegative("Vazgeç");

      // This must be assigned before the dialog shows, because the positive callback encodes this
      // customer's id.
      mSelectedCustomer = customer;
      showDialog(dialogAlert);
    }

    @Override public void onAdditionDetailsClicked(Customer customer) {
      AdditionDetailActivity.start(getContext(),customer.getId());
    }
  };
  private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {

    @Override
    public void onPositiveClick() {
      // Cancels the customer stored in mSelectedCustomer by the last delete tap.
      sendCancelAdditionRequest();
    }

    @Override
    public void onNegativeClick() {

    }
  };

  private SelectCustomerDialog.Callback mSelectCustomerCallback = new SelectCustomerDialog.Callback() {

    @Override public void onCustomerClicked(Customer customer) {
      sendOpenAdditionRequest(customer.getId());
    }
  };

  private AlertDialog.Callback mAlertDeptCallback = new AlertDialog.Callback() {

    @Override
    public void onPositiveClick() {
      // The positive button of the balance alert leads to the debt screen.
      DebtManagementActivity.start(getContext());
    }

    @Override
    public void onNegativeClick() {

    }
  };

  public static void start(Context context) {
    Intent intent = new Intent(context, AdditionActivity.class);
    context.startActivity(intent);
  }

  /**
   * Builds the dialogs and the adapter and loads mUser, which every request that sends a user id
   * depends on.
   */
  @Override public void initScreen() {
    setVisibilityHomeButton(true);
    setSubtitle("Açık Adisyonlar");
    dialogAlert = new AlertDialog();
    dialogAlert.setTitle("Adisyonu İptal Et");
    dialogAlert.setCallback(mAlertCallback);

    dialogSelectCustomer = new SelectCustomerDialog();
    dialogSelectCustomer.setCallback(mSelectCustomerCallback);

    mUser = getPreferences().getUser();

    mCustomerList = new ArrayList<>();

    mOpenAdditionsListAdapter = new OpenAdditionsListAdapter(this, mCustomerList);
    mOpenAdditionsListAdapter.setCallback(mCallback);
    rvAdditions.setAdapter(mOpenAdditionsListAdapter);

    // First load of the open additions.
    sendGetOnlineCustomersRequest();

    dialogAlertDept = new AlertDialog();
    dialogAlertDept.setTitle("BAKİYE !");
    dialogAlertDept.setCallback(mAlertDeptCallback);
  }

  @Override
  protected void onResume(){
    super.onResume();
    // Reloads the list each time the screen comes back to the front, so changes made on a screen
    // opened from here show up. It relies on mUser having been set by initScreen.
    sendGetOnlineCustomersRequest();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_addition;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.addition, menu);

    MenuItem item = menu.findItem(R.id.search);
    SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override
      public boolean onQueryTextSubmit(String s) {
        // Filtering already happens on every text change, so a submit only drops focus from the
        // search field.
        searchView.clearFocus();
        return false;
      }

      @Override
      public boolean onQueryTextChange(String s) {
        // Filters the adapter on each keystroke. Returning false leaves the SearchView's default
        // handling in place.
        mOpenAdditionsListAdapter.getFilter().filter(s);
        return false;
      }
    });

    return super.onCreateOptionsMenu(menu);
  }

  @OnClick({R.id.bNewAddition}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bNewAddition:
        sendGetAllCustomersRequest();
        break;
    }
  }

  // --------------------------------------------------------------------------
  //
  // SERVER REQUESTS
  //
  // --------------------------------------------------------------------------

  private void sendGetOnlineCustomersRequest() {
    // Concatenating with an empty string turns the int id into its decimal text before Base64
    // encoding; for example, id 42 becomes "42", which is then encoded.
    String userId = Base64.encode("" + mUser.getId());
    String onlineFlag = Base64.encode("1");

    Call<GetOnlineCustomersResponse> call =
        getApp().getApiEndpoint().createGetOnlineCustomersRequest(userId, onlineFlag);
    call.enqueue(new retrofit2.Callback<GetOnlineCustomersResponse>() {

      @Override public void onResponse(Call<GetOnlineCustomersResponse> call,
          Response<GetOnlineCustomersResponse> response) {
        // Clearing first keeps repeated loads (initScreen followed by onResume) from duplicating
        // rows.
        mCustomerList.clear();
        mCustomerList.addAll(response.body().getCustomers());
        mOpenAdditionsListAdapter.notifyDataSetChanged();
      }

      @Override public void onFailure(Call<GetOnlineCustomersResponse> call, Throwable t) {
        // On a transport failure the list is emptied rather than left showing stale rows.
        mCustomerList.clear();
        mOpenAdditionsListAdapter.notifyDataSetChanged();
      }
    });
  }

  private void sendCancelAdditionRequest() {
    String customerId = Base64.encode("" + mSelectedCustomer.getId());

    Call<CancelAdditionResponse> call =
        getApp().getApiEndpoint().createCancelAdditionRequest(customerId);
    call.enqueue(new retrofit2.Callback<CancelAdditionResponse>() {

      @Override public void onResponse(Call<CancelAdditionResponse> call,
          Response<CancelAdditionResponse> response) {
        // A success reply reloads the list. A refusal from the server shows the same network-error
        // toast as a transport failure.
        if (response.body().isSuccess()) {
          sendGetOnlineCustomersRequest();
        } else {
          Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
      }

      @Override public void onFailure(Call<CancelAdditionResponse> call, Throwable t) {
        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void sendGetAllCustomersRequest() {
    // The progress dialog stays up until one of the two callbacks hides it.
    showProgressDialog();

    String userId = Base64.encode("" + mUser.getId());

    Call<GetAllCustomersResponse> call =
        getApp().getApiEndpoint().createGetAllCustomersRequest(userId);
    call.enqueue(new retrofit2.Callback<GetAllCustomersResponse>() {

      @Override public void onResponse(Call<GetAllCustomersResponse> call,
          Response<GetAllCustomersResponse> response) {
        // The selection dialog gets a fresh customer list on each tap of the new-addition button.
        dialogSelectCustomer.setCustomerList(response.body().getCustomers());
        showDialog(dialogSelectCustomer);
        hideProgressDialog();
      }

      @Override public void onFailure(Call<GetAllCustomersResponse> call, Throwable t) {
        hideProgressDialog();
      }
    });
  }

  private void sendOpenAdditionRequest(int customerId) {
    String id = Base64.encode("" + customerId);

    Call<OpenAdditionResponse> call =
        getApp().getApiEndpoint().createOpenAdditionRequest(id);
    call.enqueue(new retrofit2.Callback<OpenAdditionResponse>() {

      @Override public void onResponse(Call<OpenAdditionResponse> call,
          Response<OpenAdditionResponse> response) {
        // After a successful open, the list is reloaded and the balance flag is checked.
        if (response.body().isSuccess()) {
          sendGetOnlineCustomersRequest();

        // The balance flag arrives as a String. Only the exact text "1" shows the alert; any other
        // value skips it.
        String dept = response.body().isHvaeDept();
        if (dept.contentEquals("1")){
          dialogAlertDept.setDescription("Misafirimizin bakiye borcu bulunmaktadır.");
          dialogAlertDept.setPositive("Veresiye Yönetimi");
          dialogAlertDept.setNegative("Kapat");
          showDialog(dialogAlertDept);
        }

        } else {
          // A refusal from the server is reported with the generic network-error toast.
          Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
      }

      @Override public void onFailure(Call<OpenAdditionResponse> call, Throwable t) {
        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
      }
    });
  }


}
