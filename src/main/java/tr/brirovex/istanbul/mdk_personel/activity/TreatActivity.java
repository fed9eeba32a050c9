/*
 * Shows the treat list from the server and lets the user narrow it to one customer and approve a
 * treat after confirming. initScreen reads the user from preferences, wires the adapter and both
 * dialogs, and loads the list for customer id -1. Tapping the customer card fetches that user's
 * customers into a selection dialog, and picking a customer shows their name and phone and reloads
 * the list for that customer's id. Tapping approve stores the treat and opens a confirmation
 * dialog. Its positive button sends status 1, and on success the list is reloaded for the selected
 * customer, or for -1 if none is selected. Each id and status is turned into a string and passed
 * through Base64.encode before it is sent.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.TreatListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Treat;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTreatListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateTreatStatusResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class TreatActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.rvTreats) RecyclerView rvTreats;
  @BindView(R.id.llNoContent) LinearLayout llNoContent;
  @BindView(R.id.cvSelectCustomerButton) CardView cvSelectCustomerButton;
  @BindView(R.id.llCustomerContent) LinearLayout llCustomerContent;
  @BindView(R.id.tvCustomerName) TextView tvCustomerName;
  @BindView(R.id.tvCustomerPhone) TextView tvCustomerPhone;
  @BindView(R.id.tvSelectCustomer) TextView tvSelectCustomer;
  @BindView(R.id.progress) ProgressBar progress;
  @BindView(R.id.ivDropDown) ImageView ivDropDown;

  /**
   * mUser is read once in initScreen, and its id is the argument of the customer request.
   */
  private User mUser;
  private List<Treat> mTreatList;
  private TreatListAdapter mTreatListAdapter;
  private AlertDialog dialogAlert;
  private SelectCustomerDialog dialogSelectCustomer;
  /**
   * mSelectedTreat is set by the approve tap and read by sendUpdateTreatStatusRequest.
   * mSelectedCustomer stays null until a customer is picked, and it decides which list is reloaded
   * after an update.
   */
  private Treat mSelectedTreat;
  private Customer mSelectedCustomer;

  public static void start(Context caller) {
    Intent intent = new Intent(caller, TreatActivity.class);
    caller.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_treat;
  }

  @Override
  public void initScreen() {
    setVisibilityHomeButton(true);

    mUser = getPreferences().getUser();
    mTreatList = new ArrayList<>();
    mTreatListAdapter = new TreatListAdapter(getContext(), mTreatList);
    mTreatListAdapter.setCallback(mCallback);
    rvTreats.setAdapter(mTreatListAdapter);

    // A single confirmation dialog is configured here. Only its description changes for each
    // treat.
    dialogAlert = new AlertDialog();
    dialogAlert.setNegative("Vazgeç");
    dialogAlert.setPositive("Onayla");
    dialogAlert.setTitle("İkram onaylansın mı?");
    dialogAlert.setCallback(mAlertCallback);

    dialogSelectCustomer = new SelectCustomerDialog();
    dialogSelectCustomer.setCallback(mCustomerCallback);

    // -1 is the customer id used when none is selected. It becomes "-1" before encoding, and it is
    // sent again after an update when mSelectedCustomer is null.
    sendGetTreatListRequest(-1);
  }

  @Override
  public void bindEvents() {
    // Only the customer card gets a click listener, and it is handled by onClick below.
    cvSelectCustomerButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The view is compared by identity, so clicks from any other view are ignored.
    if (cvSelectCustomerButton == v) {
      sendGetAllCustomersRequest();
    }
  }

  private void sendGetAllCustomersRequest() {

    // While the request is pending, the spinner replaces the drop-down icon and the card is
    // disabled, so a second tap cannot start a second request. Both callbacks undo all three
    // changes.
    progress.setVisibility(View.VISIBLE);
    ivDropDown.setVisibility(View.GONE);
    cvSelectCustomerButton.setEnabled(false);

    // The user id becomes a decimal string, for example 7 becomes "7", before it is encoded.
    String userId = "" + mUser.getId();
    userId = Base64.encode(userId);

    getApp().getApiEndpoint()
        .createGetAllCustomersRequest(userId)
        .enqueue(new retrofit2.Callback<GetAllCustomersResponse>() {
          @Override
          public void onResponse(Call<GetAllCustomersResponse> call,
              Response<GetAllCustomersResponse> response) {
            // The customers are handed to the dialog before it is shown. On failure no dialog
            // opens.
            dialogSelectCustomer.setCustomerList(response.body().getCustomers());
            showDialog(dialogSelectCustomer);
            progress.setVisibility(View.GONE);
            ivDropDown.setVisibility(View.VISIBLE);
            cvSelectCustomerButton.setEnabled(true);
          }

          @Override
          public void onFailure(Call<GetAllCustomersResponse> call, Throwable t) {
            progress.setVisibility(View.GONE);
            ivDropDown.setVisibility(View.VISIBLE);
            cvSelectCustomerButton.setEnabled(true);
          }
        });
  }

  private void sendGetTreatListRequest(int customerId) {
    String cid = customerId + "";
    cid = Base64.encode(cid);
    getApp().getApiEndpoint().createGetTreatListRequest(cid).enqueue(new retrofit2.Callback<GetTreatListResponse>() {
      @Override
      public void onResponse(Call<GetTreatListResponse> call, Response<GetTreatListResponse> response) {
        // The list is refilled in place. An empty result hides the RecyclerView and shows the
        // no-content view instead.
        mTreatList.clear();
        mTreatList.addAll(response.body().getTreatList());
        mTreatListAdapter.notifyDataSetChanged();

        if (mTreatList.size() > 0) {
          llNoContent.setVisibility(View.GONE);
          rvTreats.setVisibility(View.VISIBLE);
        } else {
          llNoContent.setVisibility(View.VISIBLE);
          rvTreats.setVisibility(View.GONE);
        }
      }

      @Override
      public void onFailure(Call<GetTreatListResponse> call, Throwable t) {
        // On failure mTreatList keeps its old items, but the RecyclerView is hidden behind the
        // no-content view.
        llNoContent.setVisibility(View.VISIBLE);
        rvTreats.setVisibility(View.GONE);
      }
    });
  }

  /**
   * The only caller passes 1. The id of mSelectedTreat and the status are each turned into a
   * string and encoded.
   */
  private void sendUpdateTreatStatusRequest(int status) {
    String tid = mSelectedTreat.getId() + "";
    tid = Base64.encode(tid);
    String d_status = status + "";
    d_status = Base64.encode(d_status);
    getApp().getApiEndpoint().createUpdateTreatStatusRequest(tid, d_status).enqueue(new retrofit2.Callback<UpdateTreatStatusResponse>() {
      @Override
      public void onResponse(Call<UpdateTreatStatusResponse> call, Response<UpdateTreatStatusResponse> response) {

        // Only a success reloads the list. A non-success result or a failure leaves the screen as
        // it is.
        if (response.body().isSuccess()) {
          if (mSelectedCustomer != null) {
            sendGetTreatListRequest(mSelectedCustomer.getId());
          } else {
            sendGetTreatListRequest(-1);
          }
        }
      }

      @Override
      public void onFailure(Call<UpdateTreatStatusResponse> call, Throwable t) {

      }
    });
  }

  /**
   * Stores the treat so the confirmation can act on it, and puts the treat's title into the dialog
   * text.
   */
  private TreatListAdapter.Callback mCallback = new TreatListAdapter.Callback() {
    @Override
    public void onApproveClicked(Treat treat) {
      mSelectedTreat = treat;
      dialogAlert.setDescription(treat.getTitle());
      showDialog(dialogAlert);
    }
  };

  private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {
    @Override
    public void onPositiveClick() {
      sendUpdateTreatStatusRequest(1);
    }

    @Override
    public void onNegativeClick() {
    }
  };

  /**
   * Fills the customer header and then loads that customer's treats. A phone that
   * TextUtils.isEmpty treats as empty (null or "") is replaced by placeholder text in italics.
   */
  private SelectCustomerDialog.Callback mCustomerCallback = new SelectCustomerDialog.Callback() {
    @Override
    public void onCustomerClicked(Customer customer) {
      mSelectedCustomer = customer;
      tvSelectCustomer.setText("Seçilen Misafir");
      tvCustomerName.setText(customer.getName());
      if (TextUtils.isEmpty(customer.getPhone())) {
        tvCustomerPhone.setText("Telefon numarası yok");
        tvCustomerPhone.setTypeface(null, Typeface.ITALIC);
      } else {
        tvCustomerPhone.setText(customer.getPhone());
      }
      llCustomerContent.setVisibility(View.VISIBLE);
      sendGetTreatListRequest(customer.getId());
    }
  };
}
