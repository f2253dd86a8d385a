package com.melrimex.user.lbs;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for entering one student's notes per discipline. A note may not exceed the discipline's
 * coefficient, each discipline takes one note, the note list can be searched, and subjects still
 * without a note are offered in a picker behind a confirmation dialog.
 */
public class PalmaresseActivity extends AppCompatActivity {

	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private ChildEventListener _discipline2_child_listener;
	private DrawerLayout _drawer;
	private CircleImageView _drawer_circleimageview1;
	private LinearLayout _drawer_container;
	private EditText _drawer_edittext1;
	private ImageView _drawer_imageview1Close;
	private ImageView _drawer_imageview71;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_linear49;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear53;
	private LinearLayout _drawer_linear55;
	private LinearLayout _drawer_linear6;
	private TextView _drawer_textview2Name;
	private FloatingActionButton _fab;
	private ChildEventListener _k1_child_listener;
	private ChildEventListener _k2_child_listener;
	private ChildEventListener _k3_child_listener;
	private ChildEventListener _l1_child_listener;
	private ChildEventListener _l2_child_listener;
	private ChildEventListener _l3_child_listener;
	private ChildEventListener _l4_child_listener;
	private ChildEventListener _l5_child_listener;
	private ChildEventListener _l6_child_listener;
	private ChildEventListener _l7_child_listener;
	private ChildEventListener _l8_child_listener;
	private ChildEventListener _l9_child_listener;
	private ChildEventListener _lns1_child_listener;
	private ChildEventListener _lns2_child_listener;
	private ChildEventListener _lns3_child_listener;
	private ChildEventListener _lns4_child_listener;
	private ChildEventListener _palmastate_child_listener;
	private ChildEventListener _rpalma_child_listener;
	private Toolbar _toolbar;
	private SharedPreferences adm;
	private AdView adview1;
	private SharedPreferences autoclass;
	private Button button1;
	private CircleImageView circleimageview1;
	private SharedPreferences design;
	private AlertDialog.Builder dialog;
	private EditText edittext1;
	private EditText edittext1Annee1;
	private EditText edittext2Trimestre;
	private TextView edittext3Class;
	private EditText edittext3Note;
	private ImageView imageview13;
	private ImageView imageview14;
	private ImageView imageview2;
	private ImageView imageview5;
	private ImageView imageview69;
	private ImageView imageview7;
	private ImageView imageview70;
	private ImageView imageview71;
	private ImageView imageview8;
	private ImageView imageview9;
	private SharedPreferences infoS;
	private LinearLayout linear1;
	private LinearLayout linear10;
	private LinearLayout linear12WraperStudentInfo;
	private LinearLayout linear137;
	private LinearLayout linear138;
	private LinearLayout linear139;
	private LinearLayout linear14;
	private LinearLayout linear141;
	private LinearLayout linear142;
	private LinearLayout linear15;
	private LinearLayout linear17DataBind;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private LinearLayout linear7A;
	private LinearLayout linear8B;
	private LinearLayout linear9C;
	private ListView listview2;
	private SharedPreferences professeur;
	private SharedPreferences resdata;
	private Spinner spinner1;
	private Spinner spinner2;
	private Spinner spinner3;
	private Spinner spinner4;
	private TextView textview11TotalNotes;
	private TextView textview13;
	private TextView textview14;
	private TextView textview15TotalCoefficient;
	private TextView textview16;
	private TextView textview17;
	private TextView textview17NoteSur;
	private TextView textview17TrakMatiere;
	private TextView textview18Moyenne;
	private TextView textview19;
	private TextView textview1Nam;
	private TextView textview2Discipl;
	private TextView textview3ButtonAdd;
	private TextView textview5;
	private TextView textview7;
	private TextView textview79;
	private TextView textview9;
	/**
	 * Holds only the most recent task; earlier ones stay scheduled on _timer and still run.
	 */
	private TimerTask timer;
	private LinearLayout vscroll1;

	/**
	 * One Timer means one background thread: its tasks run in order and never on the UI thread.
	 */
	private Timer _timer = new Timer();

