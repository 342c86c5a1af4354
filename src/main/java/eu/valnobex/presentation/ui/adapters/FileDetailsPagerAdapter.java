/*
 * Supplies the three pages of a file's details screen to a view pager, pairing each position with
 * a fragment and a tab title. The file path given to the constructor is passed unchanged to every
 * fragment built, and the activity serves only to resolve title strings.
 */
package eu.valnobex.presentation.ui.adapters;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.fragment.main.FileInformationsFragment;
import eu.valnobex.presentation.ui.fragment.main.RecipientListFragment;

/**
 * Pages of the file details screen: the file's information, all its recipients, then only the
 * recipients who may modify it. Each page gets the encrypted file path.
 */
public class FileDetailsPagerAdapter extends FragmentPagerAdapter {

    /**
     * getItem and getPageTitle switch on these same values, so a page and its title stay matched;
     * getCount must cover the highest one.
     */
    private static final int PAGE_INFORMATIONS = 0;
    private static final int PAGE_RECIPIENTS = 1;
    private static final int PAGE_OWNERS = 2;

    private final Activity mActivity;
    private final String mFilePath;

    public FileDetailsPagerAdapter(FragmentManager fragmentManager, Activity activity, String filePath) {
        super(fragmentManager);
        mActivity = activity;
        mFilePath = filePath;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case PAGE_RECIPIENTS:
                // The two recipient pages differ only in this flag: false here at position 1, true
                // for the owners page at position 2.
                return RecipientListFragment.newInstance(false, mFilePath);
            case PAGE_OWNERS:
                return RecipientListFragment.newInstance(true, mFilePath);
            case PAGE_INFORMATIONS:
            // Position 0 and any position outside 0 to 2 both yield the information page, so a
            // non-null fragment is always returned, as @NonNull requires.
            default:
                return FileInformationsFragment.newInstance(mFilePath);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case PAGE_RECIPIENTS:
                return mActivity.getString(R.string.file_details_tab_recipients);
            case PAGE_OWNERS:
                return mActivity.getString(R.string.file_details_tab_owners);
            case PAGE_INFORMATIONS:
            // Same fallback as getItem, so an unexpected position still gets the information title
            // that matches its fragment.
            default:
                return mActivity.getString(R.string.file_details_tab_informations);
        }
    }
}
