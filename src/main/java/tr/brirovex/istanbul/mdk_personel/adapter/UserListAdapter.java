/*
 * Backs a dropdown of User entries whose names match typed text, ignoring case. The constructor
 * keeps a shallow clone of the given list as the full source, and every filter pass searches that
 * clone rather than the shown contents. publishResults then empties the adapter and refills it
 * with the matches; because ArrayAdapter keeps the passed list as its store, this rewrites
 * mPersonelList, which getView reads by position. getView shows each user's photo through
 * PicassoHelper and the name, and convertResultToString makes a chosen User appear as its name.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class UserListAdapter extends ArrayAdapter<User> {

    private final int RESOURCE = R.layout.item_personel_list;
    /**
     * Layout passed to the constructor and inflated for each new row in getView.
     */
    private int viewResourceId;
    /**
     * Separate from mPersonelList so that clear() in publishResults cannot empty the source of
     * later searches.
     */
    private ArrayList<User> mAllPersonelList;
    private ArrayList<User> mPersonelList;
    /**
     * A new list for every filter pass, handed out as the result values; the UI thread may still
     * be reading the previous one while the next pass runs.
     */
    private ArrayList<User> mSuggestionList;
    private PicassoHelper mPicasso;

    // İsimle karşılaştırma yapmamızı sağlayan filtre.
    private Filter mNameFilter = new Filter() {

        // AutoComplateTextView için "Value" değerini elde etmemizi sağlar. (String)
        @Override
        public String convertResultToString(Object resultValue) {
            // Supplies the text placed into the input field when a suggestion is picked.
            return ((User) resultValue).getName();
        }

        // Bir karakter girilince çalışan metot.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Null and empty text both return a copy of the full list; any other text keeps users
            // whose lowercased name contains the lowercased text, so "AN" keeps "Demirhan" but not
            // "Ece".
            if(constraint != null){
                Logger.L("Constraint doesnt null");
                if(constraint.toString().equals("")) {
                    Logger.L("Constraint is empty");
                    mSuggestionList = new ArrayList<>();
                    mSuggestionList.addAll(mAllPersonelList);
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = mSuggestionList;
                    filterResults.count = mSuggestionList.size();
                    return filterResults;
                }else {
                    mSuggestionList = new ArrayList<>();
                    for (User user : mAllPersonelList) {
                        if (user.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            mSuggestionList.add(user);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = mSuggestionList;
                    filterResults.count = mSuggestionList.size();
                    return filterResults;
                }
            }
            Logger.L("Constraint is null");
            mSuggestionList = new ArrayList<>();
            mSuggestionList.addAll(mAllPersonelList);
            FilterResults filterResults = new FilterResults();
            filterResults.values = mSuggestionList;
            filterResults.count = mSuggestionList.size();
            return filterResults;
        }

        @Override
        @SuppressWarnings(value = "uncheked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Results replace the list only when at least one user matched; with no matches the
            // previously shown users stay in place.
            ArrayList<User> filteredList = (ArrayList<User>) results.values;
            if (results != null && results.count > 0) {

                // clear and add act on the list given to the constructor, so mPersonelList, and
                // the caller's list, now hold just the matches.
                clear();
                for (User user: filteredList){
                    add(user);
                }
                notifyDataSetChanged();
            }
        }
    };

    public UserListAdapter(Context context, int resource, ArrayList<User> list) {
        super(context, resource, list);
        this.mPersonelList = list;
        // The clone holds the same User objects in a new list, so later changes to the caller's
        // list are not seen by the filter.
        this.mAllPersonelList = (ArrayList<User>)mPersonelList.clone();
        this.mSuggestionList = new ArrayList<>();
        this.viewResourceId = resource;
        this.mPicasso = new PicassoHelper(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A recycled convertView is reused as is; only a missing one is inflated, with no parent.
        if(view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.
                    LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(viewResourceId, null);
        }

        // mPersonelList is the adapter's own store, so position lines up with the filtered
        // contents.
        User user = this.mPersonelList.get(position);

        ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
        TextView tvName = view.findViewById(R.id.tvName);

        mPicasso.load(ivAvatar, user.getPhoto(), R.drawable.ic_person);
        tvName.setText(user.getName());

        return view;
    }

    @Override
    public Filter getFilter() {
        // The same Filter instance is returned on every call, so all passes share mSuggestionList
        // and mAllPersonelList.
        return mNameFilter;
    }
}
