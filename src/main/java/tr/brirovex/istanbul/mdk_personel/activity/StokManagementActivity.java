/*
 * Shows the stock list from the server in a RecyclerView, filters it as the user types, and lets
 * the user add or edit an item through two bottom-sheet dialogs. initScreen wires the dialogs,
 * adapter and search watcher, then shows a progress dialog and fetches the list. Either dialog's
 * callback copies its form values into the shared s_ fields and then calls the matching request
 * method, which reads those fields and passes each one through Base64.encode. A successful add or
 * update dismisses the dialog and fetches the list again, and that fetch is what hides the
 * progress dialog. An update also sends s_product_id, which is set only when a list item is tapped
 * before the update dialog opens.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.StokListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;
import tr.brirovex.istanbul.mdk_personel.api.response.AddStokResponce;
import tr.brirovex.istanbul.mdk_personel.api.response.GetStokListResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddStokBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.UpdateStokBottomDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class StokManagementActivity extends BaseActivity{

    @BindView(R.id.rvStok)
    RecyclerView rvStok;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private List<Stok> mStokList;
    private StokListAdapter mStokListAdapter;

    private AddStokBottomDialog bDialogAddStok;
    private UpdateStokBottomDialog bDialogUpdateStok;

    /**
     * Opens this screen from any Context with a plain explicit Intent that carries no extras.
     */
    public static void start(Context caller){
        Intent intent = new Intent(caller, StokManagementActivity.class);
        caller.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stok_management;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // sendGetStokListRequest refills this list in place with clear and addAll instead of
        // replacing it, so the instance given to the adapter below stays the one that is
        // refreshed.
        this.mStokList=new ArrayList<Stok>();

        this.bDialogAddStok = new AddStokBottomDialog();
        this.bDialogUpdateStok = new UpdateStokBottomDialog();

        // The callback fields are set by field initializers, which run when the activity is
        // constructed, so they are already non-null when initScreen runs.
        this.bDialogAddStok.setCallback(mAddStokDialogCallback);
        this.bDialogUpdateStok.setCallback(mUpdateStokDialogCallback);

        this.mStokListAdapter = new StokListAdapter(getContext(), this.mStokList);
        this.mStokListAdapter.setCallback(mStokListOnCLick);

        rvStok.setAdapter(mStokListAdapter);

        etSearch.addTextChangedListener(mTextWatcher);


        // This progress dialog stays up until the list request below reaches onResponse or
        // onFailure.
        showProgressDialog();
        sendGetStokListRequest();
    }
    /**
     * Only onTextChanged acts: it passes the current search text to the adapter's filter on each
     * change, and the other two methods are empty.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mStokListAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Form values shared by both dialog callbacks and both request methods. Each callback
     * overwrites the five item fields just before it sends its request. s_product_id is written
     * only in onItemSelected and is read only by sendUpdateStokRequest.
     */
    String s_product_id = "";
    String s_price = "";
    String s_barkod = "";
    String s_name = "";
    String s_detail = "";
    String s_amount = "";

    /**
     * Stores the values entered in the add form, then sends the add request while a progress
     * dialog is shown.
     */
    private AddStokBottomDialog.Callback mAddStokDialogCallback = new AddStokBottomDialog.Callback() {
        @Override
        public void onAddClicked(String _barkod, String _name, String _detail, String _amount, String _price) {

            showProgressDialog();

            s_price = _price;
            s_name = _name;
            s_detail = _detail;
            s_amount = _amount;
            s_barkod = _barkod;

            sendAddStokRequest();
        }
    };
    /**
     * The update dialog reports through the same method name, onAddClicked. It fills the same
     * shared fields but sends the update request, which also uses the s_product_id stored when the
     * item was tapped.
     */
    private UpdateStokBottomDialog.Callback mUpdateStokDialogCallback = new UpdateStokBottomDialog.Callback() {
        @Override
        public void onAddClicked(String _barkod, String _name, String _detail, String _amount, String _price) {

            showProgressDialog();

            s_price = _price;
            s_name = _name;
            s_detail = _detail;
            s_amount = _amount;
            s_barkod = _barkod;

            sendUpdateStokRequest();
        }
    };

    private StokListAdapter.Callback mStokListOnCLick = new StokListAdapter.Callback(){
        @Override
        public void onItemSelected(Stok stok) {

            // Builds the id string by concatenation, for example 42 becomes "42". It is encoded
            // later in sendUpdateStokRequest.
            s_product_id = "" + stok.getmId();
            showDialog(bDialogUpdateStok);

            // new Handler() with no argument binds to the calling thread's Looper. The 500 ms post
            // gives showDialog time to display the dialog before setVariables fills it with the
            // tapped item.
            Handler mainHandler = new Handler();
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    // Fill the dialog once it has been shown
                    bDialogUpdateStok.setVariables(stok);
                }
            };
            mainHandler.postDelayed(myRunnable, 500);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and attaches a listener to miAdd that opens the add dialog. Returning
        // true from that listener marks the click as handled.
        getMenuInflater().inflate(R.menu.bank_management, menu);
        menu.findItem(R.id.miAdd)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        showDialog(bDialogAddStok);
                        return true;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fetches the whole stock list, passing an empty string as the request argument. The add and
     * update flows call this again after a success.
     */
    private void sendGetStokListRequest(){
        getApp()
                .getApiEndpoint()
                .createGetStokListRequest("")
                .enqueue(new retrofit2.Callback<GetStokListResponse>() {
                    @Override
                    public void onResponse(Call<GetStokListResponse> call, Response<GetStokListResponse> response) {
                        mStokList.clear();
                        // setText("") fires mTextWatcher, so the adapter filter is reset with
                        // empty text before the new items are added and the adapter is notified.
                        etSearch.setText("");
                        mStokList.addAll(response.body().getStokList());
                        mStokListAdapter.notifyDataSetChanged();
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<GetStokListResponse> call, Throwable t) {
                        // On failure the list keeps whatever it held before. Only a log line is
                        // written and the progress dialog is hidden.
                        Logger.L("FAIL " + t.getMessage());
                        hideProgressDialog();
                    }
                });
    }

    private void sendAddStokRequest(){

        // Each field is encoded on its own. The endpoint takes them in the order barkod, name,
        // amount, price, detail, which differs from the order the dialog callback receives them.
        String d_barkod=Base64.encode(s_barkod);
        String d_name=Base64.encode(s_name);
        String d_amount=Base64.encode(s_amount);
        String d_price=Base64.encode(s_price);
        String d_detail=Base64.encode(s_detail);


        getApp()
                .getApiEndpoint()
                .createAddStokRequest(d_barkod,d_name,d_amount,d_price, d_detail)
                .enqueue(new retrofit2.Callback<AddStokResponce>() {
                    @Override
                    public void onResponse(Call<AddStokResponce> call, Response<AddStokResponce> response) {

                        // On success the progress dialog stays visible, because the follow-up list
                        // fetch hides it. On a non-success result the dialog stays open with its
                        // entered values, and only the progress dialog is hidden.
                        if (response.body().isSuccess()) {

                            Toast.makeText(getContext(), "Ürün eklenmiştir", Toast.LENGTH_SHORT).show();
                            bDialogAddStok.dismiss();
                            sendGetStokListRequest();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddStokResponce> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Works like sendAddStokRequest but calls the update endpoint. The encoded product id taken
     * from the last tapped item is passed as the last argument.
     */
    private void sendUpdateStokRequest(){

        String d_barkod=Base64.encode(s_barkod);
        String d_name= Base64.encode(s_name);
        String d_amount=Base64.encode(s_amount);
        String d_price=Base64.encode(s_price);
        String d_detail=Base64.encode(s_detail);

        String productId = Base64.encode(s_product_id);

        getApp()
                .getApiEndpoint()
                .createUpdateStokRequest(d_barkod,d_name,d_amount,d_price, d_detail, productId)
                .enqueue(new retrofit2.Callback<AddStokResponce>() {
                    @Override
                    public void onResponse(Call<AddStokResponce> call, Response<AddStokResponce> response) {

                        // Success dismisses the update dialog and refreshes the list, which hides
                        // the progress dialog later. A non-success result leaves the dialog open.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Ürün güncellenmiştir.", Toast.LENGTH_SHORT).show();
                            bDialogUpdateStok.dismiss();
                            sendGetStokListRequest();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddStokResponce> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                });
    }
}
