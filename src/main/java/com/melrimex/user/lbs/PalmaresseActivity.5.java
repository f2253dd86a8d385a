package com.melrimex.user.lbs;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This screen shows stored grade lists for a chosen term or month. Each list is kept as JSON text
 * in one String field per term or month.
 */
public class PalmaresseActivity extends AppCompatActivity {
	
	/**
	 * A single Timer owns one background thread, and its tasks run one after another in schedule
	 * order.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * c1..c4 hold the JSON text for selector indices 1 to 4. An empty string means no data.
	 */
	private String c1 = "";
	private String c2 = "";
	private String c3 = "";
	private String c4 = "";
	/**
	 * The month fields are declared starting at October, but the switch maps them from September:
	 * index 5 is cSept, 6 is cOct, and so on up to 16 for cAout.
	 */
	private String cOct = "";
	private String cNov = "";
	private String cDec = "";
	private String cJan = "";
	private String cFev = "";
	private String cMars = "";
	private String cAvr = "";
	private String cMai = "";
	private String cJuin = "";
	private String cJuil = "";
	private String cAout = "";
	private String cSept = "";
	private HashMap<String, Object> mapDetect = new HashMap<>();
	
	/**
	 * Selector labels. Only a label's position matters to the loader, so this order must follow
	 * the switch mapping.
	 */
	private ArrayList<String> trimes = new ArrayList<>();
	/**
	 * This list backs listview2's adapter. Its size after loading decides whether the totals are
	 * reset to zero.
	 */
	private ArrayList<HashMap<String, Object>> mp_Palmaresse = new ArrayList<>();
	/**
	 * Each parse replaces this reference with a new list, so clearing it before the delay only
	 * affects the previous list.
	 */
	private ArrayList<HashMap<String, Object>> getStudentMoyenneFromPalma = new ArrayList<>();
	private ArrayList<String> AvaliableNotes = new ArrayList<>();
	
	private ListView listview2;
	private EditText edittext2Trimestre;
	private TextView textview11TotalNotes;
	private TextView textview18Moyenne;
	/**
	 * Reassigning this field does not cancel a task that is already scheduled. Each call's task
	 * still runs.
	 */
	private TimerTask timer;
	
	// After a short delay, loads the stored grades of the selected term or month
	// and clears the list and totals when nothing is available.
	public void _detectPalmaAcedem() {
		// These collections are cleared at once, before the delay, so rows from the previous
		// selection are not shown or reused while loading.
		mapDetect.clear();
		// Each no-data path below hides this dialog again.
		_showProgressDialog(true, "", "Loading...");
		getStudentMoyenneFromPalma.clear();
		AvaliableNotes.clear();
		mp_Palmaresse.clear();
		// A new TimerTask is built on every call because a TimerTask cannot be scheduled more than
		// once.
		timer = new TimerTask() {
			@Override
			public void run() {
				// Views and adapters may only be changed on the UI thread. The Timer thread cannot
				// touch them directly.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The selector text's position in trimes picks the data source: 1 to 4 map
						// to c1..c4, 5 to 16 map to the months from cSept through cAout. Text not
						// found gives -1 and, like index 0, falls to default, so nothing is
						// loaded. Reordering trimes changes which data each label loads.
						switch (trimes.indexOf(edittext2Trimestre.getText().toString())) {
							case 1:
								// An empty string means no data is stored for this choice. It is
								// tested before parsing because Gson returns null for empty input,
								// and the size() call below would then throw.
								if (c1.equals("")) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									// An adapter over the now-empty list replaces the old one, so
									// listview2 no longer shows rows from the previous selection.
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								// This parses a JSON array of objects into a list of maps. Gson
								// stores JSON numbers in Object-valued maps as Double, so readers
								// of these maps must not cast values to Integer or Long.
								getStudentMoyenneFromPalma = new Gson().fromJson(c1, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								// A stored "[]" parses to an empty list and is treated the same
								// way as missing data.
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 2:
								if (c2.equals("")) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(c2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 3:
								if (c3.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(c3, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 4:
								if (c4.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(c4, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 5:
								if (cSept.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cSept, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 6:
								if (cOct.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cOct, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 7:
								if (cNov.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cNov, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 8:
								if (cDec.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cDec, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 9:
								if (cJan.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cJan, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 10:
								if (cFev.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cFev, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									break;
								}
								_getStudentMoyenne();
								break;
							case 11:
								if (cMars.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cMars, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 12:
								if (cAvr.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cAvr, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 13:
								if (cMai.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cMai, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 14:
								if (cJuin.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cJuin, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 15:
								if (cJuil.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cJuil, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							case 16:
								if (cAout.equals("")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									_showProgressDialog(false, "", "");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								getStudentMoyenneFromPalma = new Gson().fromJson(cAout, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								_getStudentMoyenne();
								break;
							default:
								break;
						}
						// This runs after every case, including default. mp_Palmaresse was emptied
						// before the delay, so the totals read zero unless something added rows
						// after that.
						if (mp_Palmaresse.size() == 0) {
							// Formatting 0 with "#,##0.00" shows "0.00". A value such as 1234.5
							// would show "1,234.50", with separators taken from the default
							// locale.
							textview11TotalNotes.setText(new DecimalFormat("#,##0.00").format(0L));
							textview18Moyenne.setText(new DecimalFormat("#,##0.00").format(0L));
						}
					}
				});
			}
		};
		// The load runs about 1111 ms later on the Timer's background thread. That is why the body
		// goes through runOnUiThread before touching any view.
		_timer.schedule(timer, (int)(1111));
	}
}
