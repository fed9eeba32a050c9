package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.PaymentListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankListResponse;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;

/**
 * One payment row (amount, cash or credit card, bank) paying off a customer's debt.
 */
public class DebtPaymentDialog extends BaseDialog {
    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;

    private List<PaymentInput> mPaymentInputList;
    private List<Bank> mBankList;
    private PaymentListAdapter mPaymentListAdapter;

    public interface Callback {
        void onDoneClicked(PaymentInput paymentInput);
    }

    private Callback mCallback;

    @OnClick({R.id.bCancel, R.id.bDone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bCancel) {
            dismiss();
        } else if (mPaymentInputList.get(0).getPrice() <= 0) {
            Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
        } else {
            if (mCallback != null)
                mCallback.onDoneClicked(mPaymentInputList.get(0));
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_debt_payment;
    }

    @Override
    public void initScreen() {
        mPaymentInputList = new ArrayList<>();
        // A single empty PaymentInput is seeded so that get(0) always has an element.
        mPaymentInputList.add(new PaymentInput());
        mBankList = new ArrayList<>();
        // Cash and credit card only: paying a debt with veresiye makes no sense, and without
        // veresiye EFT would not match its fixed spinner index.
        mPaymentListAdapter = new PaymentListAdapter(getContext(), mPaymentInputList, mBankList, -1, true, true, false, false, true);

        sendGetBankListRequest();
    }

    private void sendGetBankListRequest() {
        getApp().getApiEndpoint().createGetBankListRequest().enqueue(new retrofit2.Callback<GetBankListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetBankListResponse> call, @NonNull Response<GetBankListResponse> response) {
                if (response.body().isAvailable()) {
                    mBankList.clear();
                    mBankList.addAll(response.body().getBankList());
                    // The adapter adds the banks to each row when the row is created, so it is
                    // attached only after they load.
                    rvPayments.setAdapter(mPaymentListAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetBankListResponse> call, @NonNull Throwable t) {

            }
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
