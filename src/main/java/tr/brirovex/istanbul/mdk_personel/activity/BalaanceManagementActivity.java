/*
 * Opens a screen that fetches the current user's balance in one asynchronous request and fills
 * three amount labels and a per-bank list from the reply. initScreen gives the bank adapter an
 * empty list before the request goes out. The response handler then refills that same list in
 * place and notifies the adapter. Other screens open it through the static start helper.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.BankTotalListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.BalanceDetail;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBalanceResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

/**
 * Shows the balance as it stands now: cash, credit card and veresiye totals and the total per bank.
 */
public class BalaanceManagementActivity extends BaseActivity {

    @BindView(R.id.tvTotalCash)
    TextView tvTotalCash;
    @BindView(R.id.tvTotalCredit)
    TextView tvTotalCredit;
    @BindView(R.id.tvTotalDebt)
    TextView tvTotalDebt;

    @BindView(R.id.rvTotalBanks)
    RecyclerView rvTotalBanks;

    /**
     * Filled from the balance response; each reply clears and refills it rather than replacing it.
     */
    private List<Bank> mBankList;
    private BankTotalListAdapter mBankTotalListAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, BalaanceManagementActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_management;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        // The list and adapter are set up before the request is sent, so the RecyclerView starts
        // empty and the response only has to refill the list.
        mBankList = new ArrayList<>();
        mBankTotalListAdapter = new BankTotalListAdapter(getContext(), mBankList);
        rvTotalBanks.setAdapter(mBankTotalListAdapter);

        sendGetBalanceRequest();
    }

    /**
     * Sends the logged-in user's id.
     */
    private void sendGetBalanceRequest() {
        // The numeric id becomes text by concatenation with an empty string before Base64.encode;
        // for example, id 42 is encoded as "42".
        String userId = Base64.encode("" + getPreferences().getUser().getId());

        getApp().getApiEndpoint()
                .createGetBalanceRequest(userId)
                .enqueue(new retrofit2.Callback<GetBalanceResponse>() {
                    @Override
                    public void onResponse(Call<GetBalanceResponse> call, Response<GetBalanceResponse> response) {
                        // Part1 holds the figures themselves, so isAvailable does not apply here.
                        BalanceDetail balanceDetail = response.body().getBalanceDetail();
                        // Each total goes through PriceFormat with the Turkish lira option before
                        // it is shown.
                        tvTotalCash.setText(PriceFormat.format(balanceDetail.getTotalCash(), PriceFormat.TURKISH_LIRA));
                        tvTotalCredit.setText(PriceFormat.format(balanceDetail.getTotalCredit(), PriceFormat.TURKISH_LIRA));
                        tvTotalDebt.setText(PriceFormat.format(balanceDetail.getTotalVeresiye(), PriceFormat.TURKISH_LIRA));

                        // Clearing before addAll keeps a repeated response from appending the
                        // banks a second time; notifyDataSetChanged then redraws the whole list.
                        mBankList.clear();
                        mBankList.addAll(response.body().getBankTotalList());
                        mBankTotalListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<GetBalanceResponse> call, Throwable t) {
                        // On failure only a log line is written, and the labels and list keep what
                        // they showed before.
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }
}
