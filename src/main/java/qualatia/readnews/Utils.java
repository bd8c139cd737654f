/*
 * Stores and restores app state in one private SharedPreferences file: plain strings, lists turned
 * into strings by ObjectSerializer, the installed version code and a last-active timestamp. It
 * also reads the screen size from an Activity's display and builds the built-in catalogue of
 * gazete entries, optionally placed after the user's custom ones. Helpers take the entries' names
 * and sort the entries. The list savers and loaders all go through saveToSharedPreferences and
 * loadFromSharedPreferences, so they share the file named by MyPREFERENCES, and each list lives
 * under its own key. Every write uses commit, so the value is written before the method returns.
 */
package qualatia.readnews;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

/**
 * Holds only static members and keeps no instance state, so callers use the class name directly.
 */
public class Utils {
	 /**
	  * Name of the preferences file that every read and write in this class opens, always in
	  * MODE_PRIVATE, so all the keys below share one file.
	  */
	 public static final String MyPREFERENCES = "MyPrefs" ;
	 /**
	  * Key for the favourites list, stored as the serialized string of an ArrayList<String>.
	  */
	 public static final String MYFAVS = "MyFavourites";
	 /**
	  * Key for the gazete list that saveGazeteArray writes and loadGazeteArray reads.
	  */
	 public static final String MYPAPERS = "MyPapers";
	 /**
	  * Key for an int rather than a string: it is written with putInt and read with getInt, so
	  * reading it through loadFromSharedPreferences would make SharedPreferences throw
	  * ClassCastException.
	  */
	 public static final String MYVERCODE = "MyVersionCode";
	 /**
	  * Key for the user's own gazete list, kept apart from MYPAPERS; buildDefaultGazeteList can
	  * put this list in front of the built-in catalogue.
	  */
	 public static final String MYCUSTOMPAPERS = "MyCustomPapers";
	
	 private static final String PREF_ID_TIME_TRACK = "time_track" ;
	 /**
	  * Key of the long timestamp, in milliseconds since the epoch, that saveTimeStamp writes and
	  * getElapsedTime reads.
	  */
	 private static final String PREF_KEY_LAST_ACTIVE = "last_active" ;
	
	 /**
	  * Threshold in milliseconds: saveTimeStamp rewrites the timestamp only when more than one
	  * second has passed since the stored one.
	  */
	 private static final long MIN_SAVE_TIME = 1000 ;
	 
	
	 /**
	  * The Context must really be an Activity, because the cast below otherwise throws
	  * ClassCastException; the result is the width in pixels of the default display as its metrics
	  * report it.
	  */
	 public static int getScreenWidth(Context context){
		 DisplayMetrics displaymetrics = new DisplayMetrics();
		 ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		 int width = displaymetrics.widthPixels;
		 return width;
	 }
	 /**
	  * Same precondition and lookup as getScreenWidth, returning heightPixels instead.
	  */
	 public static int getScreenHeight(Context context){
		 DisplayMetrics displaymetrics = new DisplayMetrics();
		 ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		 int height = displaymetrics.heightPixels;
		 return height;
	 }
	 
