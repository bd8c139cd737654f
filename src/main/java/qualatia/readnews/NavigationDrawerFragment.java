/*
 * Hosts the drawer's ListView and forwards taps to the activity, so the order of calls matters.
 * onAttach casts the activity to the callback interface and onCreateView builds the list.
 * setToolBar must come before setUp, because the toggle reads the stored toolbar once. setUp must
 * come after onCreateView, since it sets the adapter on that list. A tap runs selectItem, which
 * checks the row, closes the drawer and then calls the activity.
 */
package qualatia.readnews;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The navigation drawer: a list of entries; a tap closes the drawer and tells the activity which
 * position was picked.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Implemented by the activity that holds this fragment.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    private NavigationDrawerCallbacks mCallbacks;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;
    private Toolbar mToolbar;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host activity does not implement
        // NavigationDrawerCallbacks, so the mismatch shows before the first tap.
        mCallbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout's root is the ListView itself, so it is both the drawer's list and
        // the fragment's whole view.
        mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
        return mDrawerListView;
    }

    public boolean isDrawerOpen() {
        // False until setUp has stored the layout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public void setToolBar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    /**
     * Shows the adapter's entries and ties the drawer to the toolbar's navigation button. The
     * options menu is rebuilt whenever the drawer opens or closes.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, ArrayAdapter<String> adapter) {
        // The drawer is identified by this fragment's container view in the activity; isDrawerOpen
        // and closeDrawer both pass this view.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerListView.setAdapter(adapter);

        // mToolbar must already be set by setToolBar, since it is read here only once when the
        // toggle is built.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Invalidating makes the activity run onCreateOptionsMenu again, where it can
                // consult isDrawerOpen for the new state.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
            }
        };
        mDrawerLayout.addDrawerListener(drawerToggle);
        // Brings the toggle's indicator in line with the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    /**
     * Needs setUp to have run, because mDrawerLayout and mFragmentContainerView are set only
     * there; the activity is notified last, after the row is checked and the drawer starts
     * closing.
     */
    private void selectItem(int position) {
        mDrawerListView.setItemChecked(position, true);
        mDrawerLayout.closeDrawer(mFragmentContainerView);
        mCallbacks.onNavigationDrawerItemSelected(position);
    }
}
