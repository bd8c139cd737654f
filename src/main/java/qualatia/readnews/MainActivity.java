/*
 * Shows a list of gazete entries that are stored through Utils, sorted, and narrowed by a drawer
 * category or by a search box. A long press opens a contextual action mode that can reorder, mark
 * as favourite or delete an entry. The field gazeteList holds what is on screen and may be
 * filtered. Most actions reload the whole stored list, change it and save it, then rebuild the
 * filtered view and post the shared Runnable run, which re-sorts gazeteList and hands it to the
 * adapter. Favourites live both as flags on entries and as a separately saved list of names.
 * Tapping an entry raises its counter, unless a preference turns this off, and opens gazeteView
 * with the entry serialized.
 */
package qualatia.readnews;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends BaseActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks {

	/**
	 * Fragment managing the behaviors, interactions and presentation of the
	 * navigation drawer.
	 */
	private NavigationDrawerFragment mNavigationDrawerFragment;

	/**
	 * Used to store the last screen title. For use in
	 * {@link #restoreActionBar(int)}.
	 */
	private CharSequence mTitle;

	/**
	 * The activity itself, used as the Context for Utils and dialogs and cast to AppCompatActivity
	 * or Activity inside callbacks.
	 */
	private Context context = this;
	/**
	 * The list currently shown, possibly filtered by category, favourites or search. It is
	 * replaced wholesale, not edited in place, so the adapter only sees a new reference after run
	 * passes it on.
	 */
	public ArrayList<gazete> gazeteList; 
	/**
	 * Snapshot of the stored list taken before a version change; only getCountFromOldList reads
	 * it, to carry counters over.
	 */
	private ArrayList<gazete> oldgazeteList;
	/**
	 * Entries added through the add dialog, saved apart from the main list; delete and reset keep
	 * this list in step with the stored list.
	 */
	public ArrayList<gazete> customGazeteList;
	/**
	 * Names of favourite entries; buildDefaultGazeteList uses it to restore favourite flags on a
	 * freshly built list.
	 */
	public ArrayList<String> favList;

	private gazeteAdapter gadapter = null;
	private ListView gazeteler;
	private SharedPreferences sharedPreferences;
	private boolean editState = false;
	/**
	 * Index into the displayed gazeteList, not into the whole stored list; saveSwap and
	 * askForConfirmation translate it by name.
	 */
	private int selectedPosition;
	/**
	 * True while the Favourites category is loaded; in that mode delete only removes the favourite
	 * mark and keeps the entry stored.
	 */
	private boolean favOn = false;
	private Runnable run;
	private Toolbar mToolbar;
	private EditText searchGazete;
	
	/**
	 * While true, drawer selections are ignored; onCreate clears it before the drawer is set up.
	 */
	private boolean IdidNotClickedOnDrawerYet = true;

	/**
	 * Armed by the first back press and disarmed by a delayed task; it is set in onCreate before
	 * onBackPressed can read it.
	 */
	private Boolean exit;
	/**
	 * Drawer labels, indexed by drawer position in loadSelected and onSectionAttached; the labels
	 * "Return to Default Settings" and "Favourites" are matched as literal strings.
	 */
	String[] mCategoryArray;
	
    /**
     * Non-null only while the contextual mode is open; onDestroyActionMode clears it.
     */
    private ActionMode mActionMode;
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        // Called when the action mode is created; startSupportActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            // The main_edit menu supplies the up, down, fav and delete items handled in
            // onActionItemClicked.
            inflater.inflate(R.menu.main_edit, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Nothing in the menu changes between showings, so false is returned.
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            boolean handled = false;
            
            // Moves the selected row one place up in the displayed list and keeps the selection on
            // it, then mirrors the swap in the stored list. For example, with selectedPosition 3,
            // rows 3 and 2 swap, the selection becomes 2, and saveSwap(2, 3) runs. At row 0
            // nothing moves, but the click still counts as handled.
            if ( id == R.id.up ) {
            	if ( selectedPosition > 0 ){
            		Collections.swap(gazeteList, selectedPosition, selectedPosition-1 );
            		selectedPosition = selectedPosition-1;
            		gadapter.highlight(selectedPosition);
            		saveSwap(selectedPosition, selectedPosition+1);
        			runOnUiThread(run);
            	}
            	handled = true;
            }
            else
            if ( id == R.id.down ) {
            	// Mirror of the up case, bounded by the last index, size()-1.
            	if ( selectedPosition < gazeteList.size()-1 ){
            		Collections.swap(gazeteList, selectedPosition, selectedPosition+1 );
            		selectedPosition = selectedPosition+1;
            		gadapter.highlight(selectedPosition);
            		saveSwap(selectedPosition, selectedPosition-1);
        			runOnUiThread(run);
            	}
            	handled = true;
            }
            else
            if ( id == R.id.fav ) {
            	// Adds the name to the saved favourites list without duplicates, then sets the
            	// flag on every stored entry with that name and saves the whole list.
            	String name = gazeteList.get(selectedPosition).getIsim();
            	addToFavList(name);
        		ArrayList<gazete> wholeList = Utils.loadGazeteArray(context);
                for ( int ind = 0; ind < wholeList.size(); ind++){
                	if ( wholeList.get(ind).getIsim().equals(name) ){
						wholeList.get(ind).makeFav();
					}
				}
				Utils.saveGazeteArray(context, wholeList);
            	
            	handled = true;
            }
            else
            if ( id == R.id.delete ) {

            	// Deletion waits for the confirmation dialog; that dialog decides between removing
            	// the entry and only clearing its favourite mark.
            	askForConfirmation(selectedPosition);
            	
            	handled = true;
            }

            return handled;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
        	// Clears the row highlight (-1) and refreshes, so no row stays marked after the mode
        	// closes.
        	editState = false;
    		gadapter.highlight(-1);
    		runOnUiThread(run);
        	
            mActionMode = null;
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Loaded before anything else because loadSelected, called further down, indexes this
		// array.
		mCategoryArray = getResources().getStringArray(R.array.frame_cesitler);
	
        exit = false;

        // The saved code is overwritten right away, so only the first launch after an update takes
        // the rebuild branch. If the codes match, the stored list is reused. Otherwise a default
        // list including custom entries is built, counters are copied over by name, and the result
        // is sorted and saved.
        int lastVersionCode = Utils.loadVersionCodeFromSharedPreferences(context);
        int currentVersionCode = Utils.getCurrentVersionCode(context);

        Utils.saveVersionCodeToSharedPreferences(context , currentVersionCode);
        
		if ( currentVersionCode == lastVersionCode ){
			// use the last saved list
			loadGazeteList();
		}else{
			// program is updated
			// create a default gazete list
			// and sort it with counters found in last list
			oldgazeteList = Utils.loadGazeteArray(context);
			buildDefaultGazeteList(true);
			updateCountersFromOldList();
			gazeteList = Utils.sortList(gazeteList);
			Utils.saveGazeteArray(context, gazeteList);
		}
        
		// A null result becomes an empty list so later add and remove calls on it work.
		customGazeteList = Utils.loadCustomGazeteArray(context);
		if ( customGazeteList == null ){
			customGazeteList = new ArrayList<gazete>();
		}
		
		// Only drawer clicks (onClick true) save "lastPosition"; an empty string means none was
		// saved, and the list loaded above stays in use.
		String posStr = Utils.loadFromSharedPreferences(context, "lastPosition");
		IdidNotClickedOnDrawerYet = false;
		if ( !posStr.equals("") ){
			// gadapter and run do not exist yet, so loadSelected only sets the title and filters
			// gazeteList; the sort and adapter creation below then show that filtered list.
			loadSelected( Integer.valueOf(posStr) , false);
		}
		
		// Posted after every change to the list. Because it is posted from the UI thread,
		// runOnUiThread runs it at once, and the new list is on screen when the call returns.
		run = new Runnable() {
			
			@Override
			public void run() {
				gazeteList = Utils.sortList(gazeteList);
				gadapter.setGazeteList(gazeteList);
				gadapter.notifyDataSetChanged();
				
				gazeteler.invalidateViews();
				gazeteler.refreshDrawableState();
			}
		};
	
		// The adapter gets the screen size now; onConfigurationChanged passes new sizes later.
		int w = Utils.getScreenWidth(context);
		int h = Utils.getScreenHeight(context);

		gazeteList = Utils.sortList(gazeteList);
		gadapter = new gazeteAdapter(context, gazeteList, w, h );
	
		gazeteler = (ListView)findViewById( R.id.listView );
		
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		// Ties the floating button to the list's scrolling; a click opens the add dialog with no
		// shared text.
		fab.attachToListView(gazeteler);
		fab.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showAddAlert("");
			}
		});
		
		gazeteler.setAdapter(gadapter);

		mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);

		gazeteler.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				editState = true;
				selectedPosition = position;
				gadapter.highlight(selectedPosition);
				runOnUiThread(run);
				
                // The support action mode uses mActionModeCallback, whose onDestroyActionMode
                // undoes the highlight set just above.
                mActionMode = ((AppCompatActivity)context).startSupportActionMode(mActionModeCallback);

				return true;
			}
		});

		gazeteler.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position refers to the displayed list, which showWebView resolves by name
				// against the stored list.
				showWebView(position);
			}
		});

		// Set up the drawer.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getSupportActionBar().getThemedContext(),
	            android.R.layout.simple_list_item_activated_1,
	            android.R.id.text1, getResources().getStringArray(R.array.frame_cesitler) );

		// apply custom theme to toolbar
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before the drawer fragment receives it in
        // setUp.
        setSupportActionBar(mToolbar);

        mNavigationDrawerFragment.setToolBar(mToolbar);
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout),arrayAdapter);
        
		// get intent, action and MIME type
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		// Only text/plain ACTION_SEND intents are handled; the shared text pre-fills the link
		// fields of the add dialog.
		if (Intent.ACTION_SEND.equals(action) && type != null) {
		    if ("text/plain".equals(type)) {
		        handleSendText(intent); // Handle text being sent
		    }
		}
		
		// search gazete
		searchGazete = (EditText)this.findViewById( R.id.search_text);
		// The keyboard is kept hidden at start even though the search field is on screen.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchGazete.getWindowToken(), 0);
		
		searchGazete.clearFocus();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		searchGazete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    
		    @Override
		    public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
		        boolean handled = false;
		        // Only key events with ACTION_DOWN close the keyboard and clear focus; when event
		        // is null, false is returned and the editor's default handling applies.
		        if ( event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
		        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		    		imm.hideSoftInputFromWindow(searchGazete.getWindowToken(), 0);
		    		
		    		searchGazete.clearFocus();
		            handled = true;
		        }
		        return handled;
		    }
		});
		
		searchGazete.addTextChangedListener( new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each keystroke rebuilds the current category from storage before filtering, so
				// deleting characters widens the result again. An empty field leaves the whole
				// category.
				if ( mTitle == null ){
					buildCategorizedGazeteList("");	
				}
				else
				{
					buildCategorizedGazeteList(String.valueOf(mTitle));	
				}

				if ( s.length() > 0 ){
					gazeteList = searchGazeteList(gazeteList,String.valueOf(s));
				}
				runOnUiThread(run);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		} );
		
	}

	/**
	 * Keeps entries in their original order whose name contains s, ignoring case; for example,
	 * "ha" matches "Hat" and "CHAT". An empty s keeps every entry.
	 */
	public ArrayList<gazete> searchGazeteList(ArrayList<gazete> gazeteList,String s) {
		ArrayList<gazete> gList = new ArrayList<gazete>();
		
		for ( int i = 0; i < gazeteList.size(); i++){
			if ( gazeteList.get(i).getIsim().toLowerCase().contains(s.toLowerCase()) ){
				gList.add(gazeteList.get(i));
			}
		}
		
		return gList;
	}

	@Override
	public void onBackPressed() {
	      // A second press within 3 * 1000 ms finishes the activity; otherwise the toast appears
	      // and the flag resets after that delay.
	      if (exit) {
	          finish(); // finish activity
	      } else {
	          Toast.makeText(this, "Click again in order to exit.",
	                  Toast.LENGTH_SHORT).show();
	          exit = true;
	          new Handler().postDelayed(new Runnable() {

	              @Override
	              public void run() {
	                  exit = false;
	              }
	          }, 3 * 1000);

	      }
	}

	@Override
	protected int getLayoutResource() {
		// Layout that BaseActivity inflates for this screen.
		return R.layout.activity_main;
	}

	@Override
	protected void onResume() {
		// Rebuilds the current category from storage on every resume, which also drops any search
		// filter applied to the list and brings back the category view after showWebView replaced
		// it with the whole list.
		super.onResume();

		if ( mTitle == null ){
			buildCategorizedGazeteList("");	
		}
		else
		{
			buildCategorizedGazeteList(String.valueOf(mTitle));	
		}
		
		runOnUiThread(run);
	}


    /**
     * A send intent without EXTRA_TEXT opens no dialog.
     */
    void handleSendText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            showAddAlert(sharedText);
        }
    }



	/**
	 * Copies usage counters by name from the pre-update list; names not found there get 0.
	 */
	private void updateCountersFromOldList() {
		for ( int ind = 0; ind < gazeteList.size(); ind ++ ){
			String title = gazeteList.get(ind).getIsim();
			int count = getCountFromOldList(title);
			gazeteList.get(ind).setCount(count);
		}
	}

	/**
	 * Returns the counter of the first old entry whose name matches exactly, or 0 when there is no
	 * match or no old list.
	 */
	private int getCountFromOldList(String title) {
		if ( oldgazeteList != null ){
			for ( int ind = 0; ind < oldgazeteList.size(); ind ++ ){
				String testtitle = oldgazeteList.get(ind).getIsim();
				if ( title.equals(testtitle) ){
					return oldgazeteList.get(ind).getCount() ;
				}
			}
			return 0;
		}else{
			return 0;
		}
	}
	


	/**
	 * Swaps in a PlaceholderFragment numbered position + 1, whose onAttach sets the title through
	 * onSectionAttached, and then loads the matching list with onClick true.
	 */
	@Override
	public void onNavigationDrawerItemSelected(int position) {
		// update the main content by replacing fragments
		if ( !IdidNotClickedOnDrawerYet  ){
			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager
					.beginTransaction()
					.replace(R.id.container,
							PlaceholderFragment.newInstance(position + 1))
					.commit();

			loadSelected(position,true);
		}
	}

	/**
	 * With onClick true the position is saved for the next start; with onClick false (at start)
	 * the title is set here, and the reset label maps to the first category. The reset entry only
	 * opens its confirmation when clicked, Favourites shows flagged entries, position 0 shows
	 * everything, and any other label filters by type.
	 */
	private void loadSelected(int position,boolean onClick) {
		favOn = false;
		String selectedFunc = mCategoryArray[position];
		
		if ( onClick ){
			Utils.saveToSharedPreferences(context, "lastPosition", String.valueOf(position));
		}
		else
		{
			mTitle = mCategoryArray[position];
			if ( mTitle.equals("Return to Default Settings") ){
				mTitle = mCategoryArray[0];
			}
			
			restoreActionBar(0xFF222200);
		}
		
		if ( selectedFunc.equals("Return to Default Settings") ){
			if ( onClick ){
				askForLoadConfirmation();
			}
		}
		else
		if ( selectedFunc.equals("Favourites") ){
			favOn = true;
			loadFavorites();
			
			// At start gadapter is still null and run is not yet created, so the refresh is
			// skipped and onCreate shows the list itself.
			if ( gadapter != null ){
				runOnUiThread(run);
			}
		}
		else
		{
			if ( position == 0 ){
				buildCategorizedGazeteList("");	
			}
			else
			{
				buildCategorizedGazeteList(selectedFunc);	
			}
			
			if ( gadapter != null ){
				runOnUiThread(run);
			}
		}
	}

	/**
	 * Reloads the whole stored list and keeps only entries flagged as favourite, in stored order.
	 */
	private void loadFavorites() {
		loadGazeteList();
	
		ArrayList<gazete> tempList = new ArrayList<gazete>();
		for ( int x = 0; x < gazeteList.size(); x++){
			if ( gazeteList.get(x).isFav() ){
				tempList.add(gazeteList.get(x));
			}
		}
		gazeteList = tempList;
	}

	/**
	 * If nothing is stored yet, a default list including custom entries is built and saved, so the
	 * next load finds it.
	 */
	public void loadGazeteList(){
		ArrayList<gazete> savedGazeteList = Utils.loadGazeteArray(context);
		if ( savedGazeteList == null ){
			buildDefaultGazeteList(true);
			Utils.saveGazeteArray(context, gazeteList);
		}else{
			gazeteList = savedGazeteList;
		}
	}

	/**
	 * Always reloads from storage first, so any earlier filtering or search is discarded. Other
	 * categories match getTur() exactly and are case-sensitive.
	 */
	public void buildCategorizedGazeteList(String cat){
		
		loadGazeteList();
		
		// an empty category and "Hepsi" keep the whole list, "Favourites" the marked sites
		if ( !cat.equals("") && !cat.equals("Hepsi") ) {
			
			ArrayList<gazete> tempList = new ArrayList<gazete>();
			for ( int x = 0; x < gazeteList.size(); x++){
				if ( cat.equals("Favourites") ? gazeteList.get(x).isFav() : gazeteList.get(x).getTur().equals(cat) ){
					tempList.add(gazeteList.get(x));
				}
			}
			gazeteList = tempList;
		}
	}

	/**
	 * Builds the defaults without custom entries, restores favourite flags from favList, saves,
	 * and shows the whole list whatever category is current.
	 */
	private void loadDefaultGazeteList() {
		buildDefaultGazeteList(false);
		
		Utils.saveGazeteArray(context, gazeteList);
	
		runOnUiThread(run);
	}

	private void showWebView(int position){
		String keyvalue = ObjectSerializer.serialize(gazeteList.get(position));
		
		String name = gazeteList.get(position).getIsim();
		
		gazeteList = Utils.loadGazeteArray(context);
		int index = findTheGazeteWithTheGivenName(name, gazeteList);
		
		// change position of the link according to counter
		if ( !getSharedPreferences("readnews", Context.MODE_PRIVATE).getBoolean("autoOrderingPacified", false) ){
			
			gazeteList.get(index).incrCount();
		}
		
		Utils.saveGazeteArray(context, gazeteList);
		
		runOnUiThread(run);
		
		Intent intent = new Intent();
		// gazeteView receives the entry as the serialized string under "gazeteStr".
		intent.putExtra("gazeteStr", keyvalue );
		intent.setClass(context, gazeteView.class);
		context.startActivity(intent);
	}
	
	/**
	 * number is 1-based (drawer position + 1). The value equal to the array length maps to the
	 * first category, as does the reset label. For example, with 5 labels, 3 gives index 2 and 5
	 * gives index 0.
	 */
	public void onSectionAttached(int number) {
		
		mTitle = "";
		if ( mCategoryArray != null ){
			if ( number == mCategoryArray.length ){
				mTitle = mCategoryArray[0];
			}else{
				mTitle = mCategoryArray[number-1];
			}
		}
		
		if(mTitle.equals("Return to Default Settings")){
			mTitle = mCategoryArray[0];
		}
	}

	/**
	 * Sets the standard navigation mode and shows mTitle as the action bar title.
	 */
	public void restoreActionBar(int colorId) {
		ActionBar actionBar = getSupportActionBar();
		
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);

		actionBar.setTitle(mTitle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean handled ;
		
		// The main menu and title are shown only while the drawer is closed; otherwise the base
		// class handles the menu.
		if (!mNavigationDrawerFragment.isDrawerOpen()) {
			int colorId = 0xFF222222;
			// Only show items in the action bar relevant to this screen
			// if the drawer is not showing. Otherwise, let the drawer
			// decide what to show in the action bar.
			getMenuInflater().inflate(R.menu.main, menu);
			restoreActionBar(colorId);
			handled = true;
		}else
			handled = super.onCreateOptionsMenu(menu);

		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled ;
		
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_settings:

			// The settings item opens the MaterialPreference screen.
			Intent intent = new Intent(this, MaterialPreference.class);
			startActivity(intent);
			
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	public void showAddAlert(String sharedText) {

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		final View adderView = layoutInflater.inflate(R.layout.adder_layout,
				null);
		final EditText gazeteAdi = (EditText) adderView.findViewById(R.id.isim);
		final EditText gazetelink = (EditText) adderView
				.findViewById(R.id.link);
		final EditText gazetewwwlink = (EditText) adderView
				.findViewById(R.id.desktop_link);
		
		// share functionality
		if ( sharedText != "")
		{
			gazetelink.setText(sharedText);
			gazetewwwlink.setText(sharedText);
		}
		else
		{
			gazetelink.setText("http://");
			gazetewwwlink.setText("http://");
		}
		
		final Spinner gazeteTur = (Spinner) adderView.findViewById(R.id.tur);

		AlertDialogWrapper.Builder alertDialogBuilder = new AlertDialogWrapper.Builder(context);

		// set adder_layout as the view of the dialog
		alertDialogBuilder.setView(adderView);
		
		alertDialogBuilder.setTitle("Add New Link");
		
		alertDialogBuilder.setCancelable(false)
				.setPositiveButton(R.string.positive,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								gazete yeniGazete = new gazete(gazeteAdi
										.getText().toString(), gazetelink
										.getText().toString(), gazetewwwlink
										.getText().toString(),
										"newspaper", gazeteTur
												.getSelectedItem().toString());
								gazeteList = Utils.loadGazeteArray(context);
								gazeteList.add(yeniGazete);
								customGazeteList.add(yeniGazete);
								Utils.saveGazeteArray(context, gazeteList);
								Utils.saveCustomGazeteArray(context, customGazeteList);

								buildCategorizedGazeteList(mTitle == null ? "" : String.valueOf(mTitle));
								runOnUiThread(run);
							}
						})
				.setNegativeButton(R.string.negative,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		 Dialog alertD = alertDialogBuilder.create();
		 alertD.show();
	}
	
	/**
	 * Menu item ids are their indexes in R.array.menu, so onContextItemSelected can map an id
	 * straight back to its label.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		if (v.getId() == R.id.listView) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			menu.setHeaderTitle(gazeteList.get(info.position).getIsim());
			String[] menuItems = getResources().getStringArray(R.array.menu);
			for (int i = 0; i < menuItems.length; i++) {
				menu.add(Menu.NONE, i, i, menuItems[i]);
			}
		}
	}

	/**
	 * Only the adapter's dimensions are updated, with the new screen width and height.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
		
		int w = Utils.getScreenWidth(context);
		int h = Utils.getScreenHeight(context);

		gadapter.setDimen( w,h);

	}
	
	/**
	 * The item id indexes R.array.menu; every choice shows its label as a toast, and only "Delete"
	 * goes on to the confirmation dialog.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int menuItemIndex = item.getItemId();
		String[] menuItems = getResources().getStringArray(R.array.menu);
		String menuItemName = menuItems[menuItemIndex];
		String listItemName = gazeteList.get(info.position).getIsim();

		Toast.makeText(this, menuItemName, Toast.LENGTH_SHORT).show();	
		if (menuItemName.equals("Delete")) {
			
			askForConfirmation(info.position);
			
		} 
		
		return true;
	}

	/**
	 * On confirm, the custom list is emptied and saved before the defaults are rebuilt without
	 * custom entries, so user-added links are gone.
	 */
	public void askForLoadConfirmation() {

		AlertDialogWrapper.Builder alertDialogBuilder = new AlertDialogWrapper.Builder(context);

		alertDialogBuilder.setTitle(R.string.returnToDefaultSettingsTitle);
		alertDialogBuilder.setIcon(R.drawable.ic_warning_grey600_24dp);
		alertDialogBuilder.setMessage(R.string.returnToDefaultSettingsMessage);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton( R.string.positive,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								customGazeteList = new ArrayList<gazete>();
								Utils.saveCustomGazeteArray(context, customGazeteList);
								
								loadDefaultGazeteList();
							}
						})
				.setNegativeButton( R.string.negative,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		 Dialog alertD = alertDialogBuilder.create();
		 alertD.show();
	}
	
	/**
	 * position indexes the displayed list. In Favourites mode the entry leaves the favourite names
	 * and the view, and its stored copies lose the flag but stay stored. Otherwise the name is
	 * removed from favourites, from the custom list if present, and from the stored list, and the
	 * category view is rebuilt.
	 */
	public void askForConfirmation(final int position){

		AlertDialogWrapper.Builder alertDialogBuilder = new AlertDialogWrapper.Builder(context);

		alertDialogBuilder.setTitle(R.string.returnToDefaultSettingsTitle);
		alertDialogBuilder.setIcon(R.drawable.ic_warning_grey600_24dp);
		alertDialogBuilder.setMessage("Seçili içerik silinecek! Devam etmek istiyor musunuz?");

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton( R.string.positive,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								if ( favOn ){

									String name = gazeteList.get(position).getIsim();
									removeFromFavList(name);
									
									gazeteList.remove(position);
									
									ArrayList<gazete> wholeList = Utils.loadGazeteArray(context);
			                        for ( int ind = 0; ind < wholeList.size(); ind++){
										if ( wholeList.get(ind).getIsim().equals(name) ){
											wholeList.get(ind).makeUnfav();
										}
									}
									
									Utils.saveGazeteArray(context, wholeList);
		                            
								}else{
									// The name must be read before gazeteList is reloaded on the
									// next lines, where position stops matching the displayed
									// rows.
									String name = gazeteList.get(position).getIsim();
									
									removeFromFavList(name);									
									gazeteList = Utils.loadGazeteArray(context);
									
									int cindex = findTheGazeteWithTheGivenName(name,customGazeteList);
									if ( cindex != -1 ){
										customGazeteList.remove(cindex);
										Utils.saveCustomGazeteArray(context, customGazeteList);
									}
									
									int index = findTheGazeteWithTheGivenName(name,gazeteList);
									
									gazeteList.remove(index);
									
									Utils.saveGazeteArray(context, gazeteList);
									
									buildCategorizedGazeteList(mTitle == null ? "" : String.valueOf(mTitle));
									
								}
								
								// Both branches end the same way: editing is cleared, the
								// highlight is removed, the list is refreshed and the options menu
								// is rebuilt.
								editState = false;
								gadapter.highlight(-1); 
								runOnUiThread(run);
								((Activity) context).invalidateOptionsMenu();
							}

						})
				.setNegativeButton( R.string.negative,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();							
								
							}

						});

		 Dialog alertD = alertDialogBuilder.create();
		 alertD.show();
	}
	
	/**
	 * Removes only the first matching name; if nothing is saved, nothing is written back.
	 */
	private void removeFromFavList(String name) {
		favList = Utils.loadFavArray(context);
		if ( favList != null ){
			for ( int ind = 0; ind < favList.size(); ind++ ){
				if ( name.equals(favList.get(ind)) ){
					favList.remove(ind);
					break;
				}					
			}
			Utils.saveFavArray(context, favList);
		}				
	}

	/**
	 * The name is added only if absent, and the list is saved in either case; a missing saved list
	 * starts empty.
	 */
	private void addToFavList(String name) {
		favList = Utils.loadFavArray(context);
		if ( favList == null ){
			favList = new ArrayList<String>();
		}

		boolean alreadyIntheList = false;
		for ( int ind = 0; ind < favList.size(); ind++ ){
			if ( name.equals(favList.get(ind)) ){
				alreadyIntheList = true;
				break;
			}
		}
		if ( !alreadyIntheList ){
			favList.add(name);
		}
		
		Utils.saveFavArray(context, favList);	
	}

	/**
	 * Utils builds the default entries, optionally with custom ones, then the saved favourite
	 * names set the flags again.
	 */
	public void buildDefaultGazeteList(boolean withCustom) {
		
		gazeteList = Utils.buildDefaultGazeteList(context,withCustom);
		
		favList = Utils.loadFavArray(context);
		
		updateGazeteListFromFavList();
	}

	/**
	 * gazeteList may be a filtered view, so the two swapped rows are swapped by name in the whole
	 * stored list, which is saved.
	 */
	private void saveSwap(int a, int b) {
		// a and b are displayed indexes after the in-memory swap, so they already hold the swapped
		// entries. For example, moving row 3 up calls saveSwap(2, 3), which swaps those two names'
		// positions in the stored list.
		ArrayList<gazete> wholeList = Utils.loadGazeteArray(context);
		Collections.swap(wholeList, findTheGazeteWithTheGivenName(gazeteList.get(a).getIsim(), wholeList),
				findTheGazeteWithTheGivenName(gazeteList.get(b).getIsim(), wholeList));
		Utils.saveGazeteArray(context, wholeList);
	}

	/**
	 * Returns the first index whose name equals the given name exactly (case-sensitive), or -1.
	 */
	private int findTheGazeteWithTheGivenName(String name, ArrayList<gazete> gList) {
		for (int ind = 0; ind < gList.size(); ind++)
		{
			if (name.equals(gList.get(ind).getIsim())){
				return ind;
			}
		}
		return -1;
	}

	/**
	 * Flags the first entry matching each saved favourite name; names with no entry are skipped.
	 */
	private void updateGazeteListFromFavList() {
		if ( favList != null ){
			for ( int ind = 0; ind < favList.size(); ind++ ){
				int index = findTheGazeteWithTheGivenName(favList.get(ind),gazeteList);
				if ( index != -1){
					gazeteList.get(index).makeFav();
				}
			}
		}
	}

/***** Implementation of PlaceholderFragment **********************************/
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			// The section number goes into the fragment's arguments, which the framework keeps if
			// it recreates the fragment.
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			// attachToRoot is false because the fragment transaction adds the view to the
			// container.
			View rootView = inflater.inflate(R.layout.fragment_main, container,
					false);
			
			return rootView;
		}

		@Override
		public void onAttach(Activity activity) {
			// Forwards the section number to the host so the action bar title follows the drawer
			// choice; the cast requires a MainActivity host.
			super.onAttach(activity);

			( (MainActivity) activity).onSectionAttached( getArguments().getInt(ARG_SECTION_NUMBER));
		}
	}
/**** End of PlaceholderFragment **********************************************/
}
