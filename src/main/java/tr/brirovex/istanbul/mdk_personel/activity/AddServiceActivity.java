/*
 * Lets staff pick one of the online guests from a spinner, then view, add to or trim that guest's
 * services or products. The guest list is fetched from the server at start and again after each
 * services or products update, and each fetch swaps mSelectedCustomer for the fresh object with
 * the same id so that refreshUI draws current data. Services are added through a bottom dialog,
 * which may lead on to a formula dialog. Products are found by scanning or typing a barcode,
 * confirmed in a product dialog, then appended. Each change rebuilds the guest's whole list, sends
 * it Base64-encoded as one string, and then reloads the guests.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.CurrentProductListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.CurrentServiceListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.OnlineCustomerAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.CurrentService;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Product;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddFormulaResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetOnlineCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.SearchProductResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerProductsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerServicesResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddFormulaDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AddProductWithManuelDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AddServiceBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.ProductDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProductMethodDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

/**
 * Also acts as the listener of the services/products segmented tabs, which initScreen registers.
 */
public class AddServiceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the same key string that onActivityResult reads the scanned code under.
     */
    public static final String EXTRA_BARCODE = "extra.Barcode";

    /**
     * Starts the screen with no extras, because all of its data comes from stored preferences and
     * the server.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddServiceActivity.class));
    }

    @BindView(R.id.spinnerOnlineCustomers)
    Spinner spinnerOnlineCustomers;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.bAddService)
    Button bAddService;
    @BindView(R.id.bAddProduct)
    Button bAddProduct;
    @BindView(R.id.rbServices)
    RadioButton rbServices;
    @BindView(R.id.rbProducts)
    RadioButton rbProducts;
    @BindView(R.id.rvServices)
    RecyclerView rvServices;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.tvNoContent)
    TextView tvNoContent;
    @BindView(R.id.viewSpace)
    View viewSpace;

    /**
     * Replaced by a new instance on each Add Service click, so the instance dismissed after a
     * services update is the one last shown.
     */
    private AddServiceBottomDialog bDialogAddService;
    /**
     * Rebuilt before each showing that follows a saved service with popup 1. It is shown again as
     * is when sending its formula fails.
     */
    private AddFormulaDialog dialogAddFormula;
    /**
     * Built once in initScreen and reused for every Add Product click.
     */
    private SelectProductMethodDialog dialogAddProduct;

    /**
     * Holds the selected guest's products as CurrentService entries. It backs the products adapter
     * and is also the whole payload of sendUpdateCustomerProductsRequest.
     */
    private List<CurrentService> mProductList;
    /**
     * Holds the selected guest's services. It backs the services adapter and is the whole payload
     * of sendUpdateCustomerServicesRequest, for both adds and deletes.
     */
    private List<CurrentService> mCurrentServiceList;
    /**
     * Index 0 is always null and serves as the spinner's no-guest row. Real guests start at index
     * 1.
     */
    private List<Customer> mCustomerList;

    private OnlineCustomerAdapter mOnlineCustomerAdapter;
    private CurrentServiceListAdapter mCurrentServiceListAdapter;
    private CurrentProductListAdapter mCurrentProductListAdapter;


    /**
     * Null until a row past the placeholder is picked. After each reload it is replaced by the
     * object with the same id from the new list.
     */
    private Customer mSelectedCustomer;
    private User mUser;

    /**
     * True while the services tab is checked. It starts true, so services are shown first.
     */
    private boolean mIsServiceSelected = true;
    /**
     * Set on each service add from the service's popup flag. It is read when the services update
     * reply arrives, to decide whether to open the formula dialog.
     */
    private boolean mIsAddFormula = false;

    @Override
    public void initScreen() {

        setVisibilityHomeButton(true);
        mUser = getPreferences().getUser();
        segmentedGroup.setOnCheckedChangeListener(this);
        dialogAddProduct = new SelectProductMethodDialog();
        dialogAddProduct.setCallback(mSelectProductMethodCallback);
        bDialogAddService = new AddServiceBottomDialog();
        dialogAddFormula = new AddFormulaDialog();

        bDialogAddService.setCallback(mAddServiceDialogCallback);
        dialogAddFormula.setCallback(mAddFormulaCallback);

        // These lists are only cleared and refilled, never reassigned. Each refill that should
        // redraw is followed by notifyDataSetChanged on the adapter built from them.
        mCurrentServiceList = new ArrayList<>();
        mProductList = new ArrayList<>();

        // User type 1 gets the services adapter with false as its third argument; every other type
        // gets true.
        if (mUser.getUserType() == 1) {
            mCurrentServiceListAdapter = new CurrentServiceListAdapter(this, mCurrentServiceList, false);
        }
        else
            mCurrentServiceListAdapter = new CurrentServiceListAdapter(this, mCurrentServiceList, true);

        mCurrentProductListAdapter = new CurrentProductListAdapter(this, mProductList, false);

        rvServices.setAdapter(mCurrentServiceListAdapter);
        rvProducts.setAdapter(mCurrentProductListAdapter);
        // Only the services list gets a delete callback. The products adapter has none set here,
        // so products can only be added from this screen.
        mCurrentServiceListAdapter.setCallback(mServiceListCallback);


        mCustomerList = new ArrayList<>();
        // The placeholder row lets the spinner show a no-guest entry before any data arrives.
        // onItemSelected ignores position 0.
        mCustomerList.add(null);
        mOnlineCustomerAdapter = new OnlineCustomerAdapter(getContext(), R.layout.item_online_customer, mCustomerList);
        spinnerOnlineCustomers.setAdapter(mOnlineCustomerAdapter);
        spinnerOnlineCustomers.setOnItemSelectedListener(mOnItemSelectedListener);
        // Asynchronous. Until the reply arrives, only the placeholder row is listed.
        sendGetOnlineCustomersRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The scanner is started in startCodeScannerActivity with this same request code.
        // A result from a QR-mode scan is dropped, so only barcode scans start a product search.
        if (QrCodeScannerActivity.REQUEST_CODE == requestCode) {
            if(RESULT_OK == resultCode && data != null) {
                String barcode = data.getStringExtra("extra.Barcode");
                boolean isQrCode = data.getBooleanExtra("extra.IsQrCode", false);
                if(!isQrCode)
                    sendSearchProductRequest(barcode);

            }
        }
    }

    @OnClick({R.id.bAddService, R.id.bAddProduct})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(R.id.bAddService == id) {
            // A new bottom dialog is built on every click instead of reusing the one from
            // initScreen, and the callback is set on it again.
            bDialogAddService = new AddServiceBottomDialog();
            bDialogAddService.setCallback(mAddServiceDialogCallback);
            bDialogAddService.show(getSupportFragmentManager(), bDialogAddService.getTag());
        }
        else if(R.id.bAddProduct == id)
            showDialog(dialogAddProduct);
    }

    private void sendGetOnlineCustomersRequest() {
        // Both the user id and the fixed type "1" are sent Base64-encoded, as is every parameter
        // this class sends.
        String strUserId = "" + mUser.getId();
        strUserId = Base64.encode(strUserId);

        String strType = "1";
        strType = Base64.encode(strType);

        getApp().getApiEndpoint().createGetOnlineCustomersRequest(strUserId, strType).enqueue(new Callback<GetOnlineCustomersResponse>() {
            @Override
            public void onResponse(Call<GetOnlineCustomersResponse> call, Response<GetOnlineCustomersResponse> response) {
                // The list is rebuilt with the null placeholder kept at index 0, ahead of the
                // server's customers.
                Logger.L("Part1 " + response.body().getPart2());
                mCustomerList.clear();
                mCustomerList.add(null);
                mCustomerList.addAll(response.body().getCustomers());
                mOnlineCustomerAdapter.notifyDataSetChanged();
                // Runs only once a guest has been picked. The loop starts at 1 to skip the null
                // placeholder and swaps in the fresh object with a matching id, so refreshUI reads
                // updated services and products. If no id matches, the old object stays selected.
                if(mSelectedCustomer != null) {
                    for(int i=1; i<mCustomerList.size(); i++) {
                        if(mSelectedCustomer.getId() == mCustomerList.get(i).getId())
                            mSelectedCustomer = mCustomerList.get(i);
                    }
                    refreshUI();
                }
            }

            @Override
            public void onFailure(Call<GetOnlineCustomersResponse> call, Throwable t) {
                // On failure the spinner list is left unchanged, and the current guest is redrawn
                // from the data already held.
                refreshUI();
            }
        });
    }

    /**
     * Both lists are hidden, so no items of a guest picked earlier stay beside the message.
     */
    private void showNoContentView(String message) {
        tvNoContent.setText(message);
        viewSpace.setVisibility(View.GONE);
        rvServices.setVisibility(View.GONE);
        rvProducts.setVisibility(View.GONE);
        llNoContent.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the guest's services into the adapter-backed list. This copy is also what a later
     * delete edits and sends.
     */
    private void showServicesList() {
        mCurrentServiceList.clear();
        mCurrentServiceList.addAll(mSelectedCustomer.getCurrentServices());
        mCurrentServiceListAdapter.notifyDataSetChanged();
        viewSpace.setVisibility(View.GONE);
        rvServices.setVisibility(View.VISIBLE);
        rvProducts.setVisibility(View.GONE);
        llNoContent.setVisibility(View.GONE);
    }

    /**
     * Copies the guest's products into the adapter-backed list that the products adapter displays.
     */
    private void showProductsList() {
        mProductList.clear();
        mProductList.addAll(mSelectedCustomer.getCurrentProducts());
        mCurrentProductListAdapter.notifyDataSetChanged();
        viewSpace.setVisibility(View.GONE);
        rvServices.setVisibility(View.GONE);
        rvProducts.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
    }

    /**
     * With no guest picked, this changes nothing, so the layout's initial state stays. Otherwise
     * the checked tab and the guest's has-services or has-products flag choose between a list and
     * the empty message. For example, the products tab with isHaveProducts false shows the
     * no-products text.
     */
    private void refreshUI() {
        if(mSelectedCustomer != null) {
            if (mIsServiceSelected) {
                if (mSelectedCustomer.isHaveServices())
                    showServicesList();
                else
                    showNoContentView("Seçilen misafire ait işlem bulunmamaktadır");
            }
            else {
                if (mSelectedCustomer.isHaveProducts())
                    showProductsList();
                else
                    showNoContentView("Seçilen misafire ait ürün bulunmamaktadır");
            }
        }
    }

    /**
     * Sends the full mCurrentServiceList, not only the change. isFromDialog is true only when the
     * add dialog triggered the call.
     */
    private void sendUpdateCustomerServicesRequest(final boolean isFromDialog) {
        String strCustomerId = "" +mSelectedCustomer.getId();
        strCustomerId = Base64.encode(strCustomerId);

        String strServices = "";
        // Fields within an entry are joined with "[-]" and entries with "[--]", with no trailing
        // separator. For example, entries with ids 3 and 7 give
        // "3[-]name[-]staff[-]price[-]points[--]7[-]…". The whole string is then Base64-encoded
        // once.
        for(int i=0; i<mCurrentServiceList.size(); i++) {
            CurrentService service = mCurrentServiceList.get(i);
            strServices += service.getId() + "[-]" +
                    service.getName() + "[-]" +
                    service.getPersonalName() + "[-]" +
                    service.getPrice() + "[-]" +
                    service.getGivePoint();
            if(i != mCurrentServiceList.size() - 1)
                strServices += "[--]";
        }
        strServices = Base64.encode(strServices);

        getApp().getApiEndpoint().createUpdateCustomerServicesRequest(strCustomerId, strServices).enqueue(new Callback<UpdateCustomerServicesResponse>() {
            @Override
            public void onResponse(Call<UpdateCustomerServicesResponse> call, Response<UpdateCustomerServicesResponse> response) {
                // Only the dialog path opened a progress dialog, so only that path closes it and
                // dismisses the bottom dialog. Deletes from the list skip this.
                if(isFromDialog) {
                    hideProgressDialog();
                    bDialogAddService.dismiss();
                    // The formula dialog is rebuilt so that a fresh instance is shown each time a
                    // popup service is saved.
                    if(mIsAddFormula) {
                        dialogAddFormula = new AddFormulaDialog();
                        dialogAddFormula.setCallback(mAddFormulaCallback);
                        showDialog(dialogAddFormula);
                    }
                }
                // The guests are reloaded on either outcome, so the screen redraws from what the
                // server now returns.
                sendGetOnlineCustomersRequest();
            }

            @Override
            public void onFailure(Call<UpdateCustomerServicesResponse> call, Throwable t) {
                Logger.L(t.getMessage());
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                if(isFromDialog)
                    hideProgressDialog();
                sendGetOnlineCustomersRequest();
            }
        });
    }

    /**
     * Uses the same wire format as the services update, but is built from mProductList, whose
     * entries are CurrentService objects made from products.
     */
    private void sendUpdateCustomerProductsRequest() {
        String strCustomerId = "" +mSelectedCustomer.getId();
        strCustomerId = Base64.encode(strCustomerId);

        String strProducts = "";
        for(int i=0; i<mProductList.size(); i++) {
            CurrentService service = mProductList.get(i);
            strProducts += service.getId() + "[-]" +
                    service.getName() + "[-]" +
                    service.getPersonalName() + "[-]" +
                    service.getPrice() + "[-]" +
                    service.getGivePoint();
            if(i != mProductList.size() - 1)
                strProducts += "[--]";
        }
        strProducts = Base64.encode(strProducts);

        getApp().getApiEndpoint().createUpdateCustomerProductsRequest(strCustomerId, strProducts).enqueue(new Callback<UpdateCustomerProductsResponse>() {
            @Override
            public void onResponse(Call<UpdateCustomerProductsResponse> call, Response<UpdateCustomerProductsResponse> response) {
                // No progress dialog or toast is involved here; either outcome just reloads the
                // guests.
                sendGetOnlineCustomersRequest();
            }

            @Override
            public void onFailure(Call<UpdateCustomerProductsResponse> call, Throwable t) {
                Logger.L(t.getMessage());
                sendGetOnlineCustomersRequest();
            }
        });
    }


    /**
     * The formula is sent for the selected guest only. The guest list is not reloaded afterwards.
     */
    private void sendAddFormulaRequest(String formula) {
        String strCustomerId = "" +mSelectedCustomer.getId();
        strCustomerId = Base64.encode(strCustomerId);

        String strFormula = Base64.encode(formula);

        getApp().getApiEndpoint().createAddFormulaRequest(strCustomerId, strFormula).enqueue(new Callback<AddFormulaResponse>() {
            @Override
            public void onResponse(Call<AddFormulaResponse> call, Response<AddFormulaResponse> response) {

                // On an unsuccessful reply, and on a network failure below, the same dialog
                // instance is shown again so the formula can be resent.
                if(response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Boya formülü eklenmiştir", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    showDialog(dialogAddFormula);
                }
            }

            @Override
            public void onFailure(Call<AddFormulaResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                showDialog(dialogAddFormula);
            }
        });
    }

    /**
     * Reached both from a scan result and from the manual entry dialog. Only a response opens the
     * product dialog; a failure is only logged and nothing is shown.
     */
    private void sendSearchProductRequest(String barcode) {
        String strBarcode = Base64.encode(barcode);
        getApp().getApiEndpoint().createSearchProductRequest(strBarcode).enqueue(new Callback<SearchProductResponse>() {
            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                // The product, whatever is returned, is shown in ProductDialog for confirmation.
                Logger.L("PRODUCT " + response.body().getPart1());
                Product product = response.body().getProduct();
                showProductDialog(product);
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                Logger.L("FAIL " + t.getMessage());
            }
        });
    }

    /**
     * Any other checked id leaves the flag and the screen unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(rbServices.getId() == checkedId) {
            mIsServiceSelected = true;
            refreshUI();
        }
        else if(rbProducts.getId() == checkedId) {
            mIsServiceSelected = false;
            refreshUI();
        }
    }

    private AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Picking the placeholder at position 0 keeps the previous guest and button state.
            // Only a real guest enables both add buttons and shows the tabs.
            if(position != 0) {
                bAddService.setEnabled(true);
                bAddProduct.setEnabled(true);
                segmentedGroup.setVisibility(View.VISIBLE);
                mSelectedCustomer = mCustomerList.get(position);
                refreshUI();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private CurrentServiceListAdapter.Callback mServiceListCallback = new CurrentServiceListAdapter.Callback() {

        @Override
        public void onDeleteClicked(CurrentService service, int position) {
            // The row is removed by position and the shortened list is sent at once. The screen
            // redraws from the following reload rather than from a local notify.
            mCurrentServiceList.remove(position);
            sendUpdateCustomerServicesRequest(false);
        }
    };

    private AddServiceBottomDialog.Callback mAddServiceDialogCallback = new AddServiceBottomDialog.Callback() {

        @Override
        public void onAddClicked(Service service, User user, double price) {
            // The progress dialog opened here is closed in sendUpdateCustomerServicesRequest, only
            // when the reply or the failure arrives.
            showProgressDialog();
            Logger.L("Added service " + service.getName());
            CurrentService currentService = new CurrentService();
            currentService.setId(service.getId());
            currentService.setName(service.getName());
            // The staff name comes from the user chosen in the dialog, and the price from the
            // dialog's value rather than from the service.
            currentService.setPersonalName(user.getName());
            currentService.setPrice(price);
            currentService.setGivePoint(service.getGivePoint());
            // The list is filled only while the services tab shows this guest's services, so they
            // are read again before the new one joins them.
            mCurrentServiceList.clear();
            mCurrentServiceList.addAll(mSelectedCustomer.getCurrentServices());
            mCurrentServiceList.add(currentService);
            // A popup value of 1 asks for the formula dialog once the update reply arrives. Any
            // other value clears the flag left by a previous add.
            if(service.getPopup() == 1)
                mIsAddFormula = true;
            else
                mIsAddFormula = false;

            sendUpdateCustomerServicesRequest(true);
        }
    };

    private AddFormulaDialog.Callback mAddFormulaCallback = new AddFormulaDialog.Callback() {
        @Override
        public void onPositiveClicked(String formula) {
            sendAddFormulaRequest(formula);
        }

        // Cancelling sends nothing.
        @Override
        public void onNegativeClicked() {

        }
    };

    private SelectProductMethodDialog.Callback mSelectProductMethodCallback = new SelectProductMethodDialog.Callback() {

        @Override
        public void onBarcodeClicked() {
            // Passing false requests barcode mode, so onActivityResult will search for the scanned
            // code.
            startCodeScannerActivity("Ürün üzerindeki barkodu okutun", false);
        }

        @Override
        public void onManuelClicked() {
            // A new manual entry dialog is built for each choice, and its barcode goes to
            // sendSearchProductRequest.
            AddProductWithManuelDialog dialog = new AddProductWithManuelDialog();
            dialog.setCallback(mAddProductManuelCallback);
            showDialog(dialog);
        }
    };

    private AddProductWithManuelDialog.Callback mAddProductManuelCallback = new AddProductWithManuelDialog.Callback() {
        @Override
        public void onSearchClicked(String barcode) {
            sendSearchProductRequest(barcode);
        }
    };

    private ProductDialog.Callback mProductCallback = new ProductDialog.Callback() {
        @Override
        public void onAddClicked(Product product) {
            // Products are stored as CurrentService entries. The title becomes the name, the
            // logged-in user is the staff name, the sell price is the price, and points are fixed
            // at 0.
            CurrentService currentService = new CurrentService();
            currentService.setId(product.getId());
            currentService.setName(product.getTitle());
            currentService.setPersonalName(getPreferences().getUser().getName());
            currentService.setPrice(product.getSellPrice());
            currentService.setGivePoint(0);
            // The list is filled only while the products tab shows, so the guest's products are
            // read again before the new one joins them.
            mProductList.clear();
            mProductList.addAll(mSelectedCustomer.getCurrentProducts());
            mProductList.add(currentService);

            sendUpdateCustomerProductsRequest();
        }
    };

    private void showProductDialog(Product product) {
        ProductDialog dialog = new ProductDialog();
        dialog.setCallback(mProductCallback);
        Bundle bundle = new Bundle();
        // The product reaches the dialog as a Serializable argument under "bundle.Product", so
        // Product must be Serializable.
        bundle.putSerializable("bundle.Product", product);
        dialog.setArguments(bundle);
        showDialog(dialog);
    }

    /**
     * The request code here must match the one checked in onActivityResult.
     */
    private void startCodeScannerActivity(String title, boolean isQrCode) {
        // The title and the QR flag go to the scanner as extras. Its result returns the code
        // together with the same flag.
        Intent intent = new Intent(getContext(), QrCodeScannerActivity.class);
        intent.putExtra("extra.Title", title);
        intent.putExtra("extra.IsQrCode", isQrCode);
        startActivityForResult(intent, QrCodeScannerActivity.REQUEST_CODE);
    }

    /**
     * The layout must contain every view id that the view binding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_service;
    }

}
