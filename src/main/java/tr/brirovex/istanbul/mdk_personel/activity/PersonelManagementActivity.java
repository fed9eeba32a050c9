/*
 * Shows the full personnel list and sends row actions to other screens. initScreen builds the list
 * and adapter around one shared ArrayList, shows a progress dialog and requests the list. onResume
 * requests it again, so the rows refresh each time the screen comes back into view. Each response
 * clears and refills the shared list in place and notifies the adapter, and a failure only logs
 * and hides the progress dialog.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.PersonelListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPersonelListResponse;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class PersonelManagementActivity extends BaseActivity

{
    /**
     * Held here but passed to the adapter by reference; it must be changed in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<Personel> mPersonelList;
    private PersonelListAdapter mPersonelListAdapter;
    @BindView(R.id.rvPersonel)
    RecyclerView rvPersonel;
    /**
     * A tap opens the salary detail, a long press opens the update screen, and the report action
     * opens the reports, each for the tapped person.
     */
    private PersonelListAdapter.Callback mCallback = new PersonelListAdapter.Callback() {

        public void onPersonelDetailClicked(Personel personel)
        {
            PersonelSalaryDetailActivity.start(getContext(), personel);    }

        public void onPersonelDetailLongClicked(Personel personel)
        {
            UpdatePersonelActivity.start(getContext(), personel);
        }

        public void onPersonelReportClicked(Personel personel)
        {
            PersonelReportsActivity.start(getContext(), personel);
        }
    };

    public PersonelManagementActivity()
    {
    }

    public static void start(Context context)
    {
        context.startActivity(new Intent(context, PersonelManagementActivity.class));
    }

    private void sendGetPersonelListRequest()
    {
        // Both callbacks hide the progress dialog, which is shown only from initScreen.
        getApp().getApiEndpoint().createGetAllPersonelListRequest("").enqueue(new retrofit2.Callback()
        {
            public void onFailure(Call call, Throwable e)
            {
                Logger.L("FAIL " + e.getMessage());
                hideProgressDialog();
            }

            public void onResponse(Call call, Response response)
            {
                mPersonelList.clear();
                mPersonelList.addAll(((GetPersonelListResponse)response.body()).getPersonelList());
                mPersonelListAdapter.notifyDataSetChanged();
                hideProgressDialog();
            }
        });
    }

    public int getLayoutId()
    {
        return R.layout.activity_personel_management;
    }

    public void initScreen()
    {
        setVisibilityHomeButton(true);
        mPersonelList = new ArrayList();
        mPersonelListAdapter = new PersonelListAdapter(getContext(), this.mPersonelList);
        mPersonelListAdapter.setCallback(this.mCallback);
        rvPersonel.setAdapter(this.mPersonelListAdapter);
        showProgressDialog();
        sendGetPersonelListRequest();
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Reuses the bank management menu; only its add item gets a listener here, and it opens
        // AddPersonelActivity.
        getMenuInflater().inflate(R.menu.bank_management, menu);
        menu.findItem(R.id.miAdd).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            public boolean onMenuItemClick(MenuItem item)
            {
                AddPersonelActivity.start(getContext());
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reloads whenever the screen comes back to the foreground, such as after AddPersonelActivity
     * closes; these reloads show no progress dialog.
     */
    protected void onResume()
    {
        super.onResume();
        sendGetPersonelListRequest();
    }
}
