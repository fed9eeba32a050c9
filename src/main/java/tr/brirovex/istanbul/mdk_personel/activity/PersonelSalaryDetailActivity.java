/*
 * Shows one personnel's payments and earnings for a date range and lets the user add a new salary
 * entry. initScreen reads the Personel extra, wires two RecyclerViews to adapters over
 * activity-owned lists and loads the data right away; each date picker then reloads it. Adding
 * goes through two dialogs in order: the options menu shows SelectSalaryMethodDialog, whose choice
 * sets mSalaryType and opens AddSalaryBottomDialog, whose callback sends the add request with that
 * type. A successful add triggers the same reload, which refills both lists in place and sets the
 * payment, earning and balance totals.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.SalaryDetailListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;
import tr.brirovex.istanbul.mdk_personel.api.model.SalaryDetail;
import tr.brirovex.istanbul.mdk_personel.api.response.AddSalaryResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetSalaryDetailResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddSalaryBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectSalaryMethodDialog;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.model.PaymentMethod;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class PersonelSalaryDetailActivity extends BaseActivity {
    /**
     * Key shared by start and initScreen for the Personel extra.
     */
    public static final String EXTRA_PERSONEL = "extra.Personel";

    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;

    @BindView(R.id.rvEarn)
    RecyclerView rvEarn;

    @BindView(R.id.tvStartDate)
    TextView tvStartDate;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.tvTotalEarn)
    TextView tvTotalEarn;

    @BindView(R.id.tvTotalPayment)
    TextView tvTotalPayment;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * Filled from Personel.getId() in initScreen and sent, encoded, with both the list request and
     * the add request.
     */
    String mPersonelId = "";

    /**
     * Holds "0" after the barcode choice and "1" after the manual choice; it is read when the add
     * dialog reports its input, so it must be set before that dialog is shown.
     */
    String mSalaryType = "";

    /**
     * Both bounds are null on the first load from initScreen and stay null until the matching
     * picker is confirmed.
     */
    private String mStartDate;
    private String mEndDate;

    private List<SalaryDetail> mSalaryDetailList;
    private List<SalaryDetail> mEarnDetailList;

    private SalaryDetailListAdapter mSalaryDetailListAdapter;
    private SalaryDetailListAdapter mEarnDetailListAdapter;

    private SelectSalaryMethodDialog dialogSalaryMethod;

    /**
     * The month arrives zero-based and is shifted, then padded: month 0 gives realMonth 1 and
     * "01", month 9 gives "10".
     */
    private DatePickerDialog.OnDateSetListener mOnStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String PREFIX_MONTH = "0";
            String PREFIX_DAY = "0";

            int realMonth = month + 1;

            String _month = realMonth < 10 ? PREFIX_MONTH + realMonth : "" + realMonth;
            String _day = dayOfMonth < 10 ? PREFIX_DAY + dayOfMonth : "" + dayOfMonth;

            mStartDate = year + "-" + _month + "-" + _day;
            tvStartDate.setText(Time.getHumanReadableDate(mStartDate, "yyyy-MM-dd"));
            sendGetSalaryDetailListRequest();
        }
    };

    /**
     * Mirrors the start listener for mEndDate; keep both conversions identical so the server
     * always gets one format.
     */
    private DatePickerDialog.OnDateSetListener mOnEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String PREFIX_MONTH = "0";
            String PREFIX_DAY = "0";

            int realMonth = month + 1;

            String _month = realMonth < 10 ? PREFIX_MONTH + realMonth : "" + realMonth;
            String _day = dayOfMonth < 10 ? PREFIX_DAY + dayOfMonth : "" + dayOfMonth;
            mEndDate = year + "-" + _month + "-" + _day;
            tvEndDate.setText(Time.getHumanReadableDate(mEndDate, "yyyy-MM-dd"));
            sendGetSalaryDetailListRequest();
        }
    };

    /**
     * Bridges the add dialog back to this activity, pairing the user's input with the stored
     * mPersonelId and mSalaryType.
     */
    private AddSalaryBottomDialog.Callback mAddSalaryCallback = new AddSalaryBottomDialog.Callback() {
        @Override
        public void onAddClicked(String description, String date, int expenseTypeId, PaymentInput input) {
            sendAddSalaryRequest(mPersonelId, mSalaryType, description, date, expenseTypeId, input);
        }
    };

    /**
     * Each choice fixes the salary type before opening the add dialog, so the type sent by
     * sendAddSalaryRequest is the one from the most recent choice.
     */
    private SelectSalaryMethodDialog.Callback mSelectSalaryMethodCallback = new SelectSalaryMethodDialog.Callback() {
        @Override
        public void onBarcodeClicked() {
            mSalaryType = "0";
            showAddSalaryDialog();
        }

        @Override
        public void onManuelClicked() {
            mSalaryType = "1";
            showAddSalaryDialog();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_personel_detail;
    }


    public static void start(Context ctx, Personel personel) {
        Intent i = new Intent(ctx, PersonelSalaryDetailActivity.class);
        i.putExtra(EXTRA_PERSONEL, personel);
        ctx.startActivity(i);
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // One method dialog is created here and reused for every tap on the add menu item.
        dialogSalaryMethod = new SelectSalaryMethodDialog();
        dialogSalaryMethod.setCallback(mSelectSalaryMethodCallback);
        Personel personel = (Personel) getIntent().getSerializableExtra(EXTRA_PERSONEL);
        mPersonelId = personel.getId();
        setSubtitle(personel.getName());
        mSalaryDetailList = new ArrayList<>();
        mEarnDetailList = new ArrayList<>();
        mSalaryDetailListAdapter = new SalaryDetailListAdapter(getContext(), mSalaryDetailList);
        mEarnDetailListAdapter = new SalaryDetailListAdapter(getContext(), mEarnDetailList);
        rvPayments.setAdapter(mSalaryDetailListAdapter);
        rvEarn.setAdapter(mEarnDetailListAdapter);

        // Loads immediately, unlike the reports screen, so the first request goes out before any
        // date has been picked.
        sendGetSalaryDetailListRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.expenses, menu);


        MenuItem miAdd = menu.findItem(R.id.miAdd);
        // The listener handles the add item itself and returns true, so the tap is consumed here.
        miAdd.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showDialog(dialogSalaryMethod);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both date cards share this handler and are told apart by view id.
     */
    @OnClick({R.id.cvStartDateButton, R.id.cvEndDateButton})
    public void onViewClicked(View view) {
        if (R.id.cvStartDateButton == view.getId()) {
            showStartDatePickerDialog();
        } else if (R.id.cvEndDateButton == view.getId()) {
            showEndDatePickerDialog();
        }
    }

    private void showStartDatePickerDialog() {
        // Pickers always open on today's date, whatever bound was already chosen.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnStartDateSetListener, year, month, day);
        datePickerDialog.show();
    }

    private void showEndDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnEndDateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Fetches the salary detail for the current range and personnel; it is the single reload path
     * used by initScreen, both date listeners and a successful add.
     */
    private void sendGetSalaryDetailListRequest() {
        String start = Base64.encode(mStartDate);
        String end = Base64.encode(mEndDate);
        String pid = Base64.encode(mPersonelId);

        getApp().getApiEndpoint().createGetSalaryDetailListRequest(start, end, pid).enqueue(new Callback<GetSalaryDetailResponse>() {
            @Override
            public void onResponse(Call<GetSalaryDetailResponse> call, Response<GetSalaryDetailResponse> response) {
                Logger.L("PART2 " + response.body().getPart2());
                // Lists are cleared before refilling so a range with no payment or earning data
                // shows an empty list; the adapters were built around these same instances, which
                // is why they are mutated rather than replaced.
                mSalaryDetailList.clear();
                mEarnDetailList.clear();

                if (response.body().isHavePaymentData()) {
                    mSalaryDetailList.addAll(response.body().getPaymentList());
                }
                if (response.body().isHaveEarnData()) {
                    mEarnDetailList.addAll(response.body().getEarnList());
                }

                // Three totals are parsed from the body and formatted as Turkish lira; the balance
                // is taken from the server, not computed here from the other two totals.
                tvTotalPayment.setText(PriceFormat.format(response.body().getPayments(), PriceFormat.TURKISH_LIRA));
                tvTotalEarn.setText(PriceFormat.format(response.body().getEarns(), PriceFormat.TURKISH_LIRA));
                tvTotalAmount.setText(PriceFormat.format(response.body().getBalance(), PriceFormat.TURKISH_LIRA));

                // Notify after both lists and all totals are set so each list redraws once per
                // response.
                mSalaryDetailListAdapter.notifyDataSetChanged();
                mEarnDetailListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GetSalaryDetailResponse> call, Throwable t) {
                // Failures only log; the screen keeps the data from the last successful load.
                Logger.L("FAIL " + t.getMessage());
            }
        });
    }


    /**
     * Every value, including the expense type id and price, is turned into a string and Base64-encoded
     * before sending; an id of 3 is sent as the encoding of "3".
     */
    private void sendAddSalaryRequest(String personelId, String salaryType, String title, String date, int expenseTypeId, PaymentInput input) {
        String encodedPersonelID = Base64.encode(personelId);
        String encodedSalaryType = Base64.encode(salaryType);
        String encodedTitle = Base64.encode(title);
        String encodedDate = Base64.encode(date);
        String encodedExpenseTypeId = Base64.encode("" + expenseTypeId);

        String price = "" + input.getPrice();
        String encodedPrice = Base64.encode(price);

        // Non-credit payments send the encoding of "0" in the bank position.
        String encodedBankId = Base64.encode("0");
        String bid;

        // Bank id is only sent for credit payments
        if (input.getMethod().getType() == PaymentMethod.Type.CREDIT) {
            bid = "" + input.getBankObj().getId();
            encodedBankId = Base64.encode(bid);
        }

        // The argument order differs from this method's parameters: price comes before title, and
        // the bank value before the expense type id; keep it aligned with the endpoint's signature.
        getApp().getApiEndpoint().createAddSalaryRequest(encodedPersonelID, encodedSalaryType, encodedPrice, encodedTitle, encodedDate, encodedBankId, encodedExpenseTypeId).enqueue(new Callback<AddSalaryResponse>() {
            @Override
            public void onResponse(Call<AddSalaryResponse> call, Response<AddSalaryResponse> response) {
                // On success the list is reloaded with the current range so the new entry and
                // updated totals appear; a false success shows the same network error message as a
                // transport failure.
                if (response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Harcama sisteme eklenmi\u015ftir", Toast.LENGTH_SHORT).show();
                    sendGetSalaryDetailListRequest();
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddSalaryResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * A new add dialog is built on each call, wired to mAddSalaryCallback and shown.
     */
    private void showAddSalaryDialog() {
        AddSalaryBottomDialog dialog = new AddSalaryBottomDialog();
        dialog.setCallback(mAddSalaryCallback);
        showDialog(dialog);
    }
}
