/*
 * Runs the bank screen. On start it loads the bank transfers, the per-bank totals and their
 * overall sum in one request, and shows them in two lists and a label. The add menu item opens a
 * type chooser, and each choice opens either an expenditure sheet or a transfer sheet. The
 * callback of that sheet sends the matching add request. A successful add shows a toast, closes
 * the sheet that was opened and reloads the lists, so the new entry appears.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.BankTotalListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.TransferListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.Transfer;
import tr.brirovex.istanbul.mdk_personel.api.response.AddBankExpenseResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.AddBankTransferResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankTransferListResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddExpenditureBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AddTransferBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectTransactionTypeDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

/**
 * Lists bank movements with the per-bank totals and their sum, and adds a bank expenditure or a
 * transfer between accounts through the add menu.
 */
public class BankManagementActivity extends BaseActivity {

    @BindView(R.id.rvTransfers)
    RecyclerView rvTransfers;

    @BindView(R.id.rvTotalBanks)
    RecyclerView rvTotalBanks;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * Transfers from the latest reload, shown by mTransferListAdapter.
     */
    private List<Transfer> mTransferList;
    private TransferListAdapter mTransferListAdapter;
    /**
     * Per-bank totals from the same reply, shown by mBankTotalListAdapter.
     */
    private List<Bank> mBankList;
    private BankTotalListAdapter mBankTotalListAdapter;

    /**
     * Created once in initScreen and shown again on each tap of the add item.
     */
    private SelectTransactionTypeDialog dialogSelectTransactionType;
    // Kept so the sheet can be closed once the server has taken the record.
    private AddExpenditureBottomDialog bDialogAddExpenditure;
    /**
     * Refers to the most recently opened transfer sheet; the transfer response dismisses it on
     * success.
     */
    private AddTransferBottomDialog bDialogAddTransfer;

    /**
     * Each choice builds a new sheet, attaches its add callback and stores it in a field, so the
     * response handler later dismisses that exact instance.
     */
    private SelectTransactionTypeDialog.Callback mSelectTransactionTypeCallback = new SelectTransactionTypeDialog.Callback() {
        @Override
        public void onExpenditureClicked() {
            bDialogAddExpenditure = new AddExpenditureBottomDialog();
            bDialogAddExpenditure.setCallback(mAddExpenditureCallback);
            showDialog(bDialogAddExpenditure);
        }

        @Override
        public void onTransferClicked() {
            bDialogAddTransfer = new AddTransferBottomDialog();
            bDialogAddTransfer.setCallback(mAddTransferCallback);
            showDialog(bDialogAddTransfer);
        }
    };

    /**
     * Passes the sheet's values straight to the expense request; the sheet stays open until the
     * server reports success.
     */
    private AddExpenditureBottomDialog.Callback mAddExpenditureCallback = new AddExpenditureBottomDialog.Callback() {
        @Override
        public void onAddClicked(String date, double price, Bank bank, String notes) {
            sendAddBankExpenseRequest(date, price, bank, notes);
        }
    };

