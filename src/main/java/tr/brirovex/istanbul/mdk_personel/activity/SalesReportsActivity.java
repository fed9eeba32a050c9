/*
 * Shows the sales reports for a chosen date range, along with per-bank totals and five summary
 * amounts. initScreen attaches both RecyclerViews to adapters built over lists this activity owns,
 * then requests data. Each date pick and each resume sends the request again with the current
 * range. The response refills both lists in place and writes the total fields. Tapping a report
 * opens a detail dialog for its customer, and a long press opens the sales update screen.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.BankTotalListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.SalesReportListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.api.response.GetSalesReportsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SalesReportDetailDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class SalesReportsActivity extends BaseActivity {

  private SalesReportListAdapter mSalesReportListAdapter;
  @BindView(R.id.rvSalesReports)
  RecyclerView rvSalesReports;
  /**
   * The adapters keep a reference to this list and to mBankList, so both must be cleared and
   * refilled, never reassigned, or the adapters would keep drawing the old data.
   */
  private List<SalesReport> mSalesReportList;

  private BankTotalListAdapter mBankTotalListAdapter;
  private List<Bank> mBankList;

  @BindView(R.id.tvStartDate)
  TextView tvStartDate;
  @BindView(R.id.tvEndDate)
  TextView tvEndDate;

  /**
   * Set only by the date listeners as year-month-day strings. Both are null until the user picks a
   * date, and requests are sent with whatever they hold at the time.
   */
  private String mStartDate;
  private String mEndDate;
  @BindView(R.id.rvTotalBanks)
  RecyclerView rvTotalBanks;
  @BindView(R.id.tvTotalAmount)
  TextView tvTotalAmount;
  @BindView(R.id.tvTotalCash)
  TextView tvTotalCash;
  @BindView(R.id.tvTotalCredit)
  TextView tvTotalCredit;
  @BindView(R.id.tvTotalDebt)
  TextView tvTotalDebt;
  @BindView(R.id.tvTotalPoint)
  TextView tvTotalPoint;
  @BindView(R.id.ivCreditCardPointer)
  ImageView ivCreditCardPointer;

  public static void start(Context context) {
    context.startActivity(new Intent(context, SalesReportsActivity.class));
  }

  @Override
  public void initScreen() {
    setVisibilityHomeButton(true);

    mSalesReportList = new ArrayList<>();
    mBankList = new ArrayList<>();
    mBankTotalListAdapter = new BankTotalListAdapter(getContext(), mBankList);
    mSalesReportListAdapter = new SalesReportListAdapter(getContext(), mSalesReportList);
    // Clicks on report rows reach mReportCallback only through this call.
    mSalesReportListAdapter.setCallback(mReportCallback);
    rvSalesReports.setAdapter(mSalesReportListAdapter);
    rvTotalBanks.setAdapter(mBankTotalListAdapter);
    sendGetSalesReportListRequest();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_sales_reports;
  }

  private DatePickerDialog.OnDateSetListener mOnStartDateSetListener
      = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      String strMonth;
      // DatePicker months count from zero, so a picked month of 8 becomes 9 and is padded to "09".
      // The day is padded too, so day 7 gives "...-09-07".
      int monthAsNumber = month + 1;
      if (monthAsNumber < 10) {
        strMonth = "0" + monthAsNumber;
      } else {
        strMonth = "" + monthAsNumber;
      }
      mStartDate = year + "-" + strMonth + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
      tvStartDate.setText(Time.getHumanReadableDate(mStartDate,
          "yyyy-MM-dd"));
      // A new start date triggers a request right away, paired with whatever end date is current.
      sendGetSalesReportListRequest();
    }
  };

  private DatePickerDialog.OnDateSetListener mOnEndDateSetListener
      = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
      String strMonth;
      int monthAsNumber = month + 1;
      if (monthAsNumber < 10) {
        strMonth = "0" + monthAsNumber;
      } else {
        strMonth = "" + monthAsNumber;
      }
      mEndDate = year + "-" + strMonth + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
      tvEndDate.setText(Time.getHumanReadableDate(mEndDate,
          "yyyy-MM-dd"));
      // Same as the start listener: the request goes out at once with the current start date.
      sendGetSalesReportListRequest();
    }
  };

  @OnClick({R.id.cvStartDateButton, R.id.cvEndDateButton, R.id.llCreditCardButton})
  public void onViewClicked(View view) {
    int viewId = view.getId();
    if (R.id.cvStartDateButton == viewId) {
      showStartDatePickerDialog();
    } else if (R.id.cvEndDateButton == viewId) {
      showEndDatePickerDialog();
    } else if (R.id.llCreditCardButton == viewId) {
      // The bank list and its pointer icon are toggled together, so they always share one
      // visibility.
      if (rvTotalBanks.getVisibility() == View.VISIBLE) {
        rvTotalBanks.setVisibility(View.GONE);
        ivCreditCardPointer.setVisibility(View.GONE);
      } else {
        rvTotalBanks.setVisibility(View.VISIBLE);
        ivCreditCardPointer.setVisibility(View.VISIBLE);
      }
    }
  }

  private void showStartDatePickerDialog() {
    // The picker always opens on today's date, not on the date chosen before.
    Calendar now = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog(
        getContext(),
        mOnStartDateSetListener,
        now.get(Calendar.YEAR),
        now.get(Calendar.MONTH), // Initial month selection
        now.get(Calendar.DAY_OF_MONTH) // Initial day selection
    );
    datePickerDialog.show();
  }

  private void showEndDatePickerDialog() {
    Calendar now = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog(
        getContext(),
        mOnEndDateSetListener,
        now.get(Calendar.YEAR),
        now.get(Calendar.MONTH), // Initial month selection
        now.get(Calendar.DAY_OF_MONTH) // Initial day selection
    );
    datePickerDialog.show();
  }

  private void sendGetSalesReportListRequest() {
    Logger.L("SENDING PARAMETERS " + mStartDate + " - " + mEndDate);
    // Both dates are Base64-encoded before being passed to the endpoint.
    String startDate = Base64.encode(mStartDate);
    String endDate = Base64.encode(mEndDate);

    Call<GetSalesReportsResponse> call = getApp().getApiEndpoint().createGetSalesReportsRequest(
        startDate,
        endDate);
    // Retrofit runs the call in the background and delivers these callbacks on Android's main
    // thread, which is why onResponse can update views directly.
    call.enqueue(new retrofit2.Callback<GetSalesReportsResponse>() {
      @Override
      public void onResponse(Call<GetSalesReportsResponse> call,
          Response<GetSalesReportsResponse> response) {
        Logger.L("SUCCESS " + response.body().getPart1());

        // Clearing and refilling the same instance, then calling notifyDataSetChanged, lets the
        // adapter redraw without being rebuilt.
        mSalesReportList.clear();
        mSalesReportList.addAll(response.body().getSalesReportList());
        mSalesReportListAdapter.notifyDataSetChanged();

        mBankList.clear();
        mBankList.addAll(response.body().getBankTotals());
        mBankTotalListAdapter.notifyDataSetChanged();

        // Every entry must parse as a double, and at least five are needed. Index 0 is cash, 1 is
        // credit, 2 is debt, 3 is the overall amount and 4 is points, so 3 and 4 are read in a
        // different order than the fields are laid out.
        List<String> totals = response.body().getPrices();

        tvTotalCash.setText(PriceFormat.format(Double.parseDouble(totals.get(0)), PriceFormat.TURKISH_LIRA));
        tvTotalCredit.setText(PriceFormat.format(Double.parseDouble(totals.get(1)), PriceFormat.TURKISH_LIRA));
        tvTotalDebt.setText(PriceFormat.format(Double.parseDouble(totals.get(2)), PriceFormat.TURKISH_LIRA));
        tvTotalPoint.setText(PriceFormat.format(Double.parseDouble(totals.get(4)), PriceFormat.TURKISH_LIRA));
        tvTotalAmount.setText(PriceFormat.format(Double.parseDouble(totals.get(3)), PriceFormat.TURKISH_LIRA));
      }

      @Override
      public void onFailure(Call<GetSalesReportsResponse> call, Throwable t) {
        // On failure only a log line is written, and the lists and totals keep their previous
        // values.
        Logger.L("FAIL " + t.getMessage());
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads whenever the screen comes back to the front, for example after UpdateSalesActivity,
    // so that edits show up.
    sendGetSalesReportListRequest();
  }

  private SalesReportListAdapter.Callback mReportCallback = new SalesReportListAdapter.Callback() {
    @Override
    public void onReportClicked(SalesReport report) {
      SalesReportDetailDialog dialog = new SalesReportDetailDialog();
      // The detail dialog is keyed by the report's customer id, not by the report id.
      dialog.setUserId(report.getCustomer().getId());
      showDialog(dialog);
    }

    @Override
    public void onReportLongClicked(SalesReport report) {
      // The report id is passed as a string, together with the report's total, earning and
      // discount.
      UpdateSalesActivity.start(getContext(), report.getId() + "", report.getTotal(),
          report.getEarning(), report.getDiscount());
    }

  };
}
