/*
 * Screen that shows a list of reservations, filled in one of three ways: all new reservations, new
 * reservations for one staff id, or a list the caller passes in. Each path refills the single
 * mReservationList that the adapter was built over, notifies the adapter and then shows either the
 * list or the empty panel. The two fetches send an asynchronous request through the app's API
 * endpoint and first show only the progress bar. The response handlers return early once the view
 * is gone. Approve and cancel taps from the adapter go to a Listener that the host sets through
 * setListener.
 */
package tr.brirovex.istanbul.mdk_personel.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.NewReservationListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Reservation;
import tr.brirovex.istanbul.mdk_personel.api.response.GetReservationListResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class ReservationListFragment extends BaseFragment {

    @BindView(R.id.rvReservations)
    RecyclerView rvReservations;
    @BindView(R.id.pbNewReservations)
    ProgressBar pbNewReservations;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.tvNoContent)
    TextView tvNoContent;
    private NewReservationListAdapter mNewReservationListAdapter;
    /**
     * The adapter holds this same instance, so it is changed in place with clear and addAll.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<Reservation> mReservationList;
    private Listener mListener;

    /**
     * Forwards taps to mListener, so setListener must run before the user can tap a row.
     */
    private NewReservationListAdapter.Callback mCallback = new NewReservationListAdapter.Callback() {

        @Override
        public void onCancelClicked(Reservation reservation) {
            mListener.onCancelReservation(reservation);
        }

        @Override
        public void onApproveClicked(Reservation reservation) {
            mListener.onApproveReservation(reservation);
        }
    };

    @Override
    public void initScreen() {
        Logger.L("Init screen from fragment");
        // initScreen runs on every onCreateView, so the list and adapter are rebuilt each time the
        // view is created.
        mReservationList = new ArrayList<>();

        mNewReservationListAdapter = new NewReservationListAdapter(getContext(), mReservationList);
        mNewReservationListAdapter.setCallback(mCallback);
        rvReservations.setAdapter(mNewReservationListAdapter);

    }

    public void showAllNewReservations() {
        // A reply reaching the activity after the screen was left finds no view here.
        if (getView() == null) return;
        // The empty-panel text is set before the request, so an empty result shows this message.
        tvNoContent.setText("Yeni rezervasyon talebi bulunmamaktadır");
        sendGetAllNewReservationListRequest();

    }

    public void showSelectedUserNewReservations(int staffId) {
        Logger.L("showSelectedUserNewReservations from fragment");
        if (getView() == null) return;
        tvNoContent.setText("Yeni rezervasyon talebi bulunmamaktadır");
        sendGetSelectedUserNewReservationListRequest(staffId);
    }

    /**
     * Unlike the two fetch methods, this one has no view check, so it needs the view to exist when
     * called.
     */
    public void showSelectedReservations(List<Reservation> reservationList) {
        tvNoContent.setText("Seçilen güne ait rezervasyon bulunmamaktadır");
        mReservationList.clear();
        // Copies the items, so later changes to the caller's list do not reach the adapter.
        mReservationList.addAll(reservationList);
        mNewReservationListAdapter.notifyDataSetChanged();

        pbNewReservations.setVisibility(View.GONE);
        // Exactly one of the list and the empty panel is left visible, for example the empty panel
        // when zero items are passed.
        if (mReservationList.size() > 0) {
            rvReservations.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            rvReservations.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
        }
    }

    private void sendGetAllNewReservationListRequest() {
        // Loading state: only the progress bar is visible until the reply arrives.
        pbNewReservations.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        rvReservations.setVisibility(View.GONE);

        String part1 = "";
        // Only the second part is Base64-encoded here; the first is passed as is.
        String part2 = Base64.encode("3");

        getApp().getApiEndpoint().createGetReservationListRequest(part1, part2).enqueue(new Callback<GetReservationListResponse>() {
            @Override
            public void onResponse(Call<GetReservationListResponse> call, Response<GetReservationListResponse> response) {
                // A reply that arrives after the view was destroyed has nothing left to show.
                if (getView() == null) return;
                Logger.L("RESERVATION " + response.body().getPart1());
                mReservationList.clear();
                // Replaces the previous contents rather than appending, so repeated calls do not
                // duplicate rows.
                mReservationList.addAll(response.body().getReservationList());
                mNewReservationListAdapter.notifyDataSetChanged();

                pbNewReservations.setVisibility(View.GONE);
                if (mReservationList.size() > 0) {
                    rvReservations.setVisibility(View.VISIBLE);
                    llNoContent.setVisibility(View.GONE);
                } else {
                    rvReservations.setVisibility(View.GONE);
                    llNoContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetReservationListResponse> call, Throwable t) {
                Logger.L("FAIL " + t.getMessage());
                // The failure is logged before the view check, so it is recorded even after the
                // screen is gone.
                if (getView() == null) return;
                // A failed request shows the empty panel, so it looks the same as having no
                // reservations.
                rvReservations.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
                pbNewReservations.setVisibility(View.GONE);
            }
        });
    }

    private void sendGetSelectedUserNewReservationListRequest(int staffId) {
        pbNewReservations.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        rvReservations.setVisibility(View.GONE);

        // The staff id is turned into its decimal text before encoding, so 42 is encoded as "42".
        String part1 = Base64.encode(staffId + "");
        String part2 = Base64.encode("2");

        getApp().getApiEndpoint().createGetReservationListRequest(part1, part2).enqueue(new Callback<GetReservationListResponse>() {
            @Override
            public void onResponse(Call<GetReservationListResponse> call, Response<GetReservationListResponse> response) {
                if (getView() == null) return;
                Logger.L("RESERVATION " + response.body().getPart1());
                mReservationList.clear();
                mReservationList.addAll(response.body().getReservationList());
                Logger.L("List size " + mReservationList.size());

                // Only logs each reservation's status and service names; the list itself is left
                // unchanged.
                for (int i = 0; i < mReservationList.size(); i++) {
                    Logger.L("Reservation STATUS " + mReservationList.get(i).getStatus());
                    Logger.L("Reservation SERVICES " + mReservationList.get(i).getServiceNames());
                }
                mNewReservationListAdapter.notifyDataSetChanged();

                pbNewReservations.setVisibility(View.GONE);
                if (mReservationList.size() > 0) {
                    rvReservations.setVisibility(View.VISIBLE);
                    llNoContent.setVisibility(View.GONE);
                } else {
                    rvReservations.setVisibility(View.GONE);
                    llNoContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetReservationListResponse> call, Throwable t) {
                Logger.L("FAIL " + t.getMessage());
                if (getView() == null) return;
                rvReservations.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
                pbNewReservations.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Must be called by the host before any approve or cancel tap.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        // Makes BaseFragment inflate and bind this layout and then call initScreen.
        return R.layout.fragment_reservation_list;
    }

    /**
     * Implemented by the host to act on a tapped reservation.
     */
    public interface Listener {

        void onCancelReservation(Reservation reservation);

        void onApproveReservation(Reservation reservation);

    }
}
