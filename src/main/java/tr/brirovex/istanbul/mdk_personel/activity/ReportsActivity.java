/*
 * Shows the list of report menus and opens a different report screen depending on which entry is
 * tapped. initScreen creates an empty list, hands it to the adapter together with the click
 * callback, attaches the adapter to the RecyclerView, and only then sends the menu request. When
 * the response arrives, that same list is refilled in place and the adapter is notified. If the
 * request fails, only a log line is written and the list stays empty.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.MainMenuListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.MainMenu;
import tr.brirovex.istanbul.mdk_personel.api.response.GetReportsMenuListResponse;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class ReportsActivity extends BaseActivity {

    @BindView(R.id.rvMenus) RecyclerView rvMenus;

    private MainMenuListAdapter mMainMenuListAdapter;
    /**
     * Passed to the adapter in initScreen and later refilled in place by the response handler, so
     * the reference itself is never replaced.
     */
    private List<MainMenu> mMainMenuList;

    public static void start(Context context){
        context.startActivity(new Intent(context, ReportsActivity.class));
    }

    private MainMenuListAdapter.Callback mCallback = new MainMenuListAdapter.Callback() {
        @Override
        public void onMenuClicked(MainMenu menu) {
            // Each comparison puts the constant first, so a null segue matches nothing. A segue
            // not listed here is ignored.
            String segue = menu.getSegue();
            if("SEGUEFORSALES".equals(segue)){
                SalesReportsActivity.start(getContext());
            }else if("SEGUEFORBALANCE".equals(segue)){
                BalaanceManagementActivity.start(getContext());
            }else if("SEGUEFORREVENUEANDEXPENSE".equals(segue)){
                RevenueReportsActivity.start(getContext());
            }else if("SEGUEFORPOINTREPORT".equals(segue)){
                PointReportActivity.start(getContext());
            }
        }
    };

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // The list, the adapter and the callback must exist before the request is sent, because
        // the response handler writes into them.
        mMainMenuList = new ArrayList<>();
        mMainMenuListAdapter = new MainMenuListAdapter(getContext(), mMainMenuList);
        mMainMenuListAdapter.setCallback(mCallback);
        rvMenus.setAdapter(mMainMenuListAdapter);
        sendGetReportsMenuListRequest();
    }

    private void sendGetReportsMenuListRequest(){
        getApp().getApiEndpoint()
                .createGetReportsMenuListRequest()
                .enqueue(new Callback<GetReportsMenuListResponse>() {
                    @Override
                    public void onResponse(Call<GetReportsMenuListResponse> call, Response<GetReportsMenuListResponse> response) {
                        // The list is cleared before addAll so that a repeated response replaces
                        // the entries rather than appending duplicates.
                        mMainMenuList.clear();
                        mMainMenuList.addAll(response.body().getMenuList());
                        mMainMenuListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<GetReportsMenuListResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reports;
    }
}