    /**
     * Forwards the sheet's values unchanged to the transfer request.
     */
    private AddTransferBottomDialog.Callback mAddTransferCallback = new AddTransferBottomDialog.Callback() {
        @Override
        public void onAddClicked(String date, double price, int bankIdFrom, int bankIdTo, String description) {
            sendAddBankTransferRequest(date, price, bankIdFrom, bankIdTo, description);
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, BankManagementActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_management;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        // The adapters keep these list instances; reloads clear and refill them in place.
        mTransferList = new ArrayList<>();
        mTransferListAdapter = new TransferListAdapter(getContext(), mTransferList);
        rvTransfers.setAdapter(mTransferListAdapter);

        mBankList = new ArrayList<>();
        mBankTotalListAdapter = new BankTotalListAdapter(getContext(), mBankList);
        rvTotalBanks.setAdapter(mBankTotalListAdapter);

        // The chooser and its callback are ready before the options menu is built, so the add item
        // has a dialog to show from the first tap.
        dialogSelectTransactionType = new SelectTransactionTypeDialog();
        dialogSelectTransactionType.setCallback(mSelectTransactionTypeCallback);

        sendGetBankTransferListRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bank_management, menu);
        // Returning true from the listener marks the tap as handled.
        menu.findItem(R.id.miAdd).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showDialog(dialogSelectTransactionType);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void sendGetBankTransferListRequest() {
        getApp().getApiEndpoint()
                .createGetBankTransferListRequest()
                .enqueue(new retrofit2.Callback<GetBankTransferListResponse>() {
                    @Override
                    public void onResponse(Call<GetBankTransferListResponse> call, Response<GetBankTransferListResponse> response) {
                        // Both lists are cleared before the availability check, so a reply that
                        // reports nothing available leaves empty lists while the total label keeps
                        // its earlier text.
                        mTransferList.clear();
                        mBankList.clear();
                        if (response.body().isAvailable()) {
                            mTransferList.addAll(response.body().getTransfers());
                            mBankList.addAll(response.body().getBankTotals());
                            tvTotalAmount.setText(PriceFormat.format(response.body().getTotalAmount(), PriceFormat.TURKISH_LIRA));
                        }
                        // Both adapters are notified whether or not data arrived, so cleared lists
                        // are redrawn as well.
                        mTransferListAdapter.notifyDataSetChanged();
                        mBankTotalListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<GetBankTransferListResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }

    /**
     * Sends date, amount, bank id, note and the logged-in user's id, in that order.
     */
    private void sendAddBankExpenseRequest(String date, double price, Bank bank, String notes) {
        // Every value sent here goes through Base64.encode, the amount included as text; for
        // example, a price of 150.5 becomes "150.5" before encoding.
        String userId = Base64.encode("" + getPreferences().getUser().getId());

        getApp().getApiEndpoint()
                .createAddBankExpenseRequest(Base64.encode(date), Base64.encode("" + price),
                        Base64.encode("" + bank.getId()), Base64.encode(notes), userId)
                .enqueue(new retrofit2.Callback<AddBankExpenseResponse>() {
                    @Override
                    public void onResponse(Call<AddBankExpenseResponse> call, Response<AddBankExpenseResponse> response) {
                        // On success the confirmation is shown, the expenditure sheet is closed
                        // and the lists reload. Any other reply, or a failed call, shows the
                        // network error text and leaves the sheet open for another try.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Harcama sisteme eklenmi\u015ftir", Toast.LENGTH_SHORT).show();
                            bDialogAddExpenditure.dismiss();
                            sendGetBankTransferListRequest();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddBankExpenseResponse> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends date, amount, source bank id, target bank id (0 is cash), description and the
     * logged-in user's id, in that order.
     */
    private void sendAddBankTransferRequest(String date, double price, int bankIdFrom, int bankIdTo, String description) {
        // Bank ids become text like the amount: a transfer from 3 to 0 sends "3" and "0", each
        // encoded.
        String userId = Base64.encode("" + getPreferences().getUser().getId());

        getApp().getApiEndpoint()
                .createAddBankTransferRequest(Base64.encode(date), Base64.encode("" + price),
                        Base64.encode("" + bankIdFrom), Base64.encode("" + bankIdTo),
                        Base64.encode(description), userId)
                .enqueue(new retrofit2.Callback<AddBankTransferResponse>() {
                    @Override
                    public void onResponse(Call<AddBankTransferResponse> call, Response<AddBankTransferResponse> response) {
                        // Follows the expense reply: on success it dismisses the transfer sheet
                        // and reloads; otherwise it shows the network error and keeps the sheet
                        // open.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Transfer sisteme eklenmi\u015ftir", Toast.LENGTH_SHORT).show();
                            bDialogAddTransfer.dismiss();
                            sendGetBankTransferListRequest();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddBankTransferResponse> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
