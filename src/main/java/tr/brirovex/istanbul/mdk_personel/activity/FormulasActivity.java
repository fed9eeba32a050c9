/*
 * Lets staff pick a customer, then list, add and delete that customer's formulas through the app's
 * API endpoint. Tapping the selector card fetches the stored user's customers into a
 * SelectCustomerDialog, and choosing one fills the header card and loads that customer's formulas
 * into mFormulaList, which the adapter draws. Tapping a formula opens AddFormulaDialog filled with
 * it, and a long press asks for delete confirmation. Both gestures store the formula id in
 * s_formula_id for the later request. Every callback relies on the list, adapter and dialogs that
 * initScreen builds.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.FormulaListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Formula;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddFormulaResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.CancelAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetFormulasResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddFormulaDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class FormulasActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Starts this screen with a plain explicit intent carrying no extras; the screen reads its
     * user from preferences in initScreen instead.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FormulasActivity.class);
        context.startActivity(starter);
    }

    /**
     * The view fields below are assigned by FormulasActivity_ViewBinding from their R.id lookups,
     * so they hold null before binding and after unbind.
     */
    @BindView(R.id.cvSelectCustomerButton)
    CardView cvSelectCustomerButton;

    @BindView(R.id.llCustomerContent)
    LinearLayout llCustomerContent;

    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;

    @BindView(R.id.tvCustomerPhone)
    TextView tvCustomerPhone;

    @BindView(R.id.tvSelectCustomer)
    TextView tvSelectCustomer;

    @BindView(R.id.rvFormulas)
    RecyclerView rvFormulas;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.ivDropDown)
    ImageView ivDropDown;

    @BindView(R.id.progressList)
    ProgressBar progressList;

    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;

    /**
     * User read from preferences in initScreen; its id is the key for the customer list request.
     */
    private User mUser;

    /**
     * Single list instance handed to mFormulaListAdapter and only ever cleared and refilled, never
     * reassigned, so the adapter always sees current data.
     */
    private List<Formula> mFormulaList;
    private FormulaListAdapter mFormulaListAdapter;
    /**
     * The dialogs are built once in initScreen and reused; each later showDialog reopens the same
     * instance with its callback already attached.
     */
    private SelectCustomerDialog dialogSelectCustomer;
    private AddFormulaDialog dialogAddFormula;
    private AlertDialog dialogAlert;
    /**
     * Id of the formula last tapped or long-pressed, kept as text; sendDeleteFormulaRequest
     * encodes whatever is stored here, so a long press must set it before the alert's positive
     * button is used.
     */
    private String s_formula_id = "";

    /**
     * Customer chosen in the selection dialog; the add request and the reloads after add and
     * delete all read its id, so those paths assume a customer has been picked.
     */
    Customer selectedCustomer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_formulas;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        mUser = getPreferences().getUser();

        mFormulaList = new ArrayList<>();
        mFormulaListAdapter = new FormulaListAdapter(getContext(),mFormulaList);
        mFormulaListAdapter.setCallback(mFormulaListOnCLick);
        rvFormulas.setAdapter(mFormulaListAdapter);

        dialogSelectCustomer = new SelectCustomerDialog();
        dialogSelectCustomer.setCallback(mCallback);
        dialogAddFormula = new AddFormulaDialog();
        dialogAddFormula.setCallback(mAddFormulaCallback);
        dialogAlert = new AlertDialog();
        // The alert serves only formula deletion on this screen, so its title is set once here,
        // while description and button labels are set on each long press.
        dialogAlert.setTitle("Formülü Sil");
        dialogAlert.setCallback(mAlertCallback);
    }

    @Override
    public void bindEvents() {
        cvSelectCustomerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // A reference comparison is enough because bindEvents registers this listener only on the
        // selector card.
        if(cvSelectCustomerButton==v){
            sendGetAllCustomersRequest();
        }
    }

    /**
     * Records the picked customer, fills the header card and starts loading that customer's
     * formulas.
     */
    private SelectCustomerDialog.Callback mCallback = new SelectCustomerDialog.Callback() {
        @Override
        public void onCustomerClicked(Customer customer) {
            selectedCustomer = customer;

            tvSelectCustomer.setText("Seçilen Misafir");

            tvCustomerName.setText(customer.getName());

            // TextUtils.isEmpty treats null and an empty string alike, so both show the
            // placeholder text in italics.
            if(TextUtils.isEmpty(customer.getPhone())){
                tvCustomerPhone.setText("Telefon numarası yok");
                tvCustomerPhone.setTypeface(null,Typeface.ITALIC);
            }else{
                tvCustomerPhone.setText(customer.getPhone());
            }
            llCustomerContent.setVisibility(View.VISIBLE);

            sendGetFormulasRequest(customer.getId());
        }
    };

    private AddFormulaDialog.Callback mAddFormulaCallback = new AddFormulaDialog.Callback(){

        // Sends the dialog's text as a formula for selectedCustomer; cancelling sends nothing.
        @Override
        public void onPositiveClicked(String formula) {
            sendAddFormulaRequest(formula);
        }

        @Override
        public void onNegativeClicked() {

        }
    };

    private FormulaListAdapter.Callback mFormulaListOnCLick = new FormulaListAdapter.Callback(){

        @Override
        public void onItemSelected(final Formula formula) {

            // Appending to an empty string turns the id into its text form, for example 42 becomes
            // "42", which is the form the delete request encodes.
            s_formula_id = formula.getmId()+"";

            showDialog(dialogAddFormula);
            // Fill the dialog after it has been shown
            new Handler().postDelayed(new Runnable() {
                // The Handler was created on the UI thread, so this runs on that thread's looper
                // 500 ms after posting.
                public void run() {
                    dialogAddFormula.setVariables(formula);
                }
            }, 500L);
        }

        @Override
        public void onItemLongSelected(Formula formula) {

            // Only records the id and asks for confirmation; the delete request itself is sent
            // from mAlertCallback.
            s_formula_id = formula.getmId()+"";

            dialogAlert.setDescription("Seçilen formül silinecektir. Emin misiniz?");
            dialogAlert.setPositive("Sil");
            dialogAlert.setNegative("Vazgeç");
            showDialog(dialogAlert);
        }
    };

    /**
     * The positive button deletes the formula whose id is in s_formula_id; the negative button
     * leaves everything unchanged.
     */
    private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {
        @Override
        public void onPositiveClick() {
            sendDeleteFormulaRequest();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    /**
     * Fetches the user's customers and opens the selection dialog with them. While the call is
     * pending, the card is disabled and its arrow is replaced by a spinner, so repeat taps cannot
     * queue a second request; both callbacks undo this.
     */
    private void sendGetAllCustomersRequest(){
        progress.setVisibility(View.VISIBLE);
        ivDropDown.setVisibility(View.GONE);

        cvSelectCustomerButton.setEnabled(false);

        // The id is turned into text and then passed through the project's Base64.encode before it
        // reaches the endpoint.
        String userIdEncrypted = Base64.encode("" + mUser.getId());
        // enqueue returns at once; on Android, Retrofit delivers both callbacks on the main
        // thread, so they can update views directly.
        getApp().getApiEndpoint().createGetAllCustomersRequest(userIdEncrypted).enqueue(new Callback<GetAllCustomersResponse>() {
            @Override
            public void onResponse(Call<GetAllCustomersResponse> call, Response<GetAllCustomersResponse> response) {

                // The list is set before showDialog, so the dialog opens with the freshly fetched
                // customers.
                dialogSelectCustomer.setCustomerList(response.body().getCustomers());
                showDialog(dialogSelectCustomer);

                progress.setVisibility(View.GONE);
                ivDropDown.setVisibility(View.VISIBLE);

                cvSelectCustomerButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<GetAllCustomersResponse> call, Throwable t) {
                // A failed call only restores the selector: no message is shown and the dialog
                // stays closed.
                progress.setVisibility(View.GONE);
                ivDropDown.setVisibility(View.VISIBLE);

                cvSelectCustomerButton.setEnabled(true);
            }
        });
    }

    /**
     * Loads a customer's formulas into the shared list. During the call only the list spinner is
     * visible; afterwards the refreshed size decides whether the list or the empty view shows.
     */
    private void sendGetFormulasRequest(int customerId){
        progressList.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        rvFormulas.setVisibility(View.GONE);

        String idEncrypted = Base64.encode(""+customerId);
        getApp().getApiEndpoint().createGetFormulasRequest(idEncrypted).enqueue(new Callback<GetFormulasResponse>() {
            @Override
            public void onResponse(Call<GetFormulasResponse> call, Response<GetFormulasResponse> response) {
                // Clearing and refilling in place keeps the adapter bound to the same list before
                // notifyDataSetChanged redraws it.
                mFormulaList.clear();
                mFormulaList.addAll(response.body().getFormulas());
                mFormulaListAdapter.notifyDataSetChanged();

                progressList.setVisibility(View.GONE);

                // For example, three formulas show the RecyclerView and zero show llNoContent.
                if(mFormulaList.size()>0){
                    rvFormulas.setVisibility(View.VISIBLE);
                    llNoContent.setVisibility(View.GONE);
                }else{
                    rvFormulas.setVisibility(View.GONE);
                    llNoContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetFormulasResponse> call, Throwable t) {
                // On failure the empty view is shown, while mFormulaList keeps its previous
                // contents hidden behind it.
                progressList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
                rvFormulas.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a formula for the selected customer, with both the customer id and the formula text
     * passed through Base64.encode. On success it shows a toast and reloads the list. On a false
     * success flag or a network failure it shows the network-error toast and reopens the add
     * dialog so the entry can be retried.
     */
    private void sendAddFormulaRequest(String formula){
        String customerId = Base64.encode(""+selectedCustomer.getId());
        String formulaString = Base64.encode(formula);

        getApp().getApiEndpoint().createAddFormulaRequest(customerId,formulaString).enqueue(new Callback<AddFormulaResponse>() {
            @Override
            public void onResponse(Call<AddFormulaResponse> call, Response<AddFormulaResponse> response) {
                if(response.body().isSuccess()){
                    Toast.makeText(getContext(), "Boya formülü eklenmiştir", Toast.LENGTH_SHORT).show();
                    sendGetFormulasRequest(selectedCustomer.getId());
                }else{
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
     * Deletes the formula whose id the last long press stored. On success it reloads the selected
     * customer's formulas; otherwise only a network-error toast appears and the list is left as it
     * was.
     */
    private void sendDeleteFormulaRequest(){

        String idEncrypted = Base64.encode(s_formula_id);
        getApp().getApiEndpoint().createDeleteFormulasRequest(idEncrypted).enqueue(new Callback<CancelAdditionResponse>() {
            @Override
            public void onResponse(Call<CancelAdditionResponse> call, Response<CancelAdditionResponse> response) {

                if(response.body().isSuccess()){
                    // The alert has already closed on the tap; dismissing it again does nothing.
                    dialogAlert.dismiss();
                    sendGetFormulasRequest(selectedCustomer.getId());
                }else{
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CancelAdditionResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