	 /**
	  * Returns the stored string for keyName, or "" when there is none. A missing key is written
	  * as "" on the spot, so after the first call the key always exists. A stored "" and an absent
	  * key look the same to callers, and the list loaders rely on this to return null.
	  */
	 public static String loadFromSharedPreferences(Context context, String keyName){        
         String returnKeyval = "";
         SharedPreferences myPrefs = context.getSharedPreferences
        		 (MyPREFERENCES, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = myPrefs.edit();
         // Passing null as the default is what tells an absent key from a stored empty string; a
         // default of "" could not tell them apart.
         if(myPrefs.getString(keyName, null)==null)
         {
       	  // The editor is committed only on this branch; the else branch just reads.
       	  editor.putString(keyName, "");
       	  editor.commit();
         }
         else
         {
       	  // This default is never used, because the check above has already shown that the key
       	  // holds a string.
       	  returnKeyval = myPrefs.getString(keyName, "");                          
         }
        
         return returnKeyval;
	 }
	 
	 /**
	  * Overwrites any earlier value under keyName. commit writes synchronously, so a load right
	  * after this call sees the new value.
	  */
	 public static void saveToSharedPreferences(Context context, String keyName, String keyvalue){        
         SharedPreferences myPrefs = context.getSharedPreferences
        		 (MyPREFERENCES, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = myPrefs.edit();
         editor.putString(keyName, keyvalue);
         editor.commit();
	 }
	 
	 /**
	  * Turns the whole list into one string with ObjectSerializer and stores it under MYFAVS,
	  * replacing the previous list rather than merging with it.
	  */
	 public static void saveFavArray(Context context, ArrayList<String> array)
	 {
		 String keyvalue;
		 String keyname = MYFAVS;
		 keyvalue = ObjectSerializer.serialize(array);
		 
		 saveToSharedPreferences(context, keyname, keyvalue);
	 }
	 /**
	  * Returns null, not an empty list, when nothing has been saved yet, so callers must check for
	  * null before iterating; otherwise it returns the list that ObjectSerializer rebuilds from
	  * the stored string.
	  */
	 public static ArrayList<String> loadFavArray(Context context)
	 {
		 String keyValue;
		 String keyname = MYFAVS;
		 ArrayList<String> list = null;

		 // Reading an absent key also creates it with "", so the first load leaves an empty MYFAVS
		 // entry in the file.
		 keyValue = loadFromSharedPreferences(context, keyname);
		 
		 // "" is what loadFromSharedPreferences gives for a key that was never saved, so list
		 // stays null on this path.
		 if(keyValue.equals("")){
			 //do nothing
		 }
		 else{
			 // Only the ArrayList part of this cast is checked at runtime; the element type is
			 // not, so a wrong element type shows up only later, where an element is read as a
			 // String.
			 list = (ArrayList<String>) ObjectSerializer.deserialize(keyValue);
		 }
		 return list;
	 }
	 
	 /**
	  * Same scheme as saveFavArray, stored under MYCUSTOMPAPERS.
	  */
	 public static void saveCustomGazeteArray(Context context, ArrayList<gazete> array)
	 {
		 String keyvalue;
		 String keyname = MYCUSTOMPAPERS;
		 keyvalue = ObjectSerializer.serialize(array);
		 saveToSharedPreferences(context, keyname, keyvalue);
	 }
	 
	 /**
	  * Counterpart of saveCustomGazeteArray; like loadFavArray, it returns null when no custom
	  * list was ever saved.
	  */
	 public static ArrayList<gazete> loadCustomGazeteArray(Context context)
	 {
		 String keyValue;
		 String keyname = MYCUSTOMPAPERS;
		 ArrayList<gazete> list = null;
		 
		 keyValue = loadFromSharedPreferences(context, keyname);
		 
		 if(keyValue.equals("")){
			 //do nothing
		 }
		 else{
			 // As in loadFavArray, the gazete element type is not checked by this cast.
			 list = (ArrayList<gazete>) ObjectSerializer.deserialize(keyValue);
		 } 
		 return list;
	 }
	 
	 /**
	  * Stores under MYPAPERS, a different key from the custom list, so saving one list never
	  * touches the other.
	  */
	 public static void saveGazeteArray(Context context, ArrayList<gazete> array)
	 {
		 String keyvalue;
		 String keyname = MYPAPERS;
		 keyvalue = ObjectSerializer.serialize(array);
		 saveToSharedPreferences(context, keyname, keyvalue);
	 }
	 
	 /**
	  * Reads MYPAPERS the same way loadCustomGazeteArray reads its key, returning null when
	  * nothing is stored.
	  */
	 public static ArrayList<gazete> loadGazeteArray(Context context)
	 {
		 String keyValue;
		 String keyname = MYPAPERS;
		 ArrayList<gazete> list = null;
		 
		 keyValue = loadFromSharedPreferences(context, keyname);
		 
		 if(keyValue.equals("")){
			 //do nothing
		 }
		 else{
			 list = (ArrayList<gazete>) ObjectSerializer.deserialize(keyValue);
		 } 
		 return list;
	 }
	 /**
	  * Returns -1 when no version code has been saved; unlike the string loader, it does not
	  * create the key on a miss.
	  */
	 public static int loadVersionCodeFromSharedPreferences(Context context){ 
		 String keyname=MYVERCODE;
         int returnKeyval = -1;
         SharedPreferences myPrefs = context.getSharedPreferences
        		 (MyPREFERENCES, Context.MODE_PRIVATE);
         // getInt throws ClassCastException if this key holds a non-int value; the only writer in
         // this class is saveVersionCodeToSharedPreferences, which uses putInt.
         returnKeyval = myPrefs.getInt(keyname, -1);                            
         return returnKeyval;
	 }
	 /**
	  * Stores verCode with putInt, so later reads must use getInt, as
	  * loadVersionCodeFromSharedPreferences does.
	  */
	 public static void saveVersionCodeToSharedPreferences(Context context, int verCode){
		 String keyname = MYVERCODE;
		 int keyvalue = verCode;
        SharedPreferences myPrefs = context.getSharedPreferences
       		 (MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt(keyname, keyvalue);
        editor.commit();
	 }
	 /**
	  * Asks the PackageManager for the package named by context.getPackageName(), with flags 0,
	  * and returns its versionCode.
	  */
	 public static int getCurrentVersionCode(Context context){
		 PackageInfo pInfo = null;
			try {
				pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// The integer is returned unchanged, so it can be compared directly with the value
			// from loadVersionCodeFromSharedPreferences.
			int versionCode = pInfo.versionCode;
			return versionCode;
	 }
	
	 /**
	  * Records the current time under PREF_KEY_LAST_ACTIVE, but only when more than MIN_SAVE_TIME
	  * ms have passed since the stored time. Example: with 10,000 stored, a call at 10,500 sees
	  * 500 and writes nothing; a call at 11,200 sees 1,200, which is over 1,000, so 11,200 is
	  * stored. With nothing stored, the elapsed time is the whole clock value, so the first call
	  * writes.
	  */
	 public static void saveTimeStamp(Context context)
		{
		 SharedPreferences myPrefs = context.getSharedPreferences
	        		 (MyPREFERENCES, Context.MODE_PRIVATE);
			// The comparison is strict: exactly 1,000 ms after the last write, no new write
			// happens.
			if(getElapsedTime(context) > MIN_SAVE_TIME)
			{
				// getElapsedTime opens the same MyPREFERENCES file on its own, so the check and
				// this write act on the same stored value.
				myPrefs.edit().putLong(PREF_KEY_LAST_ACTIVE, timeNow()).commit() ;
			}
		}
		 
		/**
		 * Milliseconds between now and the stored last-active time. With no stored value, the
		 * default 0 makes this the whole current epoch time in milliseconds; if the device clock
		 * is set back, the result can be negative.
		 */
		public static long getElapsedTime(Context context) {
			SharedPreferences myPrefs = context.getSharedPreferences
	        		 (MyPREFERENCES, Context.MODE_PRIVATE);
			return timeNow() - myPrefs.getLong(PREF_KEY_LAST_ACTIVE, 0);
		}
		 
		/**
		 * Wall-clock time in epoch milliseconds from Calendar, so it follows changes to the device
		 * clock, unlike a monotonic timer.
		 */
		private static long timeNow()
		{
			return Calendar.getInstance().getTimeInMillis();
		}
	 
	/**
	 * Returns the built-in catalogue, appended after the user's saved custom entries when
	 * addCustomPapers is true, and never returns null. The list that loadCustomGazeteArray returns
	 * is the one that gets extended, and nothing here saves it back, so the stored custom list
	 * stays unchanged.
	 */
	public static ArrayList<gazete> buildDefaultGazeteList(Context context, boolean addCustomPapers){
		ArrayList<gazete> gazeteList;
		if(addCustomPapers){
			gazeteList = Utils.loadCustomGazeteArray(context);
			// loadCustomGazeteArray gives null when no custom list was stored, so an empty list
			// takes its place and the adds below cannot hit a null reference.
			if(gazeteList == null){
				gazeteList = new ArrayList<gazete>(); //avoid null pointer
			}
		}
		else{
			gazeteList = new ArrayList<gazete>();
		}
		
		// Entries are added grouped by their fifth argument, in this order: Business,
		// Entertainment, News, Environment, Finance, Food, Health, Magazine, Movies, Newspaper,
		// Science, Shopping, Sports, Technology, Travel, Weather. The list keeps that order until
		// sortList is applied. Each call creates new gazete objects from the same five strings.
		gazeteList.add(new gazete("Businessweek", "http://mobile.businessweek.com/", "http://businessweek.com/", "bbusiness","Business"));
		gazeteList.add(new gazete("Business Insider", "http://businessinsider.com/", "http://businessinsider.com/?unmobile=true/", "binsider","Business"));
		gazeteList.add(new gazete("Entrepreneur", "http://entrepreneur.com/", "http://entrepreneur.com/", "entrep","Business"));
		gazeteList.add(new gazete("Fortune", "http://fortune.com/", "http://fortune.com/", "fortune","Business"));
		gazeteList.add(new gazete("The Atlantic", "http://m.theatlantic.com/", "http://theatlantic.com/", "theatlantic","Business"));
		gazeteList.add(new gazete("Fox Business", "http://www.foxbusiness.com/", "http://www.foxbusiness.com/", "fox_business","Business"));
		gazeteList.add(new gazete("The Wall Street Journal", "http://m.wsj.com/", "http://wsj.com/", "wsj","Business"));
		
		gazeteList.add(new gazete("Buzz Feed", "http://buzzfeed.com/?s=mobile/", "http://buzzfeed.com/", "buzzfeed","Entertainment"));
		gazeteList.add(new gazete("Entertainment Weekly", "http://m.ew.com/", "http://ew.com/", "eweekly","Entertainment"));
		gazeteList.add(new gazete("E-Online", "http://m.eonline.com/", "http://eonline.com/", "eonline","Entertainment"));
		gazeteList.add(new gazete("Hollywood", "http://hollywood.com/", "http://hollywood.com/", "hollywoodcom","Entertainment"));
		gazeteList.add(new gazete("LIFE", "http://life.time.com/", "http://life.time.com/", "timelife","Entertainment"));
		gazeteList.add(new gazete("People", "http://people.com/people/mobile/home/", "http://people.com/?v=desktop/", "people","Entertainment"));
		gazeteList.add(new gazete("Perez Hilton", "http://mobi.perezhilton.com/", "http://perezhilton.com/?ph_desktop_override=1/", "perezhilton","Entertainment"));
		gazeteList.add(new gazete("Pop Sugar", "http://popsugar.com/", "http://popsugar.com/?fullsite=1/", "popsugar","Entertainment"));
		gazeteList.add(new gazete("Radar Online", "http://radaronline.com/", "http://radaronline.com/", "radaronline","Entertainment"));
		gazeteList.add(new gazete("TMZ", "http://m.tmz.com/", "http://tmz.com/", "tmz","Entertainment"));
		gazeteList.add(new gazete("The Hollywood Reporter", "http://m.hollywoodreporter.com/", "http://hollywoodreporter.com/", "thr","Entertainment"));
		
		gazeteList.add(new gazete("ABC News", "http://abcnews.go.com/", "http://abcnews.go.com/", "abc","News"));
		gazeteList.add(new gazete("AFP", "http://us.afpmobile.com/", "http://afp.com/en/home/", "afp","News"));
		gazeteList.add(new gazete("Associated Press", "http://ap.org/", "http://ap.org/", "ap","News"));
		gazeteList.add(new gazete("BBC", "http://m.bbc.com/", "http://bbc.com/", "bbc","News"));
		gazeteList.add(new gazete("Breaking News", "http://breakingnews.com/", "http://breakingnews.com/", "bn","News"));
		gazeteList.add(new gazete("CNN", "http://edition.cnn.com/", "http://edition.cnn.com/index.html?mobile=0/", "cnn","News"));
		gazeteList.add(new gazete("Euro News", "http://euronews.com/", "http://euronews.com/", "euronews","News"));
		gazeteList.add(new gazete("Fox News", "http://m.foxnews.com/", "http://foxnews.com/?nomobile/", "foxnews","News"));
		gazeteList.add(new gazete("MSNBC", "http://msnbc.com/", "http://msnbc.com/", "msnbc","News"));
		gazeteList.add(new gazete("NBC News", "http://nbcnews.com/", "http://nbcnews.com/\t", "nbcnews","News"));
		gazeteList.add(new gazete("NPR", "http://npr.org/", "http://npr.org/", "npr","News"));
		gazeteList.add(new gazete("Reuters", "http://mobile.reuters.com/", "http://reuters.com/", "reuters","News"));	
		gazeteList.add(new gazete("Sky News", "http://news.sky.com/", "http://news.sky.com/", "skynews","News"));
		gazeteList.add(new gazete("The Daily Beast", "http://thedailybeast.com/", "http://thedailybeast.com/", "thedailybeast","News"));
		gazeteList.add(new gazete("The Huffington Post", "http://m.huffpost.com/", "http://huffingtonpost.com/", "thehuffingtonpost","News"));
		
		gazeteList.add(new gazete("Earth Times", "http://earthtimes.org/", "http://earthtimes.org/", "earthtimes","Environment"));
		gazeteList.add(new gazete("Green Peace", "http://m.greenpeace.org/international/en/", "http://greenpeace.org/international/en/", "greenpeace","Environment"));
		gazeteList.add(new gazete("National Geographic", "http://nationalgeographic.com/", "http://nationalgeographic.com/", "national","Environment"));
		gazeteList.add(new gazete("Grist", "http://grist.org/", "http://grist.org/", "grist","Environment"));
		
		gazeteList.add(new gazete("Bloomberg", "http://mobile.bloomberg.com/", "http://bloomberg.com/", "bloomberg","Finance"));
		gazeteList.add(new gazete("CNBC", "http://cnbc.com/", "http://cnbc.com/", "cnbc","Finance"));
		gazeteList.add(new gazete("CNN Money", "http://cnnmoney/mobi/", "http://money.cnn.com/", "cnnmoney","Finance"));
		gazeteList.add(new gazete("Market Watch", "http://marketwatch.com/", "http://marketwatch.com/", "marketwatch","Finance"));
		gazeteList.add(new gazete("Money", "http://time.com/money/", "http://time.com/money/", "money","Finance"));

		gazeteList.add(new gazete("All Recipes", "http://m.allrecipes.com/", "http://allrecipes.com/?sitepref=ar/", "allrecipes","Food"));
		gazeteList.add(new gazete("Delish", "http://delish.com/_mobile/", "http://delish.com/", "delish","Food"));
		gazeteList.add(new gazete("Food", "http://food.com/", "http://food.com/", "food","Food"));
		gazeteList.add(new gazete("Food Network", "http://foodnetwork.com/", "http://foodnetwork.com/", "foodnetwork","Food"));
		gazeteList.add(new gazete("Jamie Oliver", "http://jamieoliver.com/", "http://jamieoliver.com/", "jamieoliver","Food"));
		gazeteList.add(new gazete("Saveur", "http://saveur.com/", "http://saveur.com/", "saveur","Food"));
		gazeteList.add(new gazete("Simply Recipes", "http://simplyrecipes.com/m/", "http://simplyrecipes.com/", "simplyrecipes","Food"));
		gazeteList.add(new gazete("The Kitchn", "http://thekitchn.com/", "http://thekitchn.com/", "thekitchn","Food"));
		gazeteList.add(new gazete("Yummly", "http://yummly.com/", "http://yummly.com/", "yummly","Food"));
		
		gazeteList.add(new gazete("Everyday Health", "http://everydayhealth.com/", "http://everydayhealth.com/", "everydayhealth","Health"));
		gazeteList.add(new gazete("Health", "http://health.com/health/m/", "http://health.com/health/", "health","Health"));
		gazeteList.add(new gazete("Healthline", "http://m.healthline.com/", "http://healthline.com/", "healthline","Health"));
		gazeteList.add(new gazete("Kids Health", "http://m.kidshealth.org/", "http://kidshealth.org/", "kidshealth","Health"));
		gazeteList.add(new gazete("Mayo Clinic", "http://mayoclinic.org/", "http://mayoclinic.org/", "mayoclinic","Health"));
		gazeteList.add(new gazete("Medicine Net", "http://medicine.net/script/main/mobileart.asp/", "http://medicine.net/script/main/hp.asp/", "medicine","Health"));
		gazeteList.add(new gazete("Net Doctor", "http://m.netdoctor.co.uk/", "http://netdoctor.co.uk/", "netdoctor","Health"));
		gazeteList.add(new gazete("NIH", "http://nih.gov/", "http://nih.gov/", "nih","Health"));
		gazeteList.add(new gazete("WebMD", "http://m.webmd.com/", "http://webmd.com/", "webmd","Health"));
		gazeteList.add(new gazete("Yahoo Health", "http://yahoo.com/health/", "http://yahoo.com/health/", "yahooweather","Health"));
		
		gazeteList.add(new gazete("Financial Times", "http://m.ft.cm/", "http://ft.com/", "financialtimes","Magazine"));
		gazeteList.add(new gazete("Forbes", "http://forbes.com/", "http://forbes.com/home_usa/?view=pc/", "forbes","Magazine"));
		gazeteList.add(new gazete("Newsweek", "http://newsweek.com/en/", "http://newsweek.com/en/", "newsweek","Magazine"));
		gazeteList.add(new gazete("Time", "http://time.com/", "http://time.com/", "time","Magazine"));
		gazeteList.add(new gazete("The Economist", "http://economist.com/", "http://economist.com/", "economist","Magazine"));
		gazeteList.add(new gazete("The Nation", "http://m.thenation.com/", "http://thenation.com/", "thenation","Magazine"));
		
		gazeteList.add(new gazete("Fandango", "http://mobile.fandango.com/", "http://fandango.com/?full=1/", "fandango","Movies"));
		gazeteList.add(new gazete("IMDB", "http://m.imdb.com/", "http://imdb.com/?mode=desktop/", "imdb","Movies"));
		gazeteList.add(new gazete("Rotten Tomatoes", "http://rottentomatoes.com/mobile/", "http://rottentomatoes.com/", "rottentomatoes","Movies"));
		gazeteList.add(new gazete("Yahoo Movies", "http://yahoo.com/movies/", "http://yahoo.com/movies/", "yahoomovies","Movies"));

		gazeteList.add(new gazete("Daily Mirror", "http://mirror.co.uk/", "http://mirror.co.uk/", "mirror","Newspaper"));
		gazeteList.add(new gazete("Los Angeles Times", "http://latimes.com/", "http://latimes.com/", "latimes","Newspaper"));
		gazeteList.add(new gazete("Mail Online", "http://dailymail.co.uk/", "http://dailymail.co.uk/", "dailymail","Newspaper"));
		gazeteList.add(new gazete("Newsday", "http://newsday.com/", "http://newsday.com/", "newsday","Newspaper"));
		gazeteList.add(new gazete("NY Daily News", "http://m.nydailynews.com/", "http://nydailynews.com/", "nydailynews","Newspaper"));
		gazeteList.add(new gazete("NY Post", "http://nypost.com/", "http://nypost.com/", "nypost","Newspaper"));
		gazeteList.add(new gazete("The Guardian", "http://theguardian.com/", "http://theguardian.com/", "theguardian","Newspaper"));
		gazeteList.add(new gazete("The Independent", "http://independent.co.uk/", "http://independent.co.uk/", "independent","Newspaper"));
		gazeteList.add(new gazete("The New York Times", "http://mobile.nytimes.com/international/", "http://nytimes.com/international/", "nytimes","Newspaper"));
		gazeteList.add(new gazete("The Telegraph", "http://telegraph.co.uk/", "http://telegraph.co.uk/", "telegraph","Newspaper"));
		gazeteList.add(new gazete("The Times", "http://thetimes.co.uk/", "http://thetimes.co.uk/", "thetimes","Newspaper"));
		gazeteList.add(new gazete("The Washington Post", "http://m.washingtonpost.com/", "http://washingtonpost.com/", "washingtonpost","Newspaper"));
		gazeteList.add(new gazete("USA Today", "http://usatoday.com/", "http://usatoday.com/", "usatoday","Newspaper"));
		
		gazeteList.add(new gazete("Discover Magazine", "http://discovermagazine.com/", "http://discovermagazine.com/", "discovermagazine","Science"));
		gazeteList.add(new gazete("Discovery", "http://m.discovery.com/", "http://discovery.com/", "discovery","Science"));
		gazeteList.add(new gazete("How Stuff Works", "http://howstuffworks.com/", "http://howstuffworks.com/", "howstuffworks","Science"));
		gazeteList.add(new gazete("Live Science", "http://m.livescience.com/", "http://livescience.com/", "livescience","Science"));
		gazeteList.add(new gazete("NASA", "http://mobile.nasa.gov/", "http://nasa.gov/?mobile_redirect=false/", "nasa","Science"));		
		gazeteList.add(new gazete("Nature", "http://nature.com/", "http://nature.com/", "nature","Science"));
		gazeteList.add(new gazete("New Scientist", "http://newscientist.com/", "http://newscientist.com/", "newscientist","Science"));
		gazeteList.add(new gazete("Popular Science", "http://popsci.com/", "http://popsci.com/", "popsci","Science"));
		gazeteList.add(new gazete("Science", "http://m.sciencemag.org/", "http://sciencemag.org/", "sciencemag","Science"));
		gazeteList.add(new gazete("Science Daily", "http://sciencedaily.com/", "http://sciencedaily.com/", "sciencedaily","Science"));
		gazeteList.add(new gazete("Space", "http://m.space.com/", "http://space.com", "space","Science"));
		
		gazeteList.add(new gazete("6PM", "http://6pm.com/", "http://6pm.com/", "sixpm","Shopping"));
		gazeteList.add(new gazete("Ali Express", "http://m.aliexpress.com/", "http://aliexpress.com/?forceredirect=true/", "aliexpress","Shopping"));
		gazeteList.add(new gazete("Amazon", "http://amazon.com/", "http://amazon.com/?ie=UTF8&force-full-site=1/", "amazon","Shopping"));
		gazeteList.add(new gazete("ASOS", "http://m.asos.com/", "http://asos.com/", "asos","Shopping"));
		gazeteList.add(new gazete("Best Buy", "http://bestbuy.com/", "http://bestbuy.com/", "bestbuy","Shopping"));
		gazeteList.add(new gazete("ebay", "http://m.ebay.com/", "http://ebay.com/", "ebay","Shopping"));
		gazeteList.add(new gazete("Groupon", "http://touch.groupon.com/", "http://groupon.com/", "groupon","Shopping"));
		gazeteList.add(new gazete("Macys", "http://m.macys.com/", "http://macys.com/", "macys","Shopping"));
		gazeteList.add(new gazete("Netflix", "http://netflix.com/", "http://netflix.com/", "netflix","Shopping"));
		gazeteList.add(new gazete("Nordstrom", "http://m.shop.nordstrom.com/", "http://shop.nordstrom.com/", "nordstrom","Shopping"));
		gazeteList.add(new gazete("Target", "http://m.target.com/", "http://target.com/?force-full-site=1&full-site-confirm/", "target","Shopping"));
		gazeteList.add(new gazete("Wal-Mart", "http://mobile.walmart.com/", "http://walmart.com/", "walmart","Shopping"));
		gazeteList.add(new gazete("Zappos", "http://m.zappos.com/", "http://zappos.com/", "zappos","Shopping"));

		gazeteList.add(new gazete("BBC Sport", "http://m.bbc.com/sport/", "http://bbc.com/sport/0/", "bbcsport","Sports"));
		gazeteList.add(new gazete("Bleacher Report", "http://m.bleacherreport.com/", "http://bleacherreport.com/", "bleacherreport","Sports"));
		gazeteList.add(new gazete("CBS Sports", "http://mweb.cbssports.com/", "http://cbssports.com/", "cbssports","Sports"));
		gazeteList.add(new gazete("Deadspin", "http://deadspin.com/", "http://deadspin.com/", "deadspin","Sports"));
		gazeteList.add(new gazete("EURO Sport", "http://eurosport.com/", "http://eurosport.com/", "eurosport","Sports"));
		gazeteList.add(new gazete("ESPN", "http://m.espn.go.com/", "http://espn.go.com/", "espn","Sports"));
		gazeteList.add(new gazete("FOX Sports", "http://foxsports.com/", "http://foxsports.com/", "foxsports","Sports"));
		gazeteList.add(new gazete("NBC Sports", "http://m.nbcsports.com/", "http://nbcsports.com/", "nbcsports","Sports"));
		gazeteList.add(new gazete("Rant Sports", "http://rantsports.com/", "http://rantsports.com/", "rantsports","Sports"));
		gazeteList.add(new gazete("SB Nation", "http://sbnation.com/", "http://sbnation.com/", "sbnation","Sports"));
		gazeteList.add(new gazete("Sky Sports", "http://m.skysports.com/", "http://skysports.com/", "skysports","Sports"));
		gazeteList.add(new gazete("Sports Illustrated", "http://si.com/", "http://si.com/", "si","Sports"));
		gazeteList.add(new gazete("Yahoo Sports", "http://sports.yahoo.com/", "http://sports.yahoo.com/", "yahoosports","Sports"));
		
		gazeteList.add(new gazete("Cnet", "http://cnet.com/", "http://cnet.com/", "cnet","Technology"));
		gazeteList.add(new gazete("Digital Trends", "http://digitaltrends.com/", "http://digitaltrends.com/", "digitaltrends","Technology"));
		gazeteList.add(new gazete("Engadget", "http://engadget.com/", "http://engadget.com/", "engadget","Technology"));
		gazeteList.add(new gazete("Gizmodo", "http://gizmodo.com/", "http://gizmodo.com/", "gizmodo","Technology"));
		gazeteList.add(new gazete("GSM Arena", "http://m.gsmarena.com/", "http://gsmarena.com/", "gsmarena","Technology"));
		gazeteList.add(new gazete("Life Hacker", "http://lifehacker.com/", "http://lifehacker.com/", "lifehacker","Technology"));
		gazeteList.add(new gazete("Mashable", "http://mashable.com/", "http://mashable.com/", "mashable","Technology"));
		gazeteList.add(new gazete("PC Mag", "http://mobile.pcmag.com/", "http://pcmag.com/", "pcmag","Technology"));
		gazeteList.add(new gazete("Tech Crunch", "http://techcrunch.com/", "http://techcrunch.com/", "techcrunch","Technology"));
		gazeteList.add(new gazete("Tech Radar", "http://beta.techradar.com/", "http://techradar.com/", "techradar","Technology"));
		gazeteList.add(new gazete("The Verge", "http://theverge.com/", "http://theverge.com/", "theverge","Technology"));
		gazeteList.add(new gazete("Wired", "http://wired.com/", "http://wired.com/", "wired","Technology"));
		gazeteList.add(new gazete("Yahoo Tech", "http://yahoo.com/tech/", "http://yahoo.com/tech/", "yahootech","Technology"));
		
		gazeteList.add(new gazete("Booking", "http://m.booking.com/", "http://booking.com/", "booking","Travel"));
		gazeteList.add(new gazete("Kayak", "http://kayak.com/", "http://kayak.com/", "kayak","Travel"));
		gazeteList.add(new gazete("Lonely Planet", "http://lonelyplanet.com/", "http://lonelyplanet.com/", "lonelyplanet","Travel"));
		gazeteList.add(new gazete("Orbitz", "http://orbitz.com/", "http://orbitz.com/", "orbitz","Travel"));
		gazeteList.add(new gazete("Trip Advisor", "http://tripadvisor.com/", "http://tripadvisor.com/", "tripadvisor","Travel"));
		gazeteList.add(new gazete("Yahoo Travel", "http://yahoo.com/travel/", "http://yahoo.com/travel/", "yahootravel","Travel"));
		
		gazeteList.add(new gazete("Accuweather", "http://m.accuweather.com/", "http://accuweather.com/", "accuweather","Weather"));
		gazeteList.add(new gazete("Weather", "http://m.weather.com/", "http://weather.com/", "weather","Weather"));
		gazeteList.add(new gazete("Weather Underground", "http://wunderground.com/", "http://wunderground.com/", "wunderground","Weather"));
		gazeteList.add(new gazete("Yahoo Weather", "http://yahoo.com/weather/", "http://yahoo.com/weather/", "yahooweather","Weather"));

		// Custom entries, if any, come first, followed by the built-in ones in the order added
		// above; nothing removes duplicates, so a custom entry that matches a built-in one appears
		// twice.
		return gazeteList;
	}
	
	/**
	 * Maps each gazete to its getIsim value in the same order, so index i of the result matches
	 * index i of the input. An empty input gives an empty list; a null input throws
	 * NullPointerException at size().
	 */
	public static ArrayList<String> gazete2StringArray(ArrayList<gazete> gazeteList){
        ArrayList<String> gazeteNameList = new ArrayList<String>();
        for(int i=0; i<gazeteList.size(); i++){
                gazeteNameList.add(gazeteList.get(i).getIsim());
        }
        return gazeteNameList;
	}
	
	
	//arraylist of type gazete can be sorted this way.
	public static ArrayList<gazete> sortList(ArrayList<gazete> al) {
	 
	    // Sorts the given list in place by gazete.compareTo and returns the same list object, not
	    // a copy. Collections.sort is stable, so entries that compare equal keep their current
	    // relative order, for example custom entries ahead of equal built-in ones from
	    // buildDefaultGazeteList.
	    Collections.sort(al,
	    	  new Comparator<gazete>(){
	 // Collections.sort never calls the comparator's equals, so this override has no effect on the
	 // resulting order.
	 @Override
	public boolean equals(Object other) {
		return false;
	}
	 @Override
	 public int compare(gazete lhs, gazete rhs) {
		// The order is whatever gazete.compareTo defines: a negative result puts lhs before rhs, a
		// positive one puts it after, and zero leaves the pair in its existing order.
		return lhs.compareTo(rhs);
	}  
	 }
	    );
	   // Callers may ignore this return value, because al itself is already sorted.
	   return al;
		}
}
