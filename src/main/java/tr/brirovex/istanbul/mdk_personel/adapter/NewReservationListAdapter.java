/*
 * Feeds a RecyclerView with reservations, each row listing date, hour, the personal name, services
 * and the customer's name and phone, plus a status label, a status colour and cancel and approve
 * buttons. The reservation's int status is matched against the ordinals of ReservationStatus to
 * pick which buttons show and which label and colour appear. Button presses go to an optional
 * Callback together with the row's Reservation. The adapter keeps the given list, not a copy, and
 * sets its own vertical layout manager and divider when attached.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Reservation;
import tr.brirovex.istanbul.mdk_personel.enums.ReservationStatus;

public class NewReservationListAdapter extends RecyclerView.Adapter<NewReservationListAdapter.ReservationHolder> {

    public final int RESOURCE = R.layout.item_new_reservation_list;
    private List<Reservation> mReservationList;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Context mContext;

    private Callback mCallback;

    public NewReservationListAdapter (Context context, List<Reservation> reservationList) {
        mReservationList = reservationList;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mContext = context;
    }

    @Override
    public @NonNull ReservationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new ReservationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationHolder holder, int position) {
        final Reservation item = mReservationList.get(position);
        // The status is an int compared with enum ordinals, so its meaning follows the declaration
        // order of ReservationStatus; for example a value equal to APPROVED.ordinal() selects the
        // approved branch.
        int status = item.getStatus();

        holder.tvDate.setText(item.getDate());
        holder.tvHour.setText(item.getTime());
        holder.tvPersonalName.setText(item.getPersonalName());
        holder.tvServices.setText(item.getServiceNames());
        // Name and phone are joined with one space; string concatenation writes "null" for either
        // part that is null.
        holder.tvCustomer.setText(item.getCustomerName() + " " + item.getCustomerPhone());

        // A new request shows both buttons, an approved one only cancel, a rejected one only
        // approve; a status matching none of the three leaves buttons, label and image as the
        // holder last had them.
        if (ReservationStatus.NEW.ordinal() == status) {
            holder.bCancel.setVisibility(View.VISIBLE);
            holder.bApprove.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("Yeni Talep");
            // A colour resource given to setImageResource fills the image with that flat colour:
            // gray for new, green for approved, red for rejected.
            holder.ivStatus.setImageResource(R.color.gray);
        } else if (ReservationStatus.APPROVED.ordinal() == status) {
            holder.bCancel.setVisibility(View.VISIBLE);
            holder.bApprove.setVisibility(View.GONE);
            holder.tvStatus.setText("Onaylanmış");
            holder.ivStatus.setImageResource(R.color.green);
        } else if (ReservationStatus.UNAPPROVED.ordinal() == status) {
            holder.bApprove.setVisibility(View.VISIBLE);
            holder.bCancel.setVisibility(View.GONE);
            holder.tvStatus.setText("Reddedilmiş");
            holder.ivStatus.setImageResource(R.color.red);
        }

        // Both listeners capture the final item, so each button reports the reservation this row
        // was bound to; they are set anew on every bind.
        holder.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null)
                    mCallback.onCancelClicked(item);
            }
        });

        holder.bApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null)
                    mCallback.onApproveClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReservationList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class ReservationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvHour)
        TextView tvHour;
        @BindView(R.id.tvPersonalName)
        TextView tvPersonalName;
        @BindView(R.id.tvServices)
        TextView tvServices;
        @BindView(R.id.bCancel)
        Button bCancel;
        @BindView(R.id.bApprove)
        Button bApprove;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvCustomer)
        TextView tvCustomer;

        ReservationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onCancelClicked(Reservation reservation);

        void onApproveClicked(Reservation reservation);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
