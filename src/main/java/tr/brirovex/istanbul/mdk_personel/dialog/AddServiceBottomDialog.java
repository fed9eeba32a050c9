/*
 * Bottom sheet that collects a service, a staff member and a price, and passes them to a Callback.
 * Clicking the service or staff card fetches a list from the API, then opens a SelectServiceDialog
 * or SelectStaffDialog. The selection callbacks of those dialogs fill in the preview rows and
 * store the choice in mSelectedService or mSelectedPersonel. When the stored user's type is 1,
 * initScreen fixes that user as the staff member and disables the staff card. The add button
 * validates the inputs and calls onAddClicked. initScreen must run before the service card is
 * clicked, because the request sends mUser's id.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetServiceListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetUserListResponse;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class AddServiceBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Created in initScreen; initScreen and both selection callbacks load images through it, so it
     * must exist before any of them runs.
     */
    private PicassoHelper mPicasso;

    @BindView(R.id.cvAddServiceButton)
    CardView cvAddServiceButton;
    @BindView(R.id.cvSelectStaffButton)
    CardView cvSelectStaffButton;
    @BindView(R.id.tvSelectService)
    TextView tvSelectService;

    @BindView(R.id.ivServiceImage)
    ImageView ivServiceImage;
    @BindView(R.id.tvServiceName)
    TextView tvServiceName;
    @BindView(R.id.llServiceContent)
    LinearLayout llServiceContent;

    @BindView(R.id.tvSelectStaff)
    TextView tvSelectStaff;
    @BindView(R.id.llStaffContent)
    LinearLayout llStaffContent;

    @BindView(R.id.ivStaffAvatar)
    ImageView ivStaffAvatar;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;

    @BindView(R.id.etPrice)
    EditText etPrice;

    @BindView(R.id.tilPrice)
    TextInputLayout tilPrice;

    @BindView(R.id.bAdd)
    Button bAdd;
    @BindView(R.id.bCancel)
    Button bCancel;

    /**
     * A fresh instance is made on each card click before the request starts; the response handler
     * fills and shows whichever instance this field holds when the reply arrives.
     */
    private SelectServiceDialog dialogSelectService;
    private SelectStaffDialog dialogSelectStaff;

    private Callback mCallback;

    /**
     * Written only by the add branch, and only after the price text parses.
     */
    private double mSelectedPrice;
    private Service mSelectedService;
    /**
     * Null until a staff member is picked, or until initScreen fixes the signed-in user for type
     * 1.
     */
    private User mSelectedPersonel;

    private User mUser;


    /**
     * Invoked by SelectServiceDialog with the chosen service. Reveals the preview row and enables
     * the price field, which it prefills with the service's own price as text; the user can still
     * edit it before pressing add.
     */
    private SelectServiceDialog.Callback mSelectServiceCallback = new SelectServiceDialog.Callback() {
        @Override
        public void onServiceSelected(Service service) {

            tvSelectService.setText("Seçtiğiniz Servis");
            mPicasso.load(ivServiceImage, service.getImage(), R.drawable.ic_service);
            tvServiceName.setText(service.getName());
            tilPrice.setHintEnabled(true);
            etPrice.setEnabled(true);
            etPrice.setText("" + service.getPrice());
            llServiceContent.setVisibility(View.VISIBLE);
            mSelectedService = service;
        }
    };

    /**
     * Invoked by SelectStaffDialog; shows the chosen user's photo and name and replaces any
     * earlier pick.
     */
    private SelectStaffDialog.Callback mSelectStaffCallback = new SelectStaffDialog.Callback() {
        @Override
        public void onStaffSelected(User user) {
            tvSelectStaff.setText("Seçtiğiniz Personel");
            mPicasso.load(ivStaffAvatar, user.getPhoto(), R.drawable.ic_person);
            tvStaffName.setText(user.getName());
            llStaffContent.setVisibility(View.VISIBLE);
            mSelectedPersonel = user;
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_service;
    }


    @Override
    public void initScreen() {
        mPicasso = new PicassoHelper(getContext());
        // mUser is kept for the service list request, which sends its id.
        mUser = getPreferences().getUser();
        // For user type 1 the staff member is fixed to the current user; a disabled card takes no
        // clicks, so the staff list branch in onClick is never reached.
        if (mUser.getUserType() == 1) {
            tvSelectStaff.setText("Seçilen Personel (Siz)");
            mPicasso.load(ivStaffAvatar, mUser.getPhoto(), R.drawable.ic_person);
            tvStaffName.setText(mUser.getName());
            llStaffContent.setVisibility(View.VISIBLE);
            cvSelectStaffButton.setEnabled(false);
            mSelectedPersonel = mUser;
        }
    }


    @Override
    public void bindEvents() {
        cvAddServiceButton.setOnClickListener(this);
        cvSelectStaffButton.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        bCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The bound views are compared by identity to tell which of the four registered views was
        // clicked.
        if (cvAddServiceButton == view) {
            dialogSelectService = new SelectServiceDialog();
            sendGetServiceListRequest();
        } else if (cvSelectStaffButton == view) {
            dialogSelectStaff = new SelectStaffDialog();
            sendGetPersonelListRequest();
        } else if (bAdd == view) {
            // With no callback set, the add button does nothing: no checks, no toast.
            if (mCallback != null) {
                // Checks run in order (service, staff, price text); the first one that fails shows
                // a toast and ends the click.
                if (mSelectedService == null) {
                    Toast.makeText(getContext(), "Lütfen servis seçiniz", Toast.LENGTH_SHORT).show();
                } else if (mSelectedPersonel == null) {
                    Toast.makeText(getContext(), "Lütfen personel seçiniz", Toast.LENGTH_SHORT).show();
                } else if(TextUtils.isEmpty(etPrice.getText().toString())) {
                    Toast.makeText(getContext(), "Lütfen servis fiyatı giriniz", Toast.LENGTH_SHORT).show();
                } else {
                    // Parsed as typed, with no comma-to-dot replacement; "12.5" parses to 12.5,
                    // while "12,5" or a lone "." is refused like an empty price.
                    try {
                        mSelectedPrice = Double.parseDouble(etPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "Lütfen servis fiyatı giriniz", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The sheet does not dismiss itself after a valid add; closing it is left to
                    // whoever receives the callback.
                    mCallback.onAddClicked(mSelectedService, mSelectedPersonel, mSelectedPrice);
                }
            }
        } else if (bCancel == view) {
            dismiss();
        }
    }


    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }


    private void sendGetPersonelListRequest() {
        // On a reply, the staff list is given to the dialog before its callback is set and it is
        // shown. On failure nothing happens and no list opens.
        getApp().getApiEndpoint().createGetPersonelListRequest().enqueue(new retrofit2.Callback<GetUserListResponse>() {
            @Override
            public void onResponse(Call<GetUserListResponse> call, Response<GetUserListResponse> response) {
                // The sheet may have been closed while the list was on its way.
                if (!isAdded()) {
                    return;
                }
                dialogSelectStaff.setStaffList(response.body().getPersonelList());
                dialogSelectStaff.setCallback(mSelectStaffCallback);
                dialogSelectStaff.show(getActivity().getSupportFragmentManager(), dialogSelectStaff.getTag());
            }

            @Override
            public void onFailure(Call<GetUserListResponse> call, Throwable t) {

            }
        });
    }


    private void sendGetServiceListRequest() {
        // The id travels as the Base64 encoding of its decimal text; for example, id 42 is sent as
        // Base64.encode("42").
        String userId = Base64.encode(mUser.getId() + "");

        getApp().getApiEndpoint().createGetServiceListRequest(userId).enqueue(new retrofit2.Callback<GetServiceListResponse>() {
            @Override
            public void onResponse(Call<GetServiceListResponse> call, Response<GetServiceListResponse> response) {
                if (!isAdded()) {
                    return;
                }
                // The list is set before show so the dialog has its data when it appears.
                dialogSelectService.setServiceList(response.body().getServiceList());
                dialogSelectService.setCallback(mSelectServiceCallback);
                dialogSelectService.show(getActivity().getSupportFragmentManager(), dialogSelectService.getTag());
            }

            // A failed request leaves the current selection as it was and opens no dialog.
            @Override
            public void onFailure(Call<GetServiceListResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Receives the chosen service, the staff user and the parsed price, only when all three passed
     * the add checks.
     */
    public interface Callback {
        void onAddClicked(Service service, User user, double price);
    }
}
