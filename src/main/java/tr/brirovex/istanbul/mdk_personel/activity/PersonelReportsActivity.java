/*
 * Shows one personnel's service and product report for a date range the user picks. The Personel
 * arrives as a serializable intent extra put there by start, and initScreen binds two
 * RecyclerViews to adapters that wrap two lists owned by the activity. Each date-set listener
 * stores its bound as a yyyy-MM-dd string, shows it in readable form and re-sends the report
 * request at once. The response callback refills both lists in place and writes the two formatted
 * totals. No request is sent when the screen opens, only after a date has been picked.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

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
import tr.brirovex.istanbul.mdk_personel.api.response.GetPersonelReportsResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class PersonelReportsActivity extends BaseActivity {

    /**
     * Intent key under which start stores the Personel and initScreen reads it back; both sides
     * must use this same constant.
     */
    public static final String EXTRA_PERSONEL = "extra.Personel";

    @BindView(R.id.rvServices)
    RecyclerView rvServices;

    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;

    @BindView(R.id.tvStartDate)
    TextView tvStartDate;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.tvTotalServices)
    TextView tvTotalServices;

    @BindView(R.id.tvTotalProducts)
    TextView tvTotalProducts;

    String mPersonelId = "";

    /**
     * Range bounds in yyyy-MM-dd form; each stays null until its own picker is confirmed, so the
     * first request after opening carries only one of them.
     */
    private String mStartDate;
    private String mEndDate;

    private List<SalaryDetail> mServicesDataList;
    private List<SalaryDetail> mProductsDataList;

    private SalaryDetailListAdapter mServicesListAdapter;
    private SalaryDetailListAdapter mProductsListAdapter;

    /**
     * Handles the start picker: builds mStartDate, updates its label and reloads the report with
     * whatever end bound is current.
     */
    private DatePickerDialog.OnDateSetListener mOnStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String PREFIX_MONTH = "0";
            String PREFIX_DAY = "0";

            // DatePicker reports the month zero-based, so it is shifted by one and padded to two
            // digits: month 4 becomes realMonth 5 and "05", month 10 becomes "11".
            int realMonth = month + 1;

            String _month = realMonth < 10 ? PREFIX_MONTH + realMonth : "" + realMonth;
            String _day = dayOfMonth < 10 ? PREFIX_DAY + dayOfMonth : "" + dayOfMonth;

            mStartDate = year + "-" + _month + "-" + _day;
            tvStartDate.setText(Time.getHumanReadableDate(mStartDate, "yyyy-MM-dd"));
            sendGetPersonelReportsRequest();
        }
    };

    /**
     * Same conversion as the start listener, but it writes mEndDate and its label; a change to one
     * format must be mirrored in the other so both bounds match.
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
            sendGetPersonelReportsRequest();
        }
    };

    /**
     * Entry point for callers; Personel must be Serializable because initScreen reads it back with
     * getSerializableExtra.
     */
    public static void start(Context ctx, Personel personel) {
        Intent i = new Intent(ctx, PersonelReportsActivity.class);
        i.putExtra(EXTRA_PERSONEL, personel);
        ctx.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personel_reports;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // The cast assumes the activity was launched through start; without the extra the result
        // is null and the next line throws.
        Personel personel = (Personel) getIntent().getSerializableExtra(EXTRA_PERSONEL);
        mPersonelId = personel.getId();
        setSubtitle(personel.getName());
        // The lists are created once and handed to the adapters; later responses clear and refill
        // these same instances instead of replacing them.
        mServicesDataList = new ArrayList<>();
        mProductsDataList = new ArrayList<>();
        mServicesListAdapter = new SalaryDetailListAdapter(getContext(), mServicesDataList);
        mProductsListAdapter = new SalaryDetailListAdapter(getContext(), mProductsDataList);
        rvServices.setAdapter(mServicesListAdapter);
        rvProducts.setAdapter(mProductsListAdapter);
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
        // Both pickers open on today's date, not on the previously chosen bound.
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
     * Sends the three values Base64-encoded through the app's API endpoint; enqueue runs
     * asynchronously and Retrofit delivers the callbacks on the main thread, so the views can be
     * touched directly.
     */
    private void sendGetPersonelReportsRequest() {
        String start = Base64.encode(mStartDate);
        String end = Base64.encode(mEndDate);
        String pid = Base64.encode(mPersonelId);

        getApp().getApiEndpoint().createGetPersonelReportRequest(start, end, pid).enqueue(new Callback<GetPersonelReportsResponse>() {
            @Override
            public void onResponse(Call<GetPersonelReportsResponse> call, Response<GetPersonelReportsResponse> response) {

                // Both lists are emptied first, so a response whose flags report no data leaves
                // that list empty instead of showing the previous range's rows.
                mServicesDataList.clear();
                mProductsDataList.clear();

                if (response.body().isHaveServiceData()) {
                    mServicesDataList.addAll(response.body().getServicesList());
                }
                if (response.body().isHaveProductData()) {
                    mProductsDataList.addAll(response.body().getProductsList());
                }

                // Totals come back separately from the item lists and are parsed to a double
                // before being formatted as Turkish lira.
                tvTotalServices.setText(PriceFormat.format(response.body().getServices(), PriceFormat.TURKISH_LIRA));
                tvTotalProducts.setText(PriceFormat.format(response.body().getProducts(), PriceFormat.TURKISH_LIRA));

                // Adapters are notified last, after both lists are final, so each RecyclerView
                // rebinds once per response.
                mServicesListAdapter.notifyDataSetChanged();
                mProductsListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<GetPersonelReportsResponse> call, Throwable t) {
                // Failures are only logged; lists, totals and labels keep whatever the last
                // successful response set.
                Logger.L("FAIL " + t.getMessage());
            }
        });
    }

}
