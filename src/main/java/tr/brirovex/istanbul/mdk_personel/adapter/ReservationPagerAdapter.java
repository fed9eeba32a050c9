/*
 * Keeps fragments and tab titles in two parallel lists filled by addFragment, and serves pages and
 * titles by the same index.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the reservation screen; each page is added with the title its tab shows.
 */
public class ReservationPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index i here and in mTitleList belong to the same page; addFragment appends to both, so the
     * two lists stay the same length.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    public ReservationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mTitleList.add(title);
    }

    /**
     * A position past the last added page throws from the list.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
