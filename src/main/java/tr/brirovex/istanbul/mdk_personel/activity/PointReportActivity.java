/*
 * Shows a points report for a chosen date range, with one list of earned entries and one of spent
 * entries, each with its own total. Picking a start or end date through a DatePickerDialog stores
 * the date as a year-month-day string, shows it in readable form, and reloads the report with both
 * bounds Base64-encoded. initScreen connects each list to its own SalaryDetailListAdapter over a
 * list owned here, then sends the first request before any date is picked. Tapping an entry in
 * either list opens SalesDetailActivity. The menu's add item opens PointManagementActivity.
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

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.SalaryDetailListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.SalaryDetail;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPersonelReportsResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class PointReportActivity extends BaseActivity {

    @BindView(R.id.rvSpent)
    RecyclerView rvSpent;
    @BindView(R.id.rvEarn)
    RecyclerView rvEarn;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvTotalEarn)
    TextView tvTotalEarn;
    @BindView(R.id.tvTotalSpent)
    TextView tvTotalSpent;

    /**
     * This adapter reads mSpentDetailList, and each response clears and refills that same list
     * instance.
     */
    private SalaryDetailListAdapter mSpentDetailListAdapter;
    private List<SalaryDetail> mSpentDetailList;

    private SalaryDetailListAdapter mEarnDetailListAdapter;
    private List<SalaryDetail> mEarnDetailList;

    private DatePickerDialog.OnDateSetListener mOnStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so the value is incremented before formatting:
            // index 2 becomes 3 and is written as "03", while index 10 becomes "11" unchanged.
            month++;
            String monthString = month < 10 ? ("0" + month) : (month + "");
            String dayString = dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth + "");
            // Stored in the "yyyy-MM-dd" shape, which is the same pattern passed to
            // Time.getHumanReadableDate for display.
            mStartDate = year + "-" + monthString + "-" + dayString;
            tvStartDate.setText(Time.getHumanReadableDate(mStartDate, "yyyy-MM-dd"));
            // Each pick reloads at once, using whatever value the other bound currently holds.
            sendGetPointsReportRequest();
        }
    };

    private DatePickerDialog.OnDateSetListener mOnEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            month++;
            String monthString = month < 10 ? ("0" + month) : (month + "");
            String dayString = dayOfMonth < 10 ? ("0" + dayOfMonth) : (dayOfMonth + "");
            mEndDate = year + "-" + monthString + "-" + dayString;
            tvEndDate.setText(Time.getHumanReadableDate(mEndDate, "yyyy-MM-dd"));
            sendGetPointsReportRequest();
        }
    };

    /**
     * Shared by both lists, so an entry from either one opens SalesDetailActivity with its
     * description and its id as a string.
     */
    private SalaryDetailListAdapter.Callback mCallbackDebt = new SalaryDetailListAdapter.Callback() {
        @Override
        public void onDebtClicked(SalaryDetail salaryDetail) {
            SalesDetailActivity.start(getContext(), salaryDetail.getDesc(), salaryDetail.getId() + "");
        }
    };

    /**
     * Null until the matching date is picked; every request encodes whatever these two fields
     * currently hold.
     */
    private String mStartDate;
    private String mEndDate;

    public static void start(Context context) {
        Intent starter = new Intent(context, PointReportActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        mSpentDetailList = new ArrayList<>();
        mEarnDetailList = new ArrayList<>();

        mSpentDetailListAdapter = new SalaryDetailListAdapter(getContext(), mSpentDetailList);

        mSpentDetailListAdapter.setCallback(mCallbackDebt);

        mEarnDetailListAdapter = new SalaryDetailListAdapter(getContext(), mEarnDetailList);

        mEarnDetailListAdapter.setCallback(mCallbackDebt);

        rvSpent.setAdapter(mSpentDetailListAdapter);
        rvEarn.setAdapter(mEarnDetailListAdapter);

        // This first load runs before either date has been chosen.
        sendGetPointsReportRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.all_records, menu);

        // miAdd must be in the all_records menu, because findItem returns null when the id is
        // absent.
        MenuItem miAdd = menu.findItem(R.id.miAdd);

        miAdd.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                PointManagementActivity.start(getContext());
                // Returning true marks the click as handled.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.cvStartDateButton, R.id.cvEndDateButton})
    public void onViewClicked(View view) {
        int viewId = view.getId();

        // Only the two date cards are bound to this handler; any other id is ignored.
        if (R.id.cvStartDateButton == viewId) {
            showStartDatePickerDialog();
        } else if (R.id.cvEndDateButton == viewId) {
            showEndDatePickerDialog();
        }
    }

    private void showStartDatePickerDialog() {
        // The dialog always opens on the current date, not on a previously chosen one;
        // Calendar.DATE is the day of the month.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                mOnStartDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    private void showEndDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                mOnEndDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    private void sendGetPointsReportRequest() {
        String encodedStart = Base64.encode(mStartDate);
        String encodedEnd = Base64.encode(mEndDate);

        getApp().getApiEndpoint()
                .createGetPointsReportRequest(encodedStart, encodedEnd)
                .enqueue(new retrofit2.Callback<GetPersonelReportsResponse>() {
                    @Override
                    public void onResponse(Call<GetPersonelReportsResponse> call, Response<GetPersonelReportsResponse> response) {
                        // Both lists are cleared first, so a section the server flags as empty
                        // shows no rows instead of stale ones.
                        mSpentDetailList.clear();
                        mEarnDetailList.clear();
                        if (response.body().isHaveServiceData()) {
                            // Service entries fill the earn list and product entries fill the
                            // spent list.
                            mEarnDetailList.addAll(response.body().getServicesList());
                        }
                        if (response.body().isHaveProductData()) {
                            mSpentDetailList.addAll(response.body().getProductsList());
                        }
                        // Both totals arrive as strings and are parsed by their getters before
                        // being formatted as Turkish lira.
                        tvTotalEarn.setText(PriceFormat.format(response.body().getServices(), PriceFormat.TURKISH_LIRA));
                        tvTotalSpent.setText(PriceFormat.format(response.body().getProducts(), PriceFormat.TURKISH_LIRA));
                        // The adapters are notified only after both lists and both totals are
                        // updated.
                        mSpentDetailListAdapter.notifyDataSetChanged();
                        mEarnDetailListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<GetPersonelReportsResponse> call, Throwable t) {
                        // On failure only a log line is written, and the lists and totals keep
                        // their previous content.
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_reports;
    }
}