	/**
	 * Stays 0 until spinner1 reports a selection. While it is 0, any positive note typed into
	 * edittext3Note is cleared, since for example 5 > 0.
	 */
	private double getSelectedDisciplineCoefficient = 0;
	private String getPalmaKey = "";
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * length and number are doubles used as loop counters and cast to int at each use; doubles
	 * hold whole numbers of any list size exactly.
	 */
	private double length = 0;
	private double number = 0;
	private String value = "";
	private String value2 = "";
	private String value3 = "";
	/**
	 * JSON of the full note list; the search watcher parses it again on every keystroke.
	 */
	private String save = "";
	/**
	 * Counts from 1 in the missing-subject loop; counter - 1 is the index checked.
	 */
	private double missingNoteCounter = 0;
	private String acade = "";
	private String keyData = "";
	private String c1 = "";
	private String c2 = "";
	private String c3 = "";
	private String c4 = "";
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

	/**
	 * Binds views, opens the preference files and wires the listeners. The action bar and drawer
	 * toggle need _toolbar first, and every listener below relies on the views found above, so the
	 * binding must stay ahead of them. The Firebase listeners are attached as soon as each one is
	 * built.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = (AppBarLayout) findViewById(R.id._app_bar);
		_coordinator = (CoordinatorLayout) findViewById(R.id._coordinator);
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// setSupportActionBar must come before getSupportActionBar, which returns null until a bar
		// has been set.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		_fab = (FloatingActionButton) findViewById(R.id._fab);
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// syncState matches the toggle icon to the drawer's current open or closed state.
		_toggle.syncState();
		// Drawer views are looked up through _nav_view because ids such as linear1,
		// circleimageview1, imageview71 and edittext1 are used both on the page and in the drawer;
		// a lookup on the activity could return the page's copy instead.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);

		vscroll1 = (LinearLayout) findViewById(R.id.vscroll1);
		linear142 = (LinearLayout) findViewById(R.id.linear142);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear12WraperStudentInfo = (LinearLayout) findViewById(R.id.linear12WraperStudentInfo);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		linear141 = (LinearLayout) findViewById(R.id.linear141);
		linear137 = (LinearLayout) findViewById(R.id.linear137);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear139 = (LinearLayout) findViewById(R.id.linear139);
		imageview71 = (ImageView) findViewById(R.id.imageview71);
		imageview70 = (ImageView) findViewById(R.id.imageview70);
		imageview69 = (ImageView) findViewById(R.id.imageview69);
		textview79 = (TextView) findViewById(R.id.textview79);
		linear138 = (LinearLayout) findViewById(R.id.linear138);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview1Nam = (TextView) findViewById(R.id.textview1Nam);
		circleimageview1 = (CircleImageView) findViewById(R.id.circleimageview1);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		linear8B = (LinearLayout) findViewById(R.id.linear8B);
		linear7A = (LinearLayout) findViewById(R.id.linear7A);
		linear9C = (LinearLayout) findViewById(R.id.linear9C);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		edittext2Trimestre = (EditText) findViewById(R.id.edittext2Trimestre);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		textview5 = (TextView) findViewById(R.id.textview5);
		edittext1Annee1 = (EditText) findViewById(R.id.edittext1Annee1);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview7 = (TextView) findViewById(R.id.textview7);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		edittext3Class = (TextView) findViewById(R.id.edittext3Class);
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		linear17DataBind = (LinearLayout) findViewById(R.id.linear17DataBind);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		edittext3Note = (EditText) findViewById(R.id.edittext3Note);
		textview17NoteSur = (TextView) findViewById(R.id.textview17NoteSur);
		textview3ButtonAdd = (TextView) findViewById(R.id.textview3ButtonAdd);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		textview2Discipl = (TextView) findViewById(R.id.textview2Discipl);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		button1 = (Button) findViewById(R.id.button1);
		spinner4 = (Spinner) findViewById(R.id.spinner4);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		textview17TrakMatiere = (TextView) findViewById(R.id.textview17TrakMatiere);
		listview2 = (ListView) findViewById(R.id.listview2);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		textview13 = (TextView) findViewById(R.id.textview13);
		textview11TotalNotes = (TextView) findViewById(R.id.textview11TotalNotes);
		textview14 = (TextView) findViewById(R.id.textview14);
		textview15TotalCoefficient = (TextView) findViewById(R.id.textview15TotalCoefficient);
		textview19 = (TextView) findViewById(R.id.textview19);
		textview18Moyenne = (TextView) findViewById(R.id.textview18Moyenne);
		textview17 = (TextView) findViewById(R.id.textview17);
		textview16 = (TextView) findViewById(R.id.textview16);
		_drawer_linear49 = (LinearLayout) _nav_view.findViewById(R.id.linear49);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear6 = (LinearLayout) _nav_view.findViewById(R.id.linear6);
		_drawer_container = (LinearLayout) _nav_view.findViewById(R.id.container);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_linear5 = (LinearLayout) _nav_view.findViewById(R.id.linear5);
		_drawer_circleimageview1 = (CircleImageView) _nav_view.findViewById(R.id.circleimageview1);
		_drawer_imageview1Close = (ImageView) _nav_view.findViewById(R.id.imageview1Close);
		_drawer_textview2Name = (TextView) _nav_view.findViewById(R.id.textview2Name);
		_drawer_linear55 = (LinearLayout) _nav_view.findViewById(R.id.linear55);
		_drawer_linear53 = (LinearLayout) _nav_view.findViewById(R.id.linear53);
		_drawer_edittext1 = (EditText) _nav_view.findViewById(R.id.edittext1);
		_drawer_imageview71 = (ImageView) _nav_view.findViewById(R.id.imageview71);
		// Mode 0 is Context.MODE_PRIVATE. Keys read below are "id", "photo", "nom complet",
		// "classe" and "annee academique" from autoclass, "trimes" from resdata and "ID" from
		// infoS; the id key differs in case between autoclass and infoS.
		autoclass = getSharedPreferences("autoclass", 0);
		resdata = getSharedPreferences("resdata", 0);
		dialog = new AlertDialog.Builder(this);
		adm = getSharedPreferences("adm", 0);
		design = getSharedPreferences("design", 0);
		infoS = getSharedPreferences("infoS", 0);
		professeur = getSharedPreferences("professeur", 0);

		linear137.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});

		linear139.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Closes the drawer when it is open and opens it otherwise, so one control serves
				// both.
				if (_drawer.isDrawerOpen(GravityCompat.START)) {
					_drawer.closeDrawer(GravityCompat.START);
				}
				else {
					_drawer.openDrawer(GravityCompat.START);
				}
			}
		});

		imageview71.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The list is reduced to one row per "Discipline" value, and the adapter must be
				// notified afterwards or the view keeps showing the old rows.
				_RemoveDuplicate(mp_Palmaresse, "Discipline");
				((BaseAdapter) listview2.getAdapter()).notifyDataSetChanged();
			}
		});

		imageview70.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_showProgressDialog(true, "", "Removing duplicate data..");
				_uploadNoteToDefinedPalma();
			}
		});

		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});

		linear8B.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The whole row forwards its click to spinner2, so a tap anywhere on it opens the
				// trimester list.
				spinner2.performClick();
			}
		});

		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// Position 0 is skipped as a header. The trimester is saved by index, not by name:
				// choosing position 2 stores "2" under "trimes" and writes trimes.get(2) into
				// edittext2Trimestre.
				if (_position != 0) {
					edittext2Trimestre.setText(trimes.get(_position));
					// commit writes synchronously, so the value is stored before any later read of
					// "trimes" in this screen.
					resdata.edit().putString("trimes", String.valueOf((long)(_position))).commit();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
			}
		});

		edittext1Annee1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _start, int _before, int _count) {
				final String _charSeq = _param1.toString();
				// acade follows the field on every change, spaces included, until the delayed task
				// stores the cleaned text.
				acade = _charSeq;
				if (_charSeq.contains(" ")) {
					// strip the spaces a moment later, once the typing has settled
					_showProgressDialog(true, "Glitch detected", "Correction en cours...");
					// The task runs on the thread of _timer, so the view update is posted with
					// runOnUiThread; Android views may only be changed on the UI thread.
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Setting the text runs this watcher again; the cleaned text
									// has no spaces, so no further task is scheduled. Every
									// earlier change that held a space scheduled its own task
									// carrying the text of that moment, and the tasks run one
									// after another on the single thread of _timer, so the last
									// one to run decides the field.
									edittext1Annee1.setText(_charSeq.replace(" ", ""));
									acade = _charSeq.replace(" ", "");
									_showProgressDialog(false, "", "");
								}
							});
						}
					};
					// The progress dialog stays up for the 3000 ms until the task hides it.
					_timer.schedule(timer, (int)(3000));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _start, int _count, int _after) {
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});

		edittext3Class.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _start, int _before, int _count) {
				final String _charSeq = _param1.toString();
				// Only an exact match with an entry of ListeClass attaches a listener. Index 0 and
				// a class not in the list (-1) fall to default and attach nothing; indexes 1 to 13
				// each select one listener.
				switch (ListeClass.indexOf(_charSeq)) {
					case 1:
						l1.addChildEventListener(_l1_child_listener);
						SketchwareUtil.showMessage(getApplicationContext(), "0");
					break;
					case 2:
						l2.addChildEventListener(_l2_child_listener);
						SketchwareUtil.showMessage(getApplicationContext(), "1");
					break;
					case 3:
						l3.addChildEventListener(_l3_child_listener);
						SketchwareUtil.showMessage(getApplicationContext(), "2");
					break;
					case 4:
						l4.addChildEventListener(_l4_child_listener);
					break;
					case 5:
						l5.addChildEventListener(_l5_child_listener);
					break;
					case 6:
						l6.addChildEventListener(_l6_child_listener);
					break;
					case 7:
						l7.addChildEventListener(_l7_child_listener);
					break;
					case 8:
						l8.addChildEventListener(_l8_child_listener);
					break;
					case 9:
						l9.addChildEventListener(_l9_child_listener);
						SketchwareUtil.showMessage(getApplicationContext(), "8");
					break;
					case 10:
						lns1.addChildEventListener(_lns1_child_listener);
						SketchwareUtil.showMessage(getApplicationContext(), "9");
					break;
					case 11:
						lns2.addChildEventListener(_lns2_child_listener);
					break;
					case 12:
						lns3.addChildEventListener(_lns3_child_listener);
					break;
					case 13:
						lns4.addChildEventListener(_lns4_child_listener);
					break;
					default:
					break;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _start, int _count, int _after) {
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});

		linear15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The whole row opens the discipline list of spinner1.
				spinner1.performClick();
			}
		});

		edittext3Note.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _start, int _before, int _count) {
				final String _charSeq = _param1.toString();
				// Text that does not parse as a number, such as "-" or a comma decimal like
				// "12,5", throws inside the try and is left in the field unchecked; the add step
				// later turns the comma into a dot. A note equal to the coefficient passes, so
				// with a coefficient of 20, "20" stays and "20.5" is cleared. Clearing the field
				// calls this watcher again with an empty string, which the first test stops.
				try {
					// a note may not exceed the coefficient of the selected discipline
					if (!_charSeq.equals("") && Double.parseDouble(_charSeq) > getSelectedDisciplineCoefficient) {
						SketchwareUtil.showMessage(getApplicationContext(), "Note invalide!");
						edittext3Note.setText("");
					}
				} catch (Exception e) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _start, int _count, int _after) {
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});

		textview3ButtonAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (!edittext3Note.getText().toString().equals("")) {
					// A discipline can hold only one note. The name shown in textview2Discipl is
					// looked up in AvaliableNotes, and a hit shows the error dialog instead of
					// adding a row.
					if (!AvaliableNotes.contains(textview2Discipl.getText().toString())) {
						_showProgressDialog(true, "", "Traitement...");
						calendar = Calendar.getInstance();
						mapDetect = new HashMap<>();
						mapDetect.put("Discipline", textview2Discipl.getText().toString());
						// The coefficient is stored as a whole-number string, so a coefficient of
						// 2.5 is saved as "2".
						mapDetect.put("Coefficient", String.valueOf((long)(getSelectedDisciplineCoefficient)));
						// Notes are stored with a dot decimal, so "12,5" becomes "12.5" and the
						// stored text parses as a double.
						mapDetect.put("Note", edittext3Note.getText().toString().replace(",", "."));
						mapDetect.put("Key", "ICTECH");
						mp_Palmaresse.add(mapDetect);
						// Clearing the field fires the note watcher with an empty string, which it
						// ignores.
						edittext3Note.setText("");
						_uploadNoteToDefinedPalma();
					}
					else {
						dialog.setTitle("Erreur!");
						dialog.setMessage("Cette note a \u00e9t\u00e9 d\u00e9j\u00e0 prise!");
						dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								// Reopens the discipline picker so another subject can be chosen,
								// and clears the rejected note.
								spinner1.performClick();
								edittext3Note.setText("");
							}
						});
						dialog.create().show();
					}
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Veuillez ajouter une note");
				}
			}
		});

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// spinner1 must list disciplines in the same order as mp_matieres, since the
				// selected position indexes straight into it. Entries there use the lowercase keys
				// "coefficient" and "discipline", unlike the capitalised keys of the note rows.
				// The label truncates the coefficient, so 20.0 shows as "Sur:20" and 2.5 as
				// "Sur:2".
				getSelectedDisciplineCoefficient = Double.parseDouble(mp_matieres.get(_position).get("coefficient").toString());
				textview17NoteSur.setText("Sur:".concat(String.valueOf((long)(getSelectedDisciplineCoefficient))));
				textview2Discipl.setText(mp_matieres.get(_position).get("discipline").toString());
			}

			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
			}
		});

		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _start, int _before, int _count) {
				final String _charSeq = _param1.toString();
				try {
					// The list is parsed again from the JSON in save on every keystroke, so each
					// query filters the full saved set rather than the previous result, and
					// deleting characters brings rows back. An empty query keeps every row. Any
					// failure while parsing or reading the rows, such as a row without a
					// Discipline, Coefficient or Note entry, ends in the "No data" message;
					// mp_Palmaresse then keeps whatever was assigned before the failure.
					mp_Palmaresse = new Gson().fromJson(save, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					if (_charSeq.length() > 0) {
						// walk the list backwards so removals keep the remaining indexes valid
						length = mp_Palmaresse.size();
						number = length - 1;
						// length is taken once before any removal, so the loop runs exactly the
						// original row count while number counts down from the last index to 0.
						// Example: with 4 rows the indexes visited are 3, 2, 1 and 0, and removing
						// row 2 does not shift rows 1 and 0, which are still to come.
						for (int _repeat = 0; _repeat < (int)(length); _repeat++) {
							value = mp_Palmaresse.get((int)number).get("Discipline").toString();
							value2 = mp_Palmaresse.get((int)number).get("Coefficient").toString();
							value3 = mp_Palmaresse.get((int)number).get("Note").toString();
							// A row stays when the query appears, ignoring case, in any of its
							// three fields. Example: the query "ma" keeps a row whose discipline
							// contains "Ma", and "2" keeps any row whose coefficient or note
							// contains a 2, such as a note of "12".
							if (!value.toLowerCase().contains(_charSeq.toLowerCase()) && !value2.toLowerCase().contains(_charSeq.toLowerCase()) && !value3.toLowerCase().contains(_charSeq.toLowerCase())) {
								mp_Palmaresse.remove((int)(number));
							}
							number--;
						}
					}
					listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
					((BaseAdapter) listview2.getAdapter()).notifyDataSetChanged();
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "No data");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _start, int _count, int _after) {
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});

		linear31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The row forwards to button1, so both run the same missing-subject check.
				button1.performClick();
			}
		});

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_showProgressDialog(true, "", "Traitement en cours...");
				// All three lists are rebuilt on every press, so nothing from an earlier press
				// survives. missingMatieres and missingMatieresCoefficient stay parallel, and both
				// are one entry shorter than missingMatieresTemporary because of its header.
				missingMatieres.clear();
				missingMatieresCoefficient.clear();
				missingMatieresTemporary.clear();
				missingNoteCounter = 0;
				// first entry is the spinner header, the missing subjects follow it
				missingMatieresTemporary.add("Note(s) manquante(s)");
				// missingNoteCounter runs from 1 up to the size of availableMatieres, and counter
				// - 1 is the index being checked. availableMatieres and availableMatieresCoeff
				// must have the same length and order. With an empty availableMatieres the body
				// never runs, so spinner4 is not rebuilt and the progress dialog opened above
				// stays shown.
				while (availableMatieres.size() > missingNoteCounter) {
					missingNoteCounter++;
					if (!AvaliableNotes.contains(availableMatieres.get((int)(missingNoteCounter - 1)))) {
						// Each spinner label joins the name and the truncated coefficient; a
						// subject with coefficient 3.0 shows as its name followed by ":3".
						missingMatieresTemporary.add(availableMatieres.get((int)(missingNoteCounter - 1)).concat(":".concat(String.valueOf((long)(availableMatieresCoeff.get((int)(missingNoteCounter - 1)).doubleValue())))));
						missingMatieres.add(availableMatieres.get((int)(missingNoteCounter - 1)));
						missingMatieresCoefficient.add(Double.valueOf(availableMatieresCoeff.get((int)(missingNoteCounter - 1)).doubleValue()));
					}
					// The spinner is built and opened only once the last subject has been checked,
					// and this is also what ends the loop.
					if (availableMatieres.size() == missingNoteCounter) {
						spinner4.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, missingMatieresTemporary));
						// Selecting the header keeps the listener on spinner4 from treating the
						// rebuild as a choice, since position 0 is ignored there.
						spinner4.setSelection((int)(0));
						_showProgressDialog(false, "", "");
						spinner4.performClick();
						break;
					}
				}
			}
		});

		spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// Position 0 is the header. Position p maps to missingMatieres.get(p - 1) and
				// missingMatieresCoefficient.get(p - 1); for example the first missing subject
				// sits at position 1 and at index 0.
				if (_position != 0) {
					dialog.setMessage("En appuyant sur cette mati\u00e8re 0 sera alleguer automatiquement pour cette \u00e9l\u00e8ve en question \u00eates-vous s\u00fbre?");
					dialog.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							_showProgressDialog(true, "", "Traitement...");
							calendar = Calendar.getInstance();
							getPalmaKey = "";
							map = new HashMap<>();
							map.put("ID", autoclass.getString("id", ""));
							map.put("Photo", autoclass.getString("photo", ""));
							map.put("Nom complet", autoclass.getString("nom complet", ""));
							map.put("Classe", autoclass.getString("classe", ""));
							map.put("Annee academique", autoclass.getString("annee academique", ""));
							map.put("Discipline", missingMatieres.get(_position - 1));
							map.put("Coefficient", String.valueOf((long)(missingMatieresCoefficient.get(_position - 1).doubleValue())));
							map.put("Note", "0");
							map.put("Trimestre", resdata.getString("trimes", ""));
							// hh is a 12-hour clock, so the trailing a marker is what tells
							// morning from afternoon. Day and month names follow the device's
							// default locale.
							map.put("Date track", new SimpleDateFormat("E, dd/MMM/yyyy hh:mm:ss a").format(calendar.getTime()));
							// keyTrack joins the student id, the academic year with its dashes
							// removed and the trimester's index in trimes. Example: id "S7", year
							// "ab-cd" and the third entry of trimes give "S7abcd2". Text in
							// edittext2Trimestre that is not found in trimes adds "-1" instead.
							map.put("keyTrack", autoclass.getString("id", "").concat(autoclass.getString("annee academique", "").replace("-", "").concat(String.valueOf((long)(trimes.indexOf(edittext2Trimestre.getText().toString()))))));
							map.put("Key", getPalmaKey);
							map.clear();
							edittext3Note.setText("");
							SketchwareUtil.showMessage(getApplicationContext(), "Success");
							_disciplineTraker();
						}
					});
					dialog.setNegativeButton("Non", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
						}
					});
					dialog.create().show();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
			}
		});

		listview2.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView _view, int _scrollState) {
			}

			@Override
			public void onScroll(AbsListView _view, int _firstVisibleItem, int _visibleItemCount, int _totalItemCount) {
			}
		});

		listview2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> _param1, View _param2, int _position, long _id) {
				keyData = "";
				map = new HashMap<>();
				map.put("discipline", mp_Palmaresse.get(_position).get("Discipline").toString());
				map.put("coefficient", mp_Palmaresse.get(_position).get("Coefficient").toString());
				map.put("key", keyData);
				map.put("annee academique", edittext1Annee1.getText().toString());
				map.put("classe", edittext3Class.getText().toString());
				map.clear();
				SketchwareUtil.showMessage(getApplicationContext(), "Done");
				// Returning true consumes the long press, so no normal item click follows it.
				return true;
			}
		});

		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The floating button reuses the drawer toggle of linear139, opening or closing
				// the drawer.
				linear139.performClick();
			}
		});

		// This listener and the copies registered after it share one body. Only the child whose
		// key equals the "ID" saved in infoS is read. All sixteen Controle fields must be present:
		// a missing one makes get return null and toString throw. Every copy writes the same c1 to
		// cAout fields, so whichever listener fires last sets them.
		_l1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			// Same reads as onChildAdded, so an edit to the student's entry replaces the stored
			// values.
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		// Attached as soon as it is built, so the existing children arrive through onChildAdded
		// shortly after.
		l1.addChildEventListener(_l1_child_listener);

		// Same body as _l1_child_listener; a change to the fields read must be made in every copy,
		// down to _k3_child_listener.
		_l2_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l2.addChildEventListener(_l2_child_listener);

		_l3_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l3.addChildEventListener(_l3_child_listener);

		_l4_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l4.addChildEventListener(_l4_child_listener);

		_l5_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l5.addChildEventListener(_l5_child_listener);

		_l6_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l6.addChildEventListener(_l6_child_listener);

		_l7_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l7.addChildEventListener(_l7_child_listener);

		_l8_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l8.addChildEventListener(_l8_child_listener);

		_l9_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		l9.addChildEventListener(_l9_child_listener);

		_lns1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		lns1.addChildEventListener(_lns1_child_listener);

		_lns2_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		lns2.addChildEventListener(_lns2_child_listener);

		_lns3_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		lns3.addChildEventListener(_lns3_child_listener);

		_lns4_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		lns4.addChildEventListener(_lns4_child_listener);

		_discipline2_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		discipline2.addChildEventListener(_discipline2_child_listener);

		_k1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		k1.addChildEventListener(_k1_child_listener);

		_k2_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		k2.addChildEventListener(_k2_child_listener);

		_k3_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(infoS.getString("ID", ""))) {
					c1 = _childValue.get("Controle1").toString();
					c2 = _childValue.get("Controle2").toString();
					c3 = _childValue.get("Controle3").toString();
					c4 = _childValue.get("Controle4").toString();
					cSept = _childValue.get("ControleSeptembre").toString();
					cOct = _childValue.get("ControleOctobre").toString();
					cNov = _childValue.get("ControleNovembre").toString();
					cDec = _childValue.get("ControleDecembre").toString();
					cJan = _childValue.get("ControleJanvier").toString();
					cFev = _childValue.get("ControleFevrier").toString();
					cMars = _childValue.get("ControleMars").toString();
					cAvr = _childValue.get("ControleAvril").toString();
					cMai = _childValue.get("ControleMai").toString();
					cJuin = _childValue.get("ControleJuin").toString();
					cJuil = _childValue.get("ControleJuillet").toString();
					cAout = _childValue.get("ControleAout").toString();
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		k3.addChildEventListener(_k3_child_listener);

		_palmastate_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		palmastate.addChildEventListener(_palmastate_child_listener);

		_rpalma_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		rpalma.addChildEventListener(_rpalma_child_listener);
	}
}
