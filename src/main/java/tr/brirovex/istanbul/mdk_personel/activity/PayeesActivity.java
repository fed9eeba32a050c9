/*
 * Lists payees in two tabs fed from one request, and lets the user add a payee or open a payee's
 * detail screen. initScreen builds two adapters of the same class over lists it owns and gives
 * both the same item click callback. It then wires the tab group and the add dialog, and loads.
 * sendGetPayeeListRequest clears and refills both lists from one response, while tab changes only
 * switch which list is visible. Tapping a payee starts PayeeDetailActivity with its id and name,
 * and a successful add reloads the list.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.PayeeListAdampter;
import tr.brirovex.istanbul.mdk_personel.api.model.Payee;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddFormulaResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPaymentsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddPayeeBottomDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class PayeesActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rvFormulas)
    RecyclerView rvFormulas;
    @BindView(R.id.progressList)
    ProgressBar progressList;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rbHistory)
    RadioButton rbHistory;
    @BindView(R.id.rbFormulas)
    RadioButton rbFormulas;
    @BindView(R.id.main_content)
    LinearLayout main_content;

    /**
     * True shows rvHistory with the sale list, false shows rvFormulas with the formula list. Both
     * refreshUI and the load callback read this flag.
     */
    boolean mIsHistorySelected = true;

    /**
     * Both adapters are PayeeListAdampter and differ only in the list they wrap: sale-list payees
     * go to mPayeeListAdampter and formula-list payees go to mFormulaListAdapter.
     */
    private PayeeListAdampter mPayeeListAdampter;
    private PayeeListAdampter mFormulaListAdapter;

    private List<Payee> mPayeeList;
    private List<Payee> mFormulaList;

    private User mUser;

    private AddPayeeBottomDialog dialogAddPayee;

    /**
     * No extras are needed, because the screen loads its own data in initScreen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PayeesActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payees;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
                /**
         * init params
         */
        {
            mUser = getPreferences().getUser();
        }
        {
            mFormulaList = new ArrayList<>();
            mFormulaListAdapter = new PayeeListAdampter(getContext(), mFormulaList);
            // mPayeeOnClick is a field initializer, already set by the time initScreen()
            // runs.
            mFormulaListAdapter.setCallback(mPayeeOnClick);
        }

        {
            mPayeeList = new ArrayList<>();
            // Tab changes go to onCheckedChanged in this class.
            segmentedGroup.setOnCheckedChangeListener(this);
            mPayeeListAdampter = new PayeeListAdampter(getContext(), mPayeeList);
            // Both adapters share one click callback, so a payee opens the same detail screen
            // whichever tab it comes from.
            mPayeeListAdampter.setCallback(mPayeeOnClick);
        }

        {
            rvHistory.setAdapter(mPayeeListAdampter);
            rvFormulas.setAdapter(mFormulaListAdapter);
        }

        {
            // A single dialog instance serves both the menu action and the reopening after a
            // failed add.
            dialogAddPayee = new AddPayeeBottomDialog();
            dialogAddPayee.setCallback(mAddPayeeCallback);
        }

        // This call runs last because its callbacks use the lists, the adapters and the views set
        // up above.
        sendGetPayeeListRequest();

    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id is ignored.
        if (R.id.rbFormulas == checkedId) {
            mIsHistorySelected = false;
            refreshUI();
        } else if (R.id.rbHistory == checkedId) {
            mIsHistorySelected = true;
            refreshUI();
        }
    }



    /**
     * After this call exactly one of the two lists is visible.
     */
    private void refreshUI() {
        if (mIsHistorySelected) {
            rvFormulas.setVisibility(View.GONE);
            rvHistory.setVisibility(View.VISIBLE);
        } else {
            rvFormulas.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        }
    }

    private void sendGetPayeeListRequest() {
        // Only the progress bar shows while loading; the content and the empty view stay hidden
        // until a callback answers.
        progressList.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        main_content.setVisibility(View.GONE);
        getApp().getApiEndpoint().createGetPaymentsRequest().enqueue(new retrofit2.Callback<GetPaymentsResponse>() {
            @Override
            public void onResponse(Call<GetPaymentsResponse> call, Response<GetPaymentsResponse> response) {
                // Clearing first means a reload after adding a payee replaces the rows instead of
                // stacking them. A part whose flag is false leaves its list empty.
                mPayeeList.clear();
                mFormulaList.clear();
                if (response.body().isHaveSaleData()) {
                    mPayeeList.addAll(response.body().getSaleList());
                }
                if (response.body().isHaveFormulaData()) {
                    mFormulaList.addAll(response.body().getFormulaList());
                }
                // The lists were refilled in place, so the objects handed to the adapters in
                // initScreen are the ones being redrawn.
                mPayeeListAdampter.notifyDataSetChanged();
                mFormulaListAdapter.notifyDataSetChanged();
                progressList.setVisibility(View.GONE);
                main_content.setVisibility(View.VISIBLE);
                // Only the current tab's list is set visible; the other keeps the state that
                // refreshUI or the layout gave it.
                if (mIsHistorySelected) {
                    rvHistory.setVisibility(View.VISIBLE);
                } else {
                    rvFormulas.setVisibility(View.VISIBLE);
                }
                llNoContent.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<GetPaymentsResponse> call, Throwable t) {
                // A failure shows the empty view. Previous rows stay in the lists but remain
                // hidden.
                Logger.L("FAIL " + t.getMessage());
                progressList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
                main_content.setVisibility(View.GONE);
            }
        });
    }

    private AddPayeeBottomDialog.Callback mAddPayeeCallback = new AddPayeeBottomDialog.Callback() {
        // All four dialog fields pass through Base64.encode in the order type, name, description,
        // phone, which is also the argument order of createAddPayeeRequest.
        @Override
        public void onAddClicked(String type, String name, String desc, String phone) {
            String s_type = Base64.encode(type);
            String s_name = Base64.encode(name);
            String s_desc = Base64.encode(desc);
            String s_phone = Base64.encode(phone);

            getApp().getApiEndpoint().createAddPayeeRequest(s_type, s_name, s_desc, s_phone).enqueue(new retrofit2.Callback<AddFormulaResponse>() {
                @Override
                public void onResponse(Call<AddFormulaResponse> call, Response<AddFormulaResponse> response) {
                    // A body without success is treated like a network error: the network_error
                    // text is shown and the dialog opens again for another try.
                    if (response.body().isSuccess()) {
                        Toast.makeText(getContext(), "Yeni Alıcı eklenmiştir", Toast.LENGTH_SHORT).show();
                        // The list reloads from the server instead of being updated locally, so
                        // the new payee appears as the server returns it.
                        sendGetPayeeListRequest();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        showDialog(dialogAddPayee);
                    }
                }

                @Override
                public void onFailure(Call<AddFormulaResponse> call, Throwable t) {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    showDialog(dialogAddPayee);
                }
            });
        }
    };

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The bank_management menu is reused here. Only its miAdd item gets a handler, which opens
        // the add-payee dialog and consumes the click.
        getMenuInflater().inflate(R.menu.bank_management, menu);
        {
            MenuItem miAdd = menu.findItem(R.id.miAdd);
            miAdd.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    showDialog(dialogAddPayee);
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Holds the id of the last payee tapped; the click callback writes it just before the detail
     * screen starts.
     */
    private String s_payee_id = "";

    private PayeeListAdampter.Callback mPayeeOnClick = new PayeeListAdampter.Callback() {
        @Override
        public void onItemSelected(Payee payee) {
            // Concatenating with "" turns whatever getmId returns into a String, so 42 becomes
            // "42" and a null becomes "null". The name is handled the same way.
            s_payee_id = "" + payee.getmId();
            String payeeName = "" + payee.getmName();
            PayeeDetailActivity.start(getContext(), s_payee_id, payeeName);
        }
    };

    @Override
    public void bindEvents() {

    }
}
