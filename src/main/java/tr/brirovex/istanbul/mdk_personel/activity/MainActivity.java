/*
 * Shows the main menu for the logged-in user: profile name, job and photo above a list of
 * server-supplied menu items, each opening another screen by its segue key. initScreen reads the
 * stored user, sends the Firebase device token to the server in the background, builds the list
 * adapter and requests the menu. While the screen is resumed it listens for a broadcast and
 * fetches the reservation count, and the count is saved to preferences and shown as a badge on the
 * reservations item. mMainMenuList is shared by the adapter and every callback, which change it in
 * place and then notify the adapter. Logout asks for confirmation, clears the stored user and
 * returns to login.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.MainMenuListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.MainMenu;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetReservationCountResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.InitScrResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateDeviceIdResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class MainActivity extends BaseActivity {

    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced; a new
     * list would leave the adapter showing the old one.
     */
    private List<MainMenu> mMainMenuList;
    private MainMenuListAdapter mMainMenuListAdapter;

    private User mUser;
    private PicassoHelper mPicasso;

    @BindView(R.id.rvMenus)
    RecyclerView rvMenus;

    @BindView(R.id.tvPersonalName)
    TextView tvPersonalName;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvProfession)
    TextView tvProfession;

    private AlertDialog dialogAlert;

    /**
     * The first matching segue opens its screen; a segue that matches none of these keys does
     * nothing.
     */
    private MainMenuListAdapter.Callback mCallback = new MainMenuListAdapter.Callback() {
        @Override
        public void onMenuClicked(MainMenu menu) {
            if (menu.getSegue().equals("SEGUEFORADDSERVICE")) {
                AddServiceActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORRESERVATIONS")) {
                ReservationActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORHISTORY")) {
                HistoryActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORFORMULAS")) {
                FormulasActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORTREAT")) {
                TreatActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORADDITION")) {
                AdditionActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORCHANGEPASS")) {
                ChangePasswordActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORREPORTS")) {
                ReportsActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORMANAGEMENT")) {
                ManagementActivity.start(getContext());
            } else if (menu.getSegue().equals("SEGUEFORHISTORYANDFORMULAS")) {
                HistoryAndFormulasActivity.start(getContext());
            }
        }
    };

    /**
     * Only the positive button logs out; the negative button does nothing here.
     */
    private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {
        @Override
        public void onPositiveClick() {
            doLogout();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void initScreen() {
        setStatusBarToLight();

        // mUser must be set before the profile lines below and before any request, as those read
        // its id, type and details.
        mUser = getPreferences().getUser();
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // When no token is available the failure is only logged and the server is
                        // not told of this device.
                        if (!task.isSuccessful()) {
                            Logger.L("getInstanceId failed " + task.getException());
                            return;
                        }

                        String token = task.getResult().getToken();
                        sendUpdateDeviceIdRequest(token);
                        Logger.L("TOKEN " + token);
                    }
                });
        mPicasso = new PicassoHelper(getContext());

        // Adapter and callback are in place before sendInitScrRequest, so its response has a list
        // to fill.
        mMainMenuList = new ArrayList<>();
        mMainMenuListAdapter = new MainMenuListAdapter(getContext(), mMainMenuList);
        mMainMenuListAdapter.setCallback(mCallback);
        rvMenus.setAdapter(mMainMenuListAdapter);

        /* SHOW PROFILE INFO */
        tvProfession.setText(mUser.getProfession());
        mPicasso.load(ivAvatar, mUser.getPhoto(), R.drawable.ic_person_white);
        tvPersonalName.setText(mUser.getName());

        dialogAlert = new AlertDialog();

        sendInitScrRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so a broadcast with action "sackolik"
        // triggers a recount just while this screen is in front.
        registerReceiver(mMessageReceiver, new IntentFilter("sackolik"));

        // The count is fetched again on every resume, so the badge catches up after returning from
        // another screen.
        sendGetReservationCountRequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mMessageReceiver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick(R.id.ibLogout)
    public void onLogoutClicked() {
        dialogAlert.setTitle("Çıkış Yap");
        dialogAlert.setDescription("Çıkış yapılsın mı?");
        dialogAlert.setPositive("ÇIKIŞ YAP");
        dialogAlert.setNegative("VAZGEÇ");
        dialogAlert.setCallback(mAlertCallback);
        showDialog(dialogAlert);
    }

    //region Internal Logic
    private void sendUpdateDeviceIdRequest(String deviceToken) {
        // Every parameter is sent Base64-encoded as text; an id of 42 becomes "42" before
        // encoding, and the device type is always "A".
        String encodedUserId = Base64.encode(mUser.getId() + "");
        String encodedToken = Base64.encode(deviceToken);
        String encodedType = Base64.encode("A");
        Call<UpdateDeviceIdResponse> updateDeviceIdRequest = getApp().getApiEndpoint().createUpdateDeviceIdRequest(
                encodedUserId, encodedToken, encodedType);
        // Success and failure are both ignored, so a failed update is neither retried nor
        // reported.
        updateDeviceIdRequest.enqueue(new retrofit2.Callback<UpdateDeviceIdResponse>() {
            @Override
            public void onResponse(Call<UpdateDeviceIdResponse> call, Response<UpdateDeviceIdResponse> response) {

            }

            @Override
            public void onFailure(Call<UpdateDeviceIdResponse> call, Throwable t) {

            }
        });
    }

    private void sendInitScrRequest() {
        // Without a stored user an empty id is sent instead of an encoded one.
        String userStringId = "";
        if (mUser != null) {
            userStringId = Base64.encode(mUser.getId() + "");
        }
        Call<InitScrResponse> initScrRequest = getApp().getApiEndpoint().createInitScrRequest(userStringId);
        initScrRequest.enqueue(new retrofit2.Callback<InitScrResponse>() {
            @Override
            public void onResponse(Call<InitScrResponse> call, Response<InitScrResponse> response) {
                Logger.L("PART1 " + response.body().getPart1());
                mMainMenuList.clear();
                mMainMenuList.addAll(response.body().getMenuList());

                // Items in a new menu carry no badge, so the last saved count is put on the
                // reservations item, covering a count that came in before the menu.
                for (MainMenu menu : mMainMenuList) {
                    if (menu.getSegue().equals("SEGUEFORRESERVATIONS")) {
                        menu.setBadgeCount(getPreferences().getBadgeCount());
                    }
                }

                mMainMenuListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<InitScrResponse> call, Throwable t) {
                Logger.L("FAIL " + t.getMessage());
            }
        });
    }

    private void doLogout() {
        // Saving a null user clears the session, so login is required on the next start.
        getPreferences().saveUser(null);
        LoginActivity.startAndClear(getContext());
    }
    //endregion

    private void sendGetReservationCountRequest() {
        // A user type of 1 sends "1"; any other value, such as 3, sends "2".
        String userType = Base64.encode(mUser.getUserType() == 1? "1" : "2");
        String userId = Base64.encode(mUser.getId() + "");
        Call<GetReservationCountResponse> getReservationCountRequest =
                getApp().getApiEndpoint().createGetReservationCountRequest(userId, userType);
        getReservationCountRequest.enqueue(new retrofit2.Callback<GetReservationCountResponse>() {
            @Override
            public void onResponse(Call<GetReservationCountResponse> call,
                                   Response<GetReservationCountResponse> response) {
                // The count is stored whatever the menu holds, so a menu that loads later applies
                // it; it is shown at once if a reservations item is already in the list.
                getPreferences().saveBadgeCount(response.body().getCount());
                // The adapter is notified once for each reservations item found; with no such item
                // the list is left untouched.
                for (MainMenu menu : mMainMenuList) {
                    if (menu.getSegue().equals("SEGUEFORRESERVATIONS")) {
                        menu.setBadgeCount(response.body().getCount());
                        mMainMenuListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetReservationCountResponse> call, Throwable t) {

            }
        });
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The count shown in the log is the saved one from before the new request.
            Logger.L("Received notification " + getPreferences().getBadgeCount());
            intent.getStringExtra("message");
            // The badge comes from this server request, not from the broadcast's contents.
            sendGetReservationCountRequest();
        }
    };
}
