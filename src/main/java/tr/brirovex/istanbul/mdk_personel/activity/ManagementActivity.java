/*
 * Shows a management submenu fetched from the server and opens a screen for each known segue key.
 * initScreen shows the home button, puts an adapter over an empty list and sends the menu request.
 * The response refills that same list in place, while a failure leaves it empty, and the adapter
 * is notified either way.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.MainMenuListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.MainMenu;
import tr.brirovex.istanbul.mdk_personel.api.response.GetManagementMenuList;

public class ManagementActivity extends BaseActivity {

    /**
     * Shared with the adapter, so it is cleared and refilled in place and never replaced.
     */
    private List<MainMenu> mMenuList;
    private MainMenuListAdapter mMainMenuListAdapter;

    @BindView(R.id.rvMenus)
    RecyclerView rvMenus;

    private MainMenuListAdapter.Callback mCallback = new MainMenuListAdapter.Callback() {
        @Override
        public void onMenuClicked(MainMenu menu) {
            // The constant is compared first, so a null segue matches nothing instead of throwing,
            // and unknown keys open nothing.
            if ("SEGUEFORDEBTMNGMNT".equals(menu.getSegue())) {
                DebtManagementActivity.start(getContext());
            } else if ("SEGUEFORCUSTOMERINFO".equals(menu.getSegue())) {
                EditCustomerProfileActivity.start(getContext());
            } else if ("SEGUEFORSTOCKMNGMNT".equals(menu.getSegue())) {
                StokManagementActivity.start(getContext());
            } else if ("SEGUEFOREXPENSES".equals(menu.getSegue())) {
                ExpensesActivity.start(getContext());
            } else if ("SEGUEFORPERSONALMNGMNT".equals(menu.getSegue())) {
                PersonelManagementActivity.start(getContext());
            } else if ("SEGUEFORCASEMNGMNT".equals(menu.getSegue())) {
                CaseManagementActivity.start(getContext());
            } else if ("SEGUEFORBANKMNGMNT".equals(menu.getSegue())) {
                BankManagementActivity.start(getContext());
            } else if ("SEGUEFORPAYMNGMNT".equals(menu.getSegue())) {
                PayeesActivity.start(getContext());
            }
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, ManagementActivity.class));
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mMenuList = new ArrayList<>();
        mMainMenuListAdapter = new MainMenuListAdapter(getContext(), mMenuList);
        mMainMenuListAdapter.setCallback(mCallback);
        rvMenus.setAdapter(mMainMenuListAdapter);

        // Sent only after the adapter is attached, so the response always has a list to fill.
        sendGetManagementMenuListRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_management;
    }

    //region Internal Logic
    private void sendGetManagementMenuListRequest() {
        Call<GetManagementMenuList> getManagementMenuListRequest =
                getApp().getApiEndpoint().createGetManagementMenuListRequest();
        getManagementMenuListRequest.enqueue(new retrofit2.Callback<GetManagementMenuList>() {
            @Override
            public void onResponse(Call<GetManagementMenuList> call,
                                   Response<GetManagementMenuList> response) {
                mMenuList.clear();
                mMenuList.addAll(response.body().getMenuList());
                mMainMenuListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GetManagementMenuList> call, Throwable t) {
                // On failure the list is emptied, so no earlier items stay on screen.
                mMenuList.clear();
                mMainMenuListAdapter.notifyDataSetChanged();
            }
        });
    }
    //endregion
}
