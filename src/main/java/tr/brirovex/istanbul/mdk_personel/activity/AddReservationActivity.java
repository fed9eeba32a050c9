/*
 * Runs a step-by-step form for creating a reservation: date, customer, staff member, services,
 * hours, then an optional note and submit. Each choice is kept in a string field and shown in its
 * label, and updateViewStates unlocks the next card while clearing every later choice. Clicking a
 * card sends an asynchronous API request and opens the matching picker only from the success
 * callback; each picker's callback then moves the form to the next step. The service and hour
 * pickers are plain dialogs whose inner adapters toggle entries in shared lists, joined with
 * commas on confirm. Submitting sends all stored values and closes the screen once the server
 * reports success.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;
import tr.brirovex.istanbul.mdk_personel.api.model.HourItem;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddReservationResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersProfileResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetServiceHourResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetServiceListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetUserListResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerProfileDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectStaffDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

/**
 * Screen that collects one reservation. The steps must be completed in order, because later
 * requests use values chosen in earlier steps.
 */
public class AddReservationActivity extends BaseActivity {

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.cvDate)
    CardView cvDate;

    @BindView(R.id.tvCustomer)
    TextView tvCustomer;

    @BindView(R.id.cvCustomer)
    CardView cvCustomer;

    @BindView(R.id.tvPersonel)
    TextView tvPersonel;

    @BindView(R.id.cvPersonel)
    CardView cvPersonel;

    @BindView(R.id.tvServices)
    TextView tvServices;

    @BindView(R.id.cvServices)
    CardView cvServices;

    @BindView(R.id.tvHour)
    TextView tvHour;

    @BindView(R.id.cvHour)
    CardView cvHour;

    @BindView(R.id.etNote)
    EditText etNote;

    @BindView(R.id.tilNote)
    TextInputLayout tilNote;

    @BindView(R.id.bUpdate)
    Button bUpdate;

    /**
     * Current selections as the strings sent to the server. An empty string means the step has not
     * been completed yet. updateViewStates resets them whenever an earlier step is chosen again.
     */
    private String s_reservation_date="";
    private String s_reservation_time="";
    private String s_customer_id="";
    private String s_personel_name="";
    private String s_personel_id="";
    private String s_servise_ids="";
    private String s_servise_names="";
    private String s_note="";

    /**
     * Logged-in user read from preferences in initScreen. Its id is sent with the customer and
     * service list requests, so it must be loaded before any card is clicked.
     */
    private User mUser;
    /**
     * Filled by the service-list response just before the services dialog opens. The lazy adapter
     * reads it directly on every bind.
     */
    private List<Service> mServiceList;
    /**
     * Filled by the hour-list response just before the hours dialog opens. The lazy_hour adapter
     * reads it directly.
     */
    private List<HourItem> mHourLisr;

    /**
     * The customer dialog is built once in initScreen and reused for every click. The staff dialog
     * is rebuilt on every click on the staff card.
     */
    private SelectCustomerProfileDialog dialogSelectCustomer;
    private SelectStaffDialog dialogSelectStaff;

    /**
     * Launches this screen. It needs no extras, because every value is chosen on the screen
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddReservationActivity.class);
        context.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_add_reservation;
    }

    /**
     * Order matters here: mUser is loaded and the customer callback is attached before the form is
     * reset to step 0, which leaves only the date card usable.
     */
    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mUser = getPreferences().getUser();
        dialogSelectCustomer = new SelectCustomerProfileDialog();
        dialogSelectCustomer.setCallback(mCallback);
        updateViewStates(0);
    }

    // Enables the form step by step; reaching a step clears the values of all later steps.
    public void updateViewStates(int position) {
        // Position k unlocks the k-th control: 0 date, 1 customer, 2 staff, 3 services, 4 hour, 5
        // note and submit button. It also clears the values and labels of every step after k and
        // greys out their cards at alpha 0.3. Any other value changes nothing. For example,
        // picking a staff member calls 3, which enables services and wipes services and hours but
        // keeps the date, customer and staff.
        if (position == 0) {
            s_reservation_date="";
            tvDate.setText("");
            cvDate.setEnabled(true);
            cvDate.setAlpha(1f);

            tvCustomer.setText("");
            s_customer_id="";

            tvPersonel.setText("");
            s_personel_id="";
            s_personel_name="";

            tvServices.setText("");
            s_servise_ids="";
            s_servise_names="";

            tvHour.setText("");
            s_reservation_time="";

            // Step 0 does not clear the note text or s_note. The note only matters when submit is
            // pressed, and s_note is reread from the field at that point.
            bUpdate.setEnabled(false);
            bUpdate.setAlpha(0.3f);

            cvCustomer.setEnabled(false);
            cvCustomer.setAlpha(0.3f);
            cvPersonel.setEnabled(false);
            cvPersonel.setAlpha(0.3f);
            cvServices.setEnabled(false);
            cvServices.setAlpha(0.3f);
            cvHour.setEnabled(false);
            cvHour.setAlpha(0.3f);
            etNote.setEnabled(false);
            etNote.setAlpha(0.3f);

        } else if (position == 1) {
            cvCustomer.setEnabled(true);
            cvCustomer.setAlpha(1f);

            tvCustomer.setText("");
            s_customer_id="";

            tvPersonel.setText("");
            s_personel_id="";
            s_personel_name="";

            tvServices.setText("");
            s_servise_ids="";
            s_servise_names="";

            tvHour.setText("");
            s_reservation_time="";

            bUpdate.setEnabled(false);
            bUpdate.setAlpha(0.3f);

            cvPersonel.setEnabled(false);
            cvPersonel.setAlpha(0.3f);
            cvServices.setEnabled(false);
            cvServices.setAlpha(0.3f);
            cvHour.setEnabled(false);
            cvHour.setAlpha(0.3f);
            etNote.setEnabled(false);
            etNote.setAlpha(0.3f);

        } else if (position == 2) {
            cvPersonel.setEnabled(true);
            cvPersonel.setAlpha(1f);

            tvPersonel.setText("");
            s_personel_id="";
            s_personel_name="";

            tvServices.setText("");
            s_servise_ids="";
            s_servise_names="";

            tvHour.setText("");
            s_reservation_time="";

            bUpdate.setEnabled(false);
            bUpdate.setAlpha(0.3f);

            cvServices.setEnabled(false);
            cvServices.setAlpha(0.3f);
            cvHour.setEnabled(false);
            cvHour.setAlpha(0.3f);
            etNote.setEnabled(false);
            etNote.setAlpha(0.3f);

        } else if (position == 3) {
            cvServices.setEnabled(true);
            cvServices.setAlpha(1f);

            tvServices.setText("");
            s_servise_ids="";
            s_servise_names="";

            tvHour.setText("");
            s_reservation_time="";

            bUpdate.setEnabled(false);
            bUpdate.setAlpha(0.3f);

            cvHour.setEnabled(false);
            cvHour.setAlpha(0.3f);
            etNote.setEnabled(false);
            etNote.setAlpha(0.3f);

        } else if (position == 4) {
            cvHour.setEnabled(true);
            cvHour.setAlpha(1f);

            tvHour.setText("");
            s_reservation_time="";

            bUpdate.setEnabled(false);
            bUpdate.setAlpha(0.3f);

            etNote.setEnabled(false);
            etNote.setAlpha(0.3f);

        } else if (position == 5) {
            // The last step only unlocks the note and submit button. It clears no values, so every
            // earlier choice stays as picked.
            bUpdate.setEnabled(true);
            bUpdate.setAlpha(1f);

            etNote.setEnabled(true);
            etNote.setAlpha(1f);
        }
    }

    /**
     * One handler for all cards and the submit button, told apart by view id. Cards disabled by
     * updateViewStates do not deliver clicks here, which is how the step order is enforced.
     */
    @OnClick({R.id.cvDate, R.id.cvCustomer, R.id.cvPersonel, R.id.cvServices, R.id.cvHour, R.id.bUpdate})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.cvDate == id) {
            showDatePickerDialog();
        } else if (R.id.cvCustomer == id) {
            sendGetAllCustomersRequest();
        } else if (R.id.cvPersonel == id) {
            // A new staff dialog is created before the request is sent, because the response
            // callback fills and shows this instance.
            dialogSelectStaff = new SelectStaffDialog();
            sendGetPersonelListRequest();
        } else if (R.id.cvServices == id) {
            sendGetServiceListRequest();
        } else if (R.id.cvHour == id) {
            sendGetHourListRequest();
        } else if (R.id.bUpdate == id) {
            // The note is read only at submit time, so text typed at any point before pressing the
            // button is included.
            s_note = etNote.getText().toString();
            sendAddReservationRequest();
        }
    }

    /**
     * Passes every stored selection through Base64.encode and sends it together with the constant
     * type "PA". The customer id travels as the id parameter. On success a toast is shown and the
     * activity finishes; otherwise the network-error toast is shown and all selections stay in
     * place so the user can retry.
     */
    private void sendAddReservationRequest(){
        String id="";
        String type="PA";

        id = Base64.encode(s_customer_id);
        String start_date = Base64.encode(s_reservation_date);
        String personel_id = Base64.encode(s_personel_id);
        String personel_name = Base64.encode(s_personel_name);
        String service_id = Base64.encode(s_servise_ids);
        String service_name = Base64.encode(s_servise_names);
        String hour = Base64.encode(s_reservation_time);
        String note = Base64.encode(s_note);
        String res_type = Base64.encode(type);

        getApp().getApiEndpoint().createAddReservationRequest(id,start_date,personel_id,personel_name,service_id,service_name
                ,hour,note,res_type)
                .enqueue(new Callback<AddReservationResponse>() {
                    @Override
                    public void onResponse(Call<AddReservationResponse> call, Response<AddReservationResponse> response) {
                        // A response that arrives but reports failure is treated the same way as a
                        // network failure.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Randevu başarıyla eklenmiştir.", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddReservationResponse> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Stores the chosen staff member and moves to step 3. The numeric id becomes a string through
     * concatenation, so an id of 12 is stored as "12".
     */
    private SelectStaffDialog.Callback mSelectStaffCallback = new SelectStaffDialog.Callback() {
        @Override
        public void onStaffSelected(User user) {
            tvPersonel.setText(user.getName());
            s_personel_name=user.getName();
            s_personel_id=user.getId()+"";
            updateViewStates(3);
        }
    };


    /**
     * Fetches the staff list without sending any user id. The progress dialog is hidden on both
     * outcomes, but the picker opens only when a response arrives; on failure nothing is shown and
     * the step stays open.
     */
    private void sendGetPersonelListRequest() {
        showProgressDialog();
        getApp().getApiEndpoint().createGetPersonelListRequest().enqueue(new Callback<GetUserListResponse>() {
            @Override
            public void onResponse(Call<GetUserListResponse> call, Response<GetUserListResponse> response) {
                dialogSelectStaff.setStaffList(response.body().getPersonelList());
                dialogSelectStaff.setCallback(mSelectStaffCallback);
                dialogSelectStaff.show(getSupportFragmentManager(), dialogSelectStaff.getTag());
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<GetUserListResponse> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }

    /**
     * The picker reports months counted from 0, hence the +1. The label shows day.month.year
     * without padding, while the stored value is year-month-day with two-digit month and day. For
     * example, month index 2 and day 5 in year Y become "5.3.Y" on screen and "Y-03-05" in
     * s_reservation_date.
     */
    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            month = month + 1;
            String date_regular = dayOfMonth + "." + month + "." + year + "";
            s_reservation_date = year + "" + "-" + (String.valueOf(month).length() > 1 ? month : "0" + month)
                    + "-" + (String.valueOf(dayOfMonth).length() > 1 ? dayOfMonth : "0" + dayOfMonth);
            tvDate.setText(date_regular);
            updateViewStates(1);
        }
    };

    /**
     * Opens the picker preset to the device's current date. No minimum or maximum date is set on
     * the dialog.
     */
    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayofMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), mOnDateSetListener, year, month, dayofMonth);
        dialog.show();
    }

    /**
     * Requests the customer profiles for the logged-in user's id, then fills the reused customer
     * dialog and shows it from the response callback.
     */
    private void sendGetAllCustomersRequest() {
        showProgressDialog();
        String id = Base64.encode(mUser.getId() + "");
        getApp().getApiEndpoint().createGetAllCustomersProfileRequest(id).enqueue(new Callback<GetAllCustomersProfileResponse>() {
            @Override
            public void onResponse(Call<GetAllCustomersProfileResponse> call, Response<GetAllCustomersProfileResponse> response) {
                dialogSelectCustomer.setCustomerList(response.body().getCustomersProfile());
                showDialog(dialogSelectCustomer);
                hideProgressDialog();
            }

            @Override
            public void onFailure(Call<GetAllCustomersProfileResponse> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Parallel lists of the selected services' ids and names, kept in tap order. Both are replaced
     * with new empty lists each time servicesDialog opens, so earlier selections are not carried
     * over.
     */
    private ArrayList<String> services;
    private ArrayList<String> services_name;

    /**
     * Adapter over mServiceList for the multi-select services dialog. Each row shows a service
     * name and an icon marking whether its id is in services.
     */
    public class lazy extends BaseAdapter {
        private LayoutInflater inflater = null;

        public lazy() {
            inflater = LayoutInflater.from(AddReservationActivity.this);
        }

        @Override
        public int getCount() {
            return mServiceList.size();
        }

        @Override
        public Service getItem(int position) {
            return mServiceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            View vi = convertView;
            if (vi == null) {
                holder = new ViewHolder();
                vi = inflater.inflate(R.layout.item_service_multiple_list, null);
                holder.title = vi.findViewById(R.id.title);
                holder.img = vi.findViewById(R.id.img);
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            holder.title.setText(mServiceList.get(position).getName());

            // Membership is checked by id string, and the icon is reset on every bind, so recycled
            // row views never keep a stale mark.
            if (services.contains(mServiceList.get(position).getId() + "")) {
                holder.img.setImageResource(R.drawable.icon_selected);
            } else {
                holder.img.setImageResource(R.drawable.icon_unselected);
            }

            final ViewHolder finalHolder1 = holder;
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row toggles it: the name and id are removed from or appended to
                    // both lists, and only this row's icon is updated, with no full refresh.
                    if (services.contains(mServiceList.get(position).getId()+"")) {
                        services_name.remove(services_name.indexOf(mServiceList.get(position).getName()));
                        services.remove(services.indexOf(mServiceList.get(position).getId()+""));
                        finalHolder1.img.setImageResource(R.drawable.icon_unselected);

                    } else {
                        services.add(mServiceList.get(position).getId()+"");
                        services_name.add(mServiceList.get(position).getName());
                        finalHolder1.img.setImageResource(R.drawable.icon_selected);
                    }
                }
            });

            return vi;
        }

        public class ViewHolder {
            TextView title;
            ImageView img;
        }
    }

    /**
     * Kept as a field so that row click listeners can refresh the whole hours grid after a toggle.
     */
    lazy_hour adapter;
    /**
     * Names of the selected hour items in tap order. It is recreated empty each time hoursDialog
     * opens.
     */
    private ArrayList<String> hours;

    /**
     * Adapter over mHourLisr for the hours grid. Each cell shows the item's name and text, and its
     * background shows whether it is selected.
     */
    public class lazy_hour extends BaseAdapter {
        private LayoutInflater inflater = null;

        public lazy_hour() {
            inflater = LayoutInflater.from(AddReservationActivity.this);
        }

        @Override
        public int getCount() {
            return mHourLisr.size();
        }

        @Override
        public HourItem getItem(int position) {
            return mHourLisr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            View vi = convertView;
            if (vi == null) {
                holder = new ViewHolder();
                vi = inflater.inflate(R.layout.item_service_hour_list, null);
                holder.title = vi.findViewById(R.id.title);
                holder.button = vi.findViewById(R.id.button);
                holder.lay_main = vi.findViewById(R.id.lay_main);
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }

            holder.title.setText(mHourLisr.get(position).getName());
            holder.button.setText(mHourLisr.get(position).getText());

            // Only items whose status is "0" are usable here. Those are fully opaque, with a green
            // background when selected and black otherwise. Every other status is greyed to alpha
            // 0.3 and its background is left unchanged.
            if (mHourLisr.get(position).getStatus().contentEquals("0")) {
                vi.setEnabled(true);
                vi.setAlpha(1f);

                if (hours.contains(mHourLisr.get(position).getName())) {
                    holder.lay_main.setBackgroundColor(Color.GREEN);
                } else {
                    holder.lay_main.setBackgroundColor(Color.BLACK);
                }
            } else {
                vi.setEnabled(false);
                vi.setAlpha(.3f);
            }

            // The click listener checks the status again, so tapping a greyed cell does nothing. A
            // valid tap toggles the name in hours and then refreshes the whole grid, which
            // recolours the cells.
            vi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHourLisr.get(position).getStatus().contentEquals("0")) {
                        if (hours.contains(mHourLisr.get(position).getName()+"")) {

                            hours.remove(hours.indexOf(mHourLisr.get(position).getName()));

                        } else {
                            hours.add(mHourLisr.get(position).getName());

                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            return vi;
        }

        public class ViewHolder {
            TextView title;
            TextView button;
            LinearLayout lay_main;
        }
    }

    /**
     * Builds the full-screen services dialog. The top-left control dismisses it without saving
     * anything, while the confirm button copies the selection into the form.
     */
    private void servicesDialog() {
        final Dialog servicesDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        servicesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        servicesDialog.setContentView(R.layout.dialog_services_multiple);
        servicesDialog.setCancelable(true);
        servicesDialog.setCanceledOnTouchOutside(true);


        LinearLayout top_left = servicesDialog.findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                servicesDialog.dismiss();
            }
        });

        Button bUpdate = servicesDialog.findViewById(R.id.bUpdate);
        bUpdate.setVisibility(View.VISIBLE);
        bUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing selected is ignored and the dialog stays open. Otherwise
                // ids and names are joined with commas in tap order; for example, ids ["3","7"]
                // and names ["A","B"] give "3,7" and "A,B". The names become the label, and the
                // form moves to step 4.
                if (services.size() > 0) {
                    for (int i = 0; i < services.size(); i++) {
                        if (i == 0) {
                            s_servise_ids = services.get(i);
                            s_servise_names = services_name.get(i);
                        } else {
                            s_servise_ids += "," + services.get(i);
                            s_servise_names += "," + services_name.get(i);
                        }
                    }
                    servicesDialog.dismiss();
                    tvServices.setText(s_servise_names);

                    updateViewStates(4);

                }
            }
        });

        // The lists must exist before the adapter binds rows, because getView reads services.
        services = new ArrayList<>();
        services_name = new ArrayList<>();

        GridView gridView = servicesDialog.findViewById(R.id.list);
        gridView.setNumColumns(1);
        AddReservationActivity.lazy adapter = new AddReservationActivity.lazy();
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        servicesDialog.show();
    }

    /**
     * Reuses the services dialog layout with a new title and a three-column grid for choosing one
     * or more hours.
     */
    private void hoursDialog() {
        final Dialog hoursDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        hoursDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hoursDialog.setContentView(R.layout.dialog_services_multiple);
        hoursDialog.setCancelable(true);
        hoursDialog.setCanceledOnTouchOutside(true);


        LinearLayout top_left = hoursDialog.findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hoursDialog.dismiss();
            }
        });

        TextView title = hoursDialog.findViewById(R.id.tv_title);
        title.setText("Saat Seçimi");

        Button bUpdate = hoursDialog.findViewById(R.id.bUpdate);
        bUpdate.setVisibility(View.VISIBLE);
        bUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with services, an empty selection is ignored. The chosen names are joined
                // with commas in tap order, for example ["A","B"] into "A,B", stored as the
                // reservation time and label, and the form moves to step 5.
                if (hours.size() > 0) {
                    for (int i = 0; i < hours.size(); i++) {
                        if (i == 0) {
                            s_reservation_time = hours.get(i);
                        } else {
                            s_reservation_time += "," + hours.get(i);
                        }
                    }
                    hoursDialog.dismiss();
                    tvHour.setText(s_reservation_time);

                    updateViewStates(5);
                }
            }
        });

        // Reset before the adapter is created, since getView reads hours on its first bind.
        hours = new ArrayList<>();

        GridView gridView2 = hoursDialog.findViewById(R.id.list);
        gridView2.setNumColumns(3);
        // Assigned to the field rather than a local, because lazy_hour's click listener calls
        // notifyDataSetChanged through it.
        adapter = new AddReservationActivity.lazy_hour();
        gridView2.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        hoursDialog.show();
    }

    /**
     * Fetches the services for the logged-in user. mServiceList is set before servicesDialog runs,
     * because its adapter reads the list at once.
     */
    private void sendGetServiceListRequest() {
        showProgressDialog();
        String id = Base64.encode(mUser.getId() + "");
        getApp().getApiEndpoint().createGetServiceListRequest(id).enqueue(new Callback<GetServiceListResponse>() {
            @Override
            public void onResponse(Call<GetServiceListResponse> call, Response<GetServiceListResponse> response) {
                mServiceList=response.body().getServiceList();
                hideProgressDialog();
                servicesDialog();
            }

            @Override
            public void onFailure(Call<GetServiceListResponse> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }

    /**
     * The hour list depends on both the chosen date and the chosen staff member, which is why the
     * hour card only unlocks after those steps. mHourLisr is set before hoursDialog builds its
     * adapter.
     */
    private void sendGetHourListRequest() {
        showProgressDialog();
        String date = Base64.encode(s_reservation_date);
        String personel_id=Base64.encode(s_personel_id);
        getApp().getApiEndpoint().createGetHourListRequest(date,personel_id).enqueue(new Callback<GetServiceHourResponse>() {
            @Override
            public void onResponse(Call<GetServiceHourResponse> call, Response<GetServiceHourResponse> response) {
                mHourLisr=response.body().getHourList();
                hideProgressDialog();
                hoursDialog();
            }

            @Override
            public void onFailure(Call<GetServiceHourResponse> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Stores the picked customer, shows "name surname" in the label, and moves the form to step 2,
     * which clears any staff, services or hours picked earlier.
     */
    private SelectCustomerProfileDialog.Callback mCallback = new SelectCustomerProfileDialog.Callback() {

        @Override
        public void onCustomerClicked(CustomerProfile customer) {
            tvCustomer.setText(customer.getName()+" "+customer.getSurname());
            s_customer_id=customer.getId()+"";
            updateViewStates(2);
        }
    };
}
