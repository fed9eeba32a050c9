/*
 * Shows the open services and products of one customer, chosen by an intent id, with their totals,
 * and lets staff remove lines, add a product by barcode scan or manual search, apply a QR-checked
 * discount and go on to payment. Each service or product change sends the whole list to the server
 * and then fetches the online customers again. That fetch is what sets mCustomer and the earning
 * total, and through refreshUI it also sets the lists and totals. The two adapters share
 * mCurrentServiceList and mProductList, which refreshUI refills from mCustomer for the selected
 * tab. Scanner results come back through onActivityResult, where the QR flag picks between a
 * product search and a point check.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.CurrentProductListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.CurrentServiceListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.CurrentService;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Product;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCustomerPointResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetOnlineCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.SearchProductResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerProductsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerServicesResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddProductWithManuelDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.ParakolikDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.ProductDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProductMethodDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

/**
 * Listens to its own segmented group, so onCheckedChanged switches the tab between services and
 * products.
 */
public class AdditionDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * When this extra is missing, initScreen reads -1, and the first fetch closes the screen
     * unless a listed customer has that id.
     */
    public static final String EXTRA_CUSTOMER_ID = "extra.CustomerId";
    /**
     * Key under which onActivityResult reads the scanned code from the scanner's result intent.
     */
    public static final String EXTRA_BARCODE = "extra.Barcode";

    private ParakolikDialog dialogParakolik;
    private SelectProductMethodDialog dialogAddProduct;

    @BindView(R.id.tvTotalAmount) TextView tvTotalAmount;
    @BindView(R.id.tvTotalDiscountAmount) TextView tvTotalDiscountAmount;
    @BindView(R.id.tvTotalProductsAmount) TextView tvTotalProductsAmount;
    @BindView(R.id.tvTotalServicesAmount) TextView tvTotalServicesAmount;

    @BindView(R.id.segmentedGroup) SegmentedGroup segmentedGroup;

    @BindView(R.id.rbServices) RadioButton rbServices;
    @BindView(R.id.rbProducts) RadioButton rbProducts;

    @BindView(R.id.rvServices) RecyclerView rvServices;
    @BindView(R.id.rvProducts) RecyclerView rvProducts;

    @BindView(R.id.llNoContent) LinearLayout llNoContent;
    @BindView(R.id.tvNoContent) TextView tvNoContent;

    private int mCustomerId;
    /**
     * Starts true, so the first draw after the fetch shows the services tab.
     */
    private boolean mIsServiceSelected = true;

    private List<CurrentService> mCurrentServiceList;
    /**
     * Products use the same CurrentService type as services, so both lists are sent in the same
     * text format.
     */
    private List<CurrentService> mProductList;

    private CurrentServiceListAdapter mCurrentServiceListAdapter;
    private CurrentProductListAdapter mCurrentProductListAdapter;

    /**
     * Stays null until a fetch finds the customer id, and refreshUI draws nothing while it is
     * null.
     */
    private Customer mCustomer;

    private double mTotalServicesAmount = 0;
    private double mTotalProductsAmount = 0;
    /**
     * Set only by the discount dialog and never recomputed, so the discount survives every refetch
     * and redraw.
     */
    private double mTotalDiscountAmount = 0;
    private double mTotalAmount = 0;
    /**
     * Sum of the prices of services whose givePoint is 1, rebuilt on every fetch and handed to
     * PaymentActivity.
     */
    private double mTotalEarningAmount = 0;

    /**
     * Deletes act on the list the adapter shows, which showServicesList last refilled from
     * mCustomer, so the position matches the tapped row.
     */
    private CurrentServiceListAdapter.Callback mServiceListCallback = new CurrentServiceListAdapter.Callback() {

        @Override
        public void onDeleteClicked(CurrentService service, final int position) {
            mCurrentServiceList.remove(position);
            // The server gets the whole remaining list, and the refetch that follows redraws the
            // screen from what it returns.
            sendUpdateCustomerServicesRequest();
        }

    };

    private CurrentProductListAdapter.Callback mProductListCallback = new CurrentProductListAdapter.Callback() {

        @Override
        public void onDeleteClicked(CurrentService service, int position) {
            mProductList.remove(position);
            // Same flow as the service delete, using the products list and the products endpoint.
            sendUpdateCustomerProductsRequest();
        }

    };

    private SelectProductMethodDialog.Callback mSelectProductMethodCallback = new SelectProductMethodDialog.Callback() {

        @Override
        public void onBarcodeClicked() {
            // The false flag marks a product barcode, so onActivityResult sends the code to the
            // product search.
            startCodeScannerActivity("Ürün üzerindeki barkodu okutun", false);
        }

        @Override
        public void onManuelClicked() {
            AddProductWithManuelDialog dialog = new AddProductWithManuelDialog();
            dialog.setCallback(mAddProductManuelCallback);
            showDialog(dialog);
        }

    };

    private AddProductWithManuelDialog.Callback mAddProductManuelCallback = new AddProductWithManuelDialog.Callback() {

        @Override
        public void onSearchClicked(String keyword) {
            // The keyword goes to the same search endpoint that a scanned barcode uses.
            sendSearchProductRequest(keyword);
        }

    };

    private ProductDialog.Callback mProductCallback = new ProductDialog.Callback() {

        @Override
        public void onAddClicked(Product product) {
            CurrentService service = new CurrentService();
            service.setId(product.getId());
            service.setName(product.getTitle());
            service.setPersonalName(getPreferences().getUser().getName());
            service.setPrice(product.getSellPrice());
            // A givePoint of 0 keeps the line out of the earning total, which counts only services
            // marked 1.
            service.setGivePoint(0);

            // The list is filled only while the products tab shows, so the bill's products are
            // read again before the new one joins them.
            mProductList.clear();
            mProductList.addAll(mCustomer.getCurrentProducts());
            mProductList.add(service);

            // The refetch after the update redraws the totals, including the new product's price.
            sendUpdateCustomerProductsRequest();
        }

    };

    private ParakolikDialog.Callback mParakolikCallback = new ParakolikDialog.Callback() {

        @Override
        public void onApproved(double discount) {
            // Replaces any earlier discount instead of adding to it. For example, services 100,
            // products 50 and discount 30 show a total of 120.
            mTotalDiscountAmount = discount;
            refreshDiscount();
            refreshTotalAmount();
        }

    };

    /**
     * Opens the screen for one customer. Only the id is passed, and the bill itself is fetched
     * from the server.
     */
    public static void start(Context context, int id) {
        Intent i = new Intent(context, AdditionDetailActivity.class);
        i.putExtra(EXTRA_CUSTOMER_ID, id);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addition_detail;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        dialogAddProduct = new SelectProductMethodDialog();
        dialogAddProduct.setCallback(mSelectProductMethodCallback);

        dialogParakolik = new ParakolikDialog();
        dialogParakolik.setCallback(mParakolikCallback);

        // A missing extra gives -1, which the fetch then has to match against a customer id.
        mCustomerId = getIntent().getIntExtra(EXTRA_CUSTOMER_ID, -1);

        segmentedGroup.setOnCheckedChangeListener(this);
        // Tabs stay disabled until the first fetch answers, whether it succeeds or fails.
        segmentedGroup.setEnabled(false);

        // Both lists are created once and handed to the adapters, so later code changes them in
        // place with clear and addAll rather than replacing them.
        mCurrentServiceList = new ArrayList<>();
        mProductList = new ArrayList<>();

        mCurrentServiceListAdapter = new CurrentServiceListAdapter(this, mCurrentServiceList, true);
        mCurrentProductListAdapter = new CurrentProductListAdapter(this, mProductList, true);

        mCurrentServiceListAdapter.setCallback(mServiceListCallback);
        mCurrentProductListAdapter.setCallback(mProductListCallback);

        rvServices.setAdapter(mCurrentServiceListAdapter);
        rvProducts.setAdapter(mCurrentProductListAdapter);

        // Shows zero totals until the fetch fills in real ones.
        tvTotalServicesAmount.setText(PriceFormat.format(mTotalServicesAmount, PriceFormat.TURKISH_LIRA));
        tvTotalProductsAmount.setText(PriceFormat.format(mTotalProductsAmount, PriceFormat.TURKISH_LIRA));
        tvTotalDiscountAmount.setText(PriceFormat.format(mTotalDiscountAmount, PriceFormat.TURKISH_LIRA));

        refreshTotalAmount();

        sendGetOnlineCustomersRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Must match the request code used in startCodeScannerActivity. The scanner reports
        // back through EXTRA_BARCODE and "extra.IsQrCode".
        if (QrCodeScannerActivity.REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                if (null != intent) {
                    String code = intent.getStringExtra(EXTRA_BARCODE);
                    boolean isQr = intent.getBooleanExtra("extra.IsQrCode", false);

                    // The flag comes back from the scanner: false after a product scan, true after
                    // the discount QR scan.
                    if (!isQr) {
                        sendSearchProductRequest(code);
                    } else {
                        // The QR code is checked against the current customer's points, which
                        // needs mCustomer to be set.
                        sendGetCustomerPointRequest(code);
                    }
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both branches only set the flag. refreshUI then draws the chosen tab, or returns at once
        // while no customer is loaded.
        if (rbServices.getId() == checkedId) {
            mIsServiceSelected = true;
            refreshUI();
        } else if (rbProducts.getId() == checkedId) {
            mIsServiceSelected = false;
            refreshUI();
        }
    }

    @OnClick({R.id.llParakolikButton, R.id.bAddProduct, R.id.bPayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llParakolikButton:
                // QR mode sends the result to sendGetCustomerPointRequest instead of the product
                // search.
                startCodeScannerActivity("Misafire ait QR kodu okutun", true);
                break;
            case R.id.bAddProduct:
                showDialog(dialogAddProduct);
                break;
            case R.id.bPayment:
                // Passes the totals as they stand now, including any discount from the dialog.
                PaymentActivity.start(getContext(), mCustomer, mTotalAmount, mTotalEarningAmount, mTotalDiscountAmount);
                break;
        }
    }

    /**
     * Sends the customer id and the scanned QR. On success, getPart2 is parsed as a number and
     * given to the discount dialog as its maximum before the dialog opens.
     */
    private void sendGetCustomerPointRequest(String qr) {
        String encodedCustomerId = Base64.encode(mCustomer.getId() + "");
        getApp().getApiEndpoint().createGetCustomerPointRequest(encodedCustomerId, qr).enqueue(new retrofit2.Callback<GetCustomerPointResponse>() {

            @Override
            public void onResponse(Call<GetCustomerPointResponse> call, Response<GetCustomerPointResponse> response) {
                if (response.body().isSuccess()) {
                    double maxParakolik = Double.parseDouble(response.body().getPart2());

                    dialogParakolik.setMaxParakolik(maxParakolik);
                    showDialog(dialogParakolik);
                } else {
                    // When the server rejects the code, its own message is shown and no dialog
                    // opens.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetCustomerPointResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the user id and the action "1", both passed through Base64.encode, and then looks for
     * mCustomerId in the returned customers.
     */
    private void sendGetOnlineCustomersRequest() {
        String encodedUserId = Base64.encode(getPreferences().getUser().getId() + "");
        String encodedAction = Base64.encode("1");

        getApp().getApiEndpoint().createGetOnlineCustomersRequest(encodedUserId, encodedAction).enqueue(new retrofit2.Callback<GetOnlineCustomersResponse>() {

            @Override
            public void onResponse(Call<GetOnlineCustomersResponse> call, Response<GetOnlineCustomersResponse> response) {
                // Enabled here whatever the response holds, so the tabs work from the first answer
                // on.
                segmentedGroup.setEnabled(true);

                Logger.L("Part1 " + response.body().getPart2());

                List<Customer> customers = response.body().getCustomers();

                // Reset because this runs after every update. Without the reset, repeated fetches
                // would add the same services again. For example, services of 40 marked 1 and 60
                // marked 0 give 40.
                mTotalEarningAmount = 0;

                for (int i = 0; i < customers.size(); i++) {
                    // mCustomer is replaced only on a match, so if a later fetch no longer lists
                    // the id, the previous customer data stays on screen.
                    if (mCustomerId == customers.get(i).getId()) {
                        mCustomer = customers.get(i);
                        setSubtitle(mCustomer.getName());

                        if (mCustomer.isHaveServices()) {
                            List<CurrentService> customerServiceList = mCustomer.getCurrentServices();
                            CurrentService currentService;
                            for (int j=0; j < customerServiceList.size(); j++) {
                                currentService = customerServiceList.get(j);
                                if (1 == currentService.getGivePoint()) {
                                    mTotalEarningAmount += currentService.getPrice();
                                }
                            }
                        }
                    }
                }

                // With no match on the first fetch (the bill is closed, or no id was given) there
                // is no bill to show, so the screen closes.
                if (mCustomer == null) {
                    finish();
                    return;
                }
                refreshUI();
            }

            @Override
            public void onFailure(Call<GetOnlineCustomersResponse> call, Throwable t) {
                // On a failed refetch after an update, the screen redraws from the customer data
                // it already has.
                segmentedGroup.setEnabled(true);
                if (mCustomer == null) {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                refreshUI();
            }
        });
    }

    /**
     * Builds one text entry per service in the form id[-]name[-]personalName[-]price[-]givePoint
     * and joins the entries with [--], then encodes the result with Base64.encode.
     */
    private void sendUpdateCustomerServicesRequest() {
        String encodedCustomerId = Base64.encode(mCustomer.getId() + "");
        String data = "";

        for (int i=0; i<mCurrentServiceList.size(); i++) {
            CurrentService currentService = mCurrentServiceList.get(i);
            data += currentService.getId() + "[-]"
                    + currentService.getName() + "[-]"
                    + currentService.getPersonalName() + "[-]"
                    + currentService.getPrice() + "[-]"
                    + currentService.getGivePoint();

            // The separator goes only between entries, so two services give A[--]B with no
            // trailing [--].
            if (i != mCurrentServiceList.size() - 1) {
                data += "[--]";
            }
        }

        String encodedData = Base64.encode(data);

        getApp().getApiEndpoint().createUpdateCustomerServicesRequest(encodedCustomerId, encodedData).enqueue(new retrofit2.Callback<UpdateCustomerServicesResponse>() {

            @Override
            public void onResponse(Call<UpdateCustomerServicesResponse> call, Response<UpdateCustomerServicesResponse> response) {
                // Refetching on both success and failure makes the screen show the server's state.
                // If the update failed, the refill puts the deleted line back.
                sendGetOnlineCustomersRequest();
            }

            @Override
            public void onFailure(Call<UpdateCustomerServicesResponse> call, Throwable t) {
                Logger.L(t.getMessage());
                sendGetOnlineCustomersRequest();
            }
        });
    }

    /**
     * Same text format as the services update, built from mProductList.
     */
    private void sendUpdateCustomerProductsRequest() {
        String encodedCustomerId = Base64.encode(mCustomer.getId() + "");
        String data = "";

        for (int i=0; i<mProductList.size(); i++) {
            CurrentService currentProduct = mProductList.get(i);
            data += currentProduct.getId() + "[-]"
                    + currentProduct.getName() + "[-]"
                    + currentProduct.getPersonalName() + "[-]"
                    + currentProduct.getPrice() + "[-]"
                    + currentProduct.getGivePoint();

            if (i != mProductList.size() - 1) {
                data += "[--]";
            }
        }

        String encodedData = Base64.encode(data);

        getApp().getApiEndpoint().createUpdateCustomerProductsRequest(encodedCustomerId, encodedData).enqueue(new retrofit2.Callback<UpdateCustomerProductsResponse>() {

            @Override
            public void onResponse(Call<UpdateCustomerProductsResponse> call, Response<UpdateCustomerProductsResponse> response) {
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
     * Serves both scanned barcodes and manual keywords. On a response, the returned product opens
     * in a ProductDialog, while a failure is only logged.
     */
    private void sendSearchProductRequest(String barcode) {
        String encodedBarcode = Base64.encode(barcode);

        getApp().getApiEndpoint().createSearchProductRequest(encodedBarcode).enqueue(new retrofit2.Callback<SearchProductResponse>() {

            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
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

    private void showProductDialog(Product product) {
        ProductDialog dialog = new ProductDialog();
        dialog.setCallback(mProductCallback);

        Bundle bundle = new Bundle();
        // ProductDialog reads the product from this key, and its add callback builds the new
        // product line.
        bundle.putSerializable("bundle.Product", product);
        dialog.setArguments(bundle);

        showDialog(dialog);
    }

    /**
     * Hides both lists, so an empty tab shows only the message.
     */
    private void showNoContentView(String message) {
        tvNoContent.setText(message);

        rvServices.setVisibility(View.GONE);
        rvProducts.setVisibility(View.GONE);
        llNoContent.setVisibility(View.VISIBLE);
    }

    private void showServicesList() {
        mCurrentServiceList.clear();
        // Refilled in place because the adapter holds this same list object.
        mCurrentServiceList.addAll(mCustomer.getCurrentServices());

        mCurrentServiceListAdapter.notifyDataSetChanged();

        rvServices.setVisibility(View.VISIBLE);
        rvProducts.setVisibility(View.GONE);
        llNoContent.setVisibility(View.GONE);
    }

    private void showProductsList() {
        mProductList.clear();
        mProductList.addAll(mCustomer.getCurrentProducts());

        mCurrentProductListAdapter.notifyDataSetChanged();

        rvServices.setVisibility(View.GONE);
        rvProducts.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
    }

    /**
     * Draws the selected tab, then recomputes the services and products totals from both of the
     * customer's lists, whichever tab is shown.
     */
    private void refreshUI() {
        // A tab tapped before the first fetch finds no bill yet; the fetch draws it.
        if (mCustomer == null) {
            return;
        }
        if (mIsServiceSelected) {
            if (mCustomer.isHaveServices()) {
                showServicesList();
            } else {
                showNoContentView("Adisyonda işlem bulunmamaktadır");
            }
        } else {
            if (mCustomer.isHaveProducts()) {
                showProductsList();
            } else {
                showNoContentView("Adisyonda ürün bulunmamaktadır");
            }
        }

        // Reset before summing because this runs after every fetch and tab change.
        mTotalServicesAmount = 0;
        mTotalProductsAmount = 0;

        if (mCustomer.isHaveServices()) {
            List<CurrentService> serviceList = mCustomer.getCurrentServices();
            CurrentService service;

            for (int i=0; i<serviceList.size(); i++) {
                service = serviceList.get(i);
                mTotalServicesAmount += service.getPrice();
            }
        }

        if (mCustomer.isHaveProducts()) {
            List<CurrentService> productList = mCustomer.getCurrentProducts();
            CurrentService product;

            for (int j=0; j<productList.size(); j++) {
                product = productList.get(j);
                mTotalProductsAmount += product.getPrice();
            }
        }

        tvTotalServicesAmount.setText(PriceFormat.format(mTotalServicesAmount, PriceFormat.TURKISH_LIRA));
        tvTotalProductsAmount.setText(PriceFormat.format(mTotalProductsAmount, PriceFormat.TURKISH_LIRA));

        refreshTotalAmount();
    }

    private void refreshDiscount() {
        tvTotalDiscountAmount.setText(PriceFormat.format(mTotalDiscountAmount, PriceFormat.TURKISH_LIRA));
    }

    /**
     * Total is services plus products minus discount. For example, 120 plus 80 minus 25 shows 175.
     */
    private void refreshTotalAmount() {
        mTotalAmount = 0;
        mTotalAmount = mTotalServicesAmount + mTotalProductsAmount - mTotalDiscountAmount;

        tvTotalAmount.setText(PriceFormat.format(mTotalAmount, PriceFormat.TURKISH_LIRA));
    }

    /**
     * The title and QR flag go to the scanner as extras. The request code has to match the one
     * checked in onActivityResult.
     */
    private void startCodeScannerActivity(String title, boolean qr) {
        Intent codeScannerIntent = new Intent(getContext(), QrCodeScannerActivity.class);
        codeScannerIntent.putExtra("extra.Title", title);
        codeScannerIntent.putExtra("extra.IsQrCode", qr);
        startActivityForResult(codeScannerIntent, QrCodeScannerActivity.REQUEST_CODE);
    }

}
