/*
 * Shows an editable list of payment rows that split one total, each row holding an amount field, a
 * method spinner and, for credit and EFT, a bank radio group. The row views write every edit
 * straight back into the shared PaymentInput list through three per-holder listeners, and
 * getRemaining and the add button read that same list. Because holders are recycled,
 * onBindViewHolder first re-points those listeners at the new position and then resets each widget
 * from the row's data. An optional Callback hears about amount and method edits.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.model.PaymentMethod;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentHolder> {

    private final int RESOURCE = R.layout.item_payment_list;

    /**
     * Chosen at construction: the four method flags decide which entries the spinner offers, and
     * mIsSingle hides the add and delete buttons on every row.
     */
    private boolean mIsHaveCash, mIsHaveCredit, mIsHaveDebt, mIsHaveEft, mIsSingle;

    /**
     * Kept by reference, not copied, so the caller's list sees rows added, removed and edited
     * here.
     */
    private List<PaymentInput> mPaymentInputList;
    private LayoutInflater mInflater;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private List<Bank> mBankList;
    private List<PaymentMethod> mPaymentMethodList;
    private PaymentMethodSpinnerAdapter mSpinnerAdapter;
    /**
     * Amount the rows must add up to; getRemaining subtracts their prices from it.
     */
    private double mTotalPrice;
    private Callback mCallback;

    public PaymentListAdapter(Context context, List<PaymentInput> items, List<Bank> bankList, double totalPrice, boolean isHaveCash, boolean isHaveCredit, boolean isHaveDebt, boolean isHaveEft, boolean isSingle) {
        this.mIsHaveCash = isHaveCash;
        this.mIsHaveCredit = isHaveCredit;
        this.mIsHaveDebt = isHaveDebt;
        this.mIsHaveEft = isHaveEft;
        this.mIsSingle = isSingle;

        this.mPaymentInputList = items;
        this.mInflater = LayoutInflater.from(context);
        this.mBankList = bankList;
        this.mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.mContext = context;
        // Has to follow the flag assignments above, since generatePaymentMethodList reads them;
        // run earlier it would see only false and build an empty list.
        this.mPaymentMethodList = generatePaymentMethodList();
        this.mSpinnerAdapter = new PaymentMethodSpinnerAdapter(context, R.layout.item_payment_method_spinner, mPaymentMethodList);

        this.mTotalPrice = totalPrice;
    }

    @Override
    public PaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(RESOURCE, parent, false);
        // Listeners are made once per holder and later re-aimed at each new row through
        // updatePosition, not replaced.
        PaymentHolder holder = new PaymentHolder(itemView, new PriceListener(), new MethodSelectedListener(), new BankSelectedListener());
        holder.spinner.setAdapter(mSpinnerAdapter);
        // Buttons are added once per holder and use the bank id as view id, which lets
        // rgBank.check(bankId) and BankSelectedListener work by bank id.
        addBanksToRadioGroup(holder.rgBank);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHolder holder, int position) {
        // Captured for the delete click below; after each delete notifyDataSetChanged rebinds the
        // rows, so the captured index is renewed.
        final int pos = position;

        PaymentInput paymentInput = mPaymentInputList.get(holder.getAdapterPosition());
        // The listeners must point at this row before setSelection, check and setText below run,
        // since these can fire them and would otherwise write into the row the holder showed
        // before.
        holder.mPriceListener.updatePosition(holder.getAdapterPosition());
        holder.mMethodSelectedListener.updatePosition(holder.getAdapterPosition());
        holder.mBankSelectedListener.updatePosition(holder.getAdapterPosition());

        // The spinner lists only the enabled methods, so the row's method is found in that list.
        int methodIndex = 0;
        // Example: with only cash and EFT enabled the list is [cash, EFT], so an EFT row selects
        // index 1; a row whose method is not listed falls back to index 0.
        for(int i = 0; i < mPaymentMethodList.size(); i++) {
            // Each row must already carry a method; a null method fails here.
            if(mPaymentMethodList.get(i).getType() == paymentInput.getMethod().getType()) methodIndex = i;
        }
        holder.spinner.setSelection(methodIndex);
        // The holder may have shown another row, so its radio group is set to this row's bank.
        holder.rgBank.check(paymentInput.getBankObj() != null ? paymentInput.getBankObj().getId() : -1);

        if(paymentInput.getMethod().getType() == PaymentMethod.Type.CASH) {
            holder.rgBank.setVisibility(View.GONE);
            // A card or EFT row keeps the bank picked from its radio group over rebinds (Garanti
            // until one is picked); cash and debt rows carry none.
            paymentInput.setBank("0");
        } else if(paymentInput.getMethod().getType() == PaymentMethod.Type.CREDIT) {
            holder.rgBank.setVisibility(View.VISIBLE);
            paymentInput.setBank(paymentInput.getBankObj() != null ? paymentInput.getBankObj().getName() : "Garanti");
        } else if(paymentInput.getMethod().getType() == PaymentMethod.Type.DEBT) {
            holder.rgBank.setVisibility(View.GONE);
            paymentInput.setBank("0");
        } else if(paymentInput.getMethod().getType() == PaymentMethod.Type.EFT) {
            holder.rgBank.setVisibility(View.VISIBLE);
            paymentInput.setBank(paymentInput.getBankObj() != null ? paymentInput.getBankObj().getName() : "Garanti");
        }

        // Only the last row shows the add button, so new rows are appended after the rest.
        if(position == mPaymentInputList.size() - 1) {
            holder.ibAddPaymentInput.setVisibility(View.VISIBLE);
        } else {
            holder.ibAddPaymentInput.setVisibility(View.GONE);
        }

        // Single mode hides both buttons on every row, whatever its position, leaving the row
        // count as given.
        if(mIsSingle) {
            holder.ibAddPaymentInput.setVisibility(View.GONE);
            holder.ibDelete.setVisibility(View.GONE);
        }

        getRemaining();

        if(paymentInput.getPrice() > 0) {
            // A zero price shows an empty field. The dot is turned into a comma, e.g. 12.5 shows
            // as "12,5"; setText fires PriceListener, which parses that back to 12.5 and also
            // calls onEditing.
            holder.etPrice.setText(("" + paymentInput.getPrice()).replace('.', ','));
        } else {
            holder.etPrice.setText("");
        }

        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button never removes the last remaining row.
                if(mPaymentInputList.size() > 1) {
                    // Removes by index; every later row shifts up, so all rows are rebound to give
                    // their listeners new positions.
                    mPaymentInputList.remove(pos);
                    notifyDataSetChanged();
                }
            }
        });

        holder.ibAddPaymentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check whether all payment inputs have a positive price
                boolean isAllInputValid = true;
                // Stops at the first row whose amount is zero or less and shows a single toast, so
                // no row is added while any amount is missing.
                for(int i = 0; i < mPaymentInputList.size(); i++) {
                    if(mPaymentInputList.get(i).getPrice() <= 0) {
                        Toast.makeText(mContext, "Miktar girin", Toast.LENGTH_SHORT).show();
                        isAllInputValid = false;
                        break;
                    }
                }

                if(isAllInputValid) {
                    // Example: a total of 100 with rows 60 and 40 leaves 0 and shows the 'total
                    // already entered' toast; rows 60 and 50 leave -10 and show the 'more than
                    // due' toast.
                    if(getRemaining() > 0) {
                        mPaymentInputList.add(new PaymentInput());
                        notifyDataSetChanged();
                    } else if(getRemaining() == 0) {
                        Toast.makeText(mContext, "Ödenmesi gereken toplam miktar girilmiş. Eklenenleri düzenleyin veya kaldırın.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Ödenmesi gerekenden fazla miktar girilmiş. Eklenenleri düzenleyin veya kaldırın.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentInputList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Installs the layout manager made in the constructor on the list this adapter attaches
        // to.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Order is cash, credit, debt, EFT, including only the enabled methods. The spinner index and
     * mPaymentMethodList.get(methodIndex) in MethodSelectedListener both rely on this order.
     */
    private List<PaymentMethod> generatePaymentMethodList() {
        List<PaymentMethod> paymentMethodList = new ArrayList<>();

        if(mIsHaveCash) {
            PaymentMethod paymentMethod = new PaymentMethod();
            // The name and icon set here are what PaymentMethodSpinnerAdapter shows for the entry.
            paymentMethod.setName("Nakit");
            paymentMethod.setResId(R.drawable.ic_cash);
            paymentMethod.setType(PaymentMethod.Type.CASH);
            paymentMethodList.add(paymentMethod);
        }

        if(mIsHaveCredit) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setName("Kredi Kartı");
            paymentMethod.setResId(R.drawable.ic_credit);
            paymentMethod.setType(PaymentMethod.Type.CREDIT);
            paymentMethodList.add(paymentMethod);
        }

        if(mIsHaveDebt) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setName("Veresiye");
            paymentMethod.setResId(R.drawable.ic_debt);
            paymentMethod.setType(PaymentMethod.Type.DEBT);
            paymentMethodList.add(paymentMethod);
        }

        if(mIsHaveEft) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setName("EFT");
            paymentMethod.setResId(R.drawable.ic_eft);
            paymentMethod.setType(PaymentMethod.Type.EFT);
            paymentMethodList.add(paymentMethod);
        }

        return paymentMethodList;
    }

    /**
     * Adds one radio button per bank with the bank's id as view id; with an empty bank list the
     * group stays empty and credit or EFT rows keep the default bank name.
     */
    private void addBanksToRadioGroup(RadioGroup radioGroup) {
        for(int i = 0; i < mBankList.size(); i++) {
            final Bank bank = mBankList.get(i);
            final RadioButton radioButton = new RadioButton(mContext);
            radioButton.setId(bank.getId());
            radioButton.setText(bank.getName());
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Total minus the sum of all row prices: negative when overpaid, e.g. total 100 with rows 30
     * and 80 gives -10, and the full total for an empty list.
     */
    public double getRemaining() {
        // Calculate invoiced
        double invoiced = 0;
        for(PaymentInput ip : mPaymentInputList) {
            invoiced += ip.getPrice();
        }
        return (mTotalPrice - invoiced);
    }

    public void printList() {
        for(PaymentInput ip : mPaymentInputList) {
            // Logs each row's method name and price; every row needs a method.
            Logger.L("Method " + ip.getMethod().getName() + ", Price " + ip.getPrice());
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * onEditing runs after each amount change and each method selection, including ones set off by
     * binding rows.
     */
    public interface Callback {
        void onEditing();
    }

    /**
     * ButterKnife.bind fills the view fields first; the three listeners are then attached once for
     * the holder's lifetime.
     */
    static class PaymentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.etPrice) EditText etPrice;
        @BindView(R.id.spinner) Spinner spinner;
        @BindView(R.id.ibDelete) ImageButton ibDelete;
        @BindView(R.id.ibAddPaymentInput) ImageButton ibAddPaymentInput;
        @BindView(R.id.rgBank) RadioGroup rgBank;

        public PriceListener mPriceListener;
        public MethodSelectedListener mMethodSelectedListener;
        public BankSelectedListener mBankSelectedListener;

        PaymentHolder(View itemView, PriceListener priceListener, MethodSelectedListener methodSelectedListener, BankSelectedListener bankSelectedListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.mMethodSelectedListener = methodSelectedListener;
            this.mPriceListener = priceListener;
            this.mBankSelectedListener = bankSelectedListener;

            etPrice.addTextChangedListener(priceListener);
            spinner.setOnItemSelectedListener(methodSelectedListener);
            rgBank.setOnCheckedChangeListener(bankSelectedListener);
        }
    }

    private class PriceListener implements TextWatcher {
        /**
         * Set by onBindViewHolder; 0 until the first bind.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if(TextUtils.isEmpty(charSequence)) {
                mPaymentInputList.get(position).setPrice(0);
            } else {
                // Accepts a comma as the decimal separator. Input that does not parse yet, such as
                // a lone ",", counts as 0 like an empty field.
                try {
                    // Example: "12,50" becomes "12.50" and parses to 12.5, while "1.234,5" becomes
                    // "1.234.5", fails and counts as 0.
                    mPaymentInputList.get(position).setPrice(Double.parseDouble(charSequence.toString().replace(',', '.')));
                } catch (NumberFormatException e) {
                    mPaymentInputList.get(position).setPrice(0);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after onTextChanged, so the callback sees the price already stored.
            if(mCallback != null) mCallback.onEditing();
        }
    }

    private class MethodSelectedListener implements AdapterView.OnItemSelectedListener {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int methodIndex, long l) {
            PaymentMethod selected = mPaymentMethodList.get(methodIndex);
            mPaymentInputList.get(position).setMethod(selected);
            // Rebinding every row lets onBindViewHolder show or hide the bank group and set the
            // bank name for the new method.
            notifyDataSetChanged();
            if(mCallback != null) mCallback.onEditing();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    private class BankSelectedListener implements RadioGroup.OnCheckedChangeListener {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // Looks up the checked id among bank ids, which addBanksToRadioGroup used as view ids;
            // an id with no matching bank changes nothing.
            for(int i = 0; i < mBankList.size(); i++) {
                Bank bank = mBankList.get(i);
                if(bank.getId() == id) {
                    Logger.L("Bank selected " + bank.getName());
                    // Both are stored because onBindViewHolder takes the bank name from the
                    // object, so the row keeps this bank across rebinds.
                    mPaymentInputList.get(position).setBank(bank.getName());
                    mPaymentInputList.get(position).setBankObj(bank);
                }
            }
        }
    }
}
