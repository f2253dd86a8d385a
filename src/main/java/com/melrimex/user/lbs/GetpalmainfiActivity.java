/*
 * Lets a teacher pull the pupil records of their own class for one academic year, optionally
 * narrowed to one room, and hands the result to PalmaresseActivity. On start, initializeLogic
 * reads the discipline2 node once and caches it as JSON under "coef" in infoS. It then fills the
 * room and class lists that the spinner and the button read. The button validates the year field
 * and maps the stored class name "cla" to one of thirteen database nodes, and _getClass reads that
 * node once. _getClass filters the records by year, and also by room when salleState is "true",
 * and fills missing fields with defaults. It stores the list as JSON under "student" in the design
 * preferences before starting the next screen. The checkbox toggles salleState, and _getClass
 * checks it when the data arrives.
 */
package com.melrimex.user.lbs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The activity finishes itself both after a successful hand-off to PalmaresseActivity and on back,
 * so this screen does not stay under the next one.
 */
public class GetpalmainfiActivity extends AppCompatActivity {
	
	/**
	 * Root that _TransitionManager animates when the room checkbox is ticked, so cardview2 slides
	 * into view rather than appearing at once.
	 */
	private LinearLayout linear1;
	private ImageView imageview1;
	private TextView textview1;
	private CardView cardview1;
	private LinearLayout linear5;
	private CardView cardview2;
	private Button button1;
	private LinearLayout linear3;
	private ImageView imageview2;
	/**
	 * Its text is compared by exact string equality with each record's "Annee academique".
	 * initializeLogic adds a 9-character LengthFilter, and the button demands exactly 9
	 * characters, so shorter entries are refused and longer ones cannot be typed.
	 */
	private EditText anneeAcademique;
	/**
	 * Ticking or unticking it rewrites salleState, which decides whether _getClass also filters by
	 * room.
	 */
	private CheckBox checkbox1;
	private LinearLayout linear4;
	private ImageView imageview3;
	private TextView textview2;
	/**
	 * Shows the label of the room currently chosen in spinner1, including the placeholder at
	 * position 0.
	 */
	private TextView salleDeta;
	/**
	 * Backed by an adapter over sallClass, so a selected position is also an index into sallClass.
	 * Position 0 is the placeholder, which the room branch of the button rejects.
	 */
	private Spinner spinner1;
	/**
	 * Stays null until the first call to _showProgressDialog with true, then one instance is
	 * reused for every later show and dismiss.
	 */
	private ProgressDialog prog;
	private SharedPreferences infos;
	/**
	 * Receives the discipline2 records as a JSON list of maps under the key "coef" once the
	 * start-up read completes.
	 */
	private SharedPreferences infoS;
	/**
	 * Read for "cla", the teacher's class name, whose position in ListeClass picks which node the
	 * button fetches.
	 */
	private SharedPreferences professeur;
	/**
	 * Receives the matched pupil records as JSON under "student" just before PalmaresseActivity is
	 * started.
	 */
	private SharedPreferences design;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double ct1 = 0;
	private double ctCounter = 0;
	/**
	 * Holds "true" when results must match the chosen room as well as the year, and "" otherwise.
	 * Code tests it with equals("true"), so any other value means year only.
	 */
	private String salleState = "";
	/**
	 * One-based cursor over l1m inside _getClass. It is reset to 0 at each call and incremented
	 * before use, so record i is read at index counterTemporary - 1. It is a double, but it only
	 * holds whole numbers and is cast to int for indexing.
	 */
	private double counterTemporary = 0;
	/**
	 * Reassigned to a fresh map for every matching record before it is filled and added to mp.
	 */
	private HashMap<String, Object> mapDat = new HashMap<>();
	private HashMap<String, Object> mj = new HashMap<>();
	/**
	 * The discipline2 children as maps, in snapshot order. A new list replaces it on each read.
	 */
	private ArrayList<HashMap<String, Object>> coeTel = new ArrayList<>();
	/**
	 * Room labels. Index 0 is a prompt, and records' "Salle" values must equal one of the later
	 * labels exactly to pass the room filter.
	 */
	private ArrayList<String> sallClass = new ArrayList<>();
	/**
	 * Class names whose index selects the node in the button's switch. Index 0 is a prompt, and
	 * only indices 1 to 13 have a node.
	 */
	private ArrayList<String> ListeClass = new ArrayList<>();
	/**
	 * Records that passed the filter, each a map of normalised fields. The whole list is
	 * serialised to "student".
	 */
	private ArrayList<HashMap<String, Object>> mp = new ArrayList<>();
	/**
	 * Raw children of the node read by _getClass, in snapshot order. A new list replaces it on
	 * each read.
	 */
	private ArrayList<HashMap<String, Object>> l1m = new ArrayList<>();
	/**
	 * Stays empty in this class, so new Gson().toJson(emptyData) yields "[]". That value replaces
	 * any control field stored as an empty string.
	 */
	private ArrayList<HashMap<String, Object>> emptyData = new ArrayList<>();
	/**
	 * Also stays empty in this class, so the default written for a missing "Diffusion2" is "[]".
	 */
	private ArrayList<String> listDiffusion = new ArrayList<>();
	
	/**
	 * Read once for its whole value in initializeLogic, and also given a child listener in
	 * initialize.
	 */
	private DatabaseReference discipline2 = _firebase.getReference("discipline2");
	private ChildEventListener _discipline2_child_listener;
	/**
	 * l1 to l9 and lns1 to lns4 are the thirteen nodes the button's switch reaches, for ListeClass
	 * indices 1 to 9 and 10 to 13 in that order.
	 */
	private DatabaseReference l1 = _firebase.getReference("l1");
	private ChildEventListener _l1_child_listener;
	private DatabaseReference l2 = _firebase.getReference("l2");
	private ChildEventListener _l2_child_listener;
	private DatabaseReference l3 = _firebase.getReference("l3");
	private ChildEventListener _l3_child_listener;
	private DatabaseReference l4 = _firebase.getReference("l4");
	private ChildEventListener _l4_child_listener;
	private DatabaseReference l5 = _firebase.getReference("l5");
	private ChildEventListener _l5_child_listener;
	private DatabaseReference l6 = _firebase.getReference("l6");
	private ChildEventListener _l6_child_listener;
	private DatabaseReference l7 = _firebase.getReference("l7");
	private ChildEventListener _l7_child_listener;
	private DatabaseReference l8 = _firebase.getReference("l8");
	private ChildEventListener _l8_child_listener;
	private DatabaseReference l9 = _firebase.getReference("l9");
	private ChildEventListener _l9_child_listener;
	private DatabaseReference lns1 = _firebase.getReference("lns1");
	private ChildEventListener _lns1_child_listener;
	private DatabaseReference lns2 = _firebase.getReference("lns2");
	private ChildEventListener _lns2_child_listener;
	private DatabaseReference lns3 = _firebase.getReference("lns3");
	private ChildEventListener _lns3_child_listener;
	private DatabaseReference lns4 = _firebase.getReference("lns4");
	private ChildEventListener _lns4_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// super.onCreate has to run before setContentView, and the layout has to exist before
		// initialize looks up its views.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.getpalmainfi);
		// Views, preferences and listeners are set up first because initializeLogic uses spinner1,
		// anneeAcademique and the preference handles right away.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs last so that the lists it fills and the adapter it sets land on views whose
		// listeners are already attached.
		initializeLogic();
	}
	
	/**
	 * Looks up every view and preference file, then wires the button, checkbox, row and spinner
	 * handlers and registers fourteen child listeners. No data is read here except what those
	 * listeners receive.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		cardview1 = findViewById(R.id.cardview1);
		linear5 = findViewById(R.id.linear5);
		cardview2 = findViewById(R.id.cardview2);
		button1 = findViewById(R.id.button1);
		linear3 = findViewById(R.id.linear3);
		imageview2 = findViewById(R.id.imageview2);
		anneeAcademique = findViewById(R.id.anneeAcademique);
		checkbox1 = findViewById(R.id.checkbox1);
		linear4 = findViewById(R.id.linear4);
		imageview3 = findViewById(R.id.imageview3);
		textview2 = findViewById(R.id.textview2);
		salleDeta = findViewById(R.id.salleDeta);
		spinner1 = findViewById(R.id.spinner1);
		infos = getSharedPreferences("infos", Activity.MODE_PRIVATE);
		infoS = getSharedPreferences("infoS", Activity.MODE_PRIVATE);
		professeur = getSharedPreferences("professeur", Activity.MODE_PRIVATE);
		design = getSharedPreferences("design", Activity.MODE_PRIVATE);
		
		// Validates the form and starts a fetch. The room branch needs a 9-character year and a
		// room other than the placeholder. The other branch needs only the 9-character year. For
		// example, an 8-character year gives "Invalid data" in both branches and nothing is
		// fetched.
		button1.setOnClickListener(new View.OnClickListener() { public void onClick(View _view) {
			// Reads the checkbox state at click time. _getClass reads salleState again when its
			// data arrives, and that later read decides the filter.
			if (salleState.equals("true")) {
				// Position 0 of spinner1 is the "Veuillez selectionner une salle" prompt, so it
				// counts as no room chosen.
				if (!anneeAcademique.getText().toString().equals("") && spinner1.getSelectedItemPosition() != 0 && anneeAcademique.getText().toString().length() == 9) {
					// _getClass shows the same dialog instance again with its own message, so this
					// text is replaced almost at once.
					_showProgressDialog(true, "", "Extracting data...");
					// The index of the teacher's class in ListeClass selects the matching database node.
					switch (ListeClass.indexOf(professeur.getString("cla", ""))) {
						// Case n fetches the node at the same place in the field list. For
						// example, "NS2" sits at index 11 of ListeClass and goes to lns2. A class
						// name not in ListeClass gives -1, and indices 0 and 14 to 17 match no
						// case, so no fetch starts.
						case 1:
						_getClass(l1);
						break;
						case 2:
						_getClass(l2);
						break;
						case 3:
						_getClass(l3);
						break;
						case 4:
						_getClass(l4);
						break;
						case 5:
						_getClass(l5);
						break;
						case 6:
						_getClass(l6);
						break;
						case 7:
						_getClass(l7);
						break;
						case 8:
						_getClass(l8);
						break;
						case 9:
						_getClass(l9);
						break;
						case 10:
						_getClass(lns1);
						break;
						case 11:
						_getClass(lns2);
						break;
						case 12:
						_getClass(lns3);
						break;
						case 13:
						_getClass(lns4);
						break;
					}
				}
				else {
					// Reached when the year is blank, is not exactly 9 characters, or the room is
					// still the placeholder. No dialog is shown on this path.
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid data");
				}
			}
			else {
				// With the checkbox unticked the spinner is ignored, and only the year length is
				// checked.
				if (!anneeAcademique.getText().toString().equals("") && anneeAcademique.getText().toString().length() == 9) {
					// Uses the same index-to-node mapping as the room branch. No dialog is shown
					// before the switch, so the one shown by _getClass is the first.
					switch (ListeClass.indexOf(professeur.getString("cla", ""))) {
						case 1:
						_getClass(l1);
						break;
						case 2:
						_getClass(l2);
						break;
						case 3:
						_getClass(l3);
						break;
						case 4:
						_getClass(l4);
						break;
						case 5:
						_getClass(l5);
						break;
						case 6:
						_getClass(l6);
						break;
						case 7:
						_getClass(l7);
						break;
						case 8:
						_getClass(l8);
						break;
						case 9:
						_getClass(l9);
						break;
						case 10:
						_getClass(lns1);
						break;
						case 11:
						_getClass(lns2);
						break;
						case 12:
						_getClass(lns3);
						break;
						case 13:
						_getClass(lns4);
						break;
					}
				}
				else {
					// Only the year can fail here: a blank field or one shorter than 9 characters.
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid data");
				}
			}
		}});
		
		// Keeps salleState and the room card's visibility in step with the box.
		checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _checked) {
				final boolean _isChecked = _checked;
				if (_isChecked) {
					// The delayed transition has to begin before the visibility change, because it
					// animates layout changes made after the call. Here it animates the card
					// appearing over 444 ms.
					_TransitionManager(linear1, 444);
					// From here on, a fetch filters by year and room.
					salleState = "true";
					cardview2.setVisibility(View.VISIBLE);
				}
				else {
					// Unticking makes no transition call, so the card disappears at once, and
					// later fetches match the year alone.
					salleState = "";
					cardview2.setVisibility(View.GONE);
				}
			}
		});
		
		// Tapping the row opens the spinner's dropdown, as if the spinner itself had been tapped.
		linear4.setOnClickListener(new View.OnClickListener() { public void onClick(View _view) {
			spinner1.performClick();
		}});
		
		// sallClass is filled and wrapped by the adapter in initializeLogic, after this listener
		// is set. The list and the adapter share the same indices, so _position can be used
		// directly on sallClass.
		spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {						
			@Override						
			public void onItemSelected(AdapterView<?> _parent, View _selectedView, int _index, long _id) {						final int _position = _index;
					// Echoes the chosen label, the placeholder included, into salleDeta.
					salleDeta.setText(sallClass.get(_position));
				}					
				@Override					
				public void onNothingSelected(AdapterView<?> _parent) {					}				
			});
			
			// Every callback of this listener decodes the snapshot key and value into locals and
			// then drops them, so no field or view changes. Registering it still makes the
			// database deliver the node's children to it.
			_discipline2_child_listener = new ChildEventListener() {
				@Override
				public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				// The error code and message are read into locals and nothing else happens, so a
				// cancelled listener leaves no trace in state or UI.
				@Override
				public void onCancelled(DatabaseError _error) {
					final int _errorCode = _error.getCode();
					final String _errorMessage = _error.getMessage();
					
				}
			};
			// Attached during initialize, before the single-value read of the same node in
			// initializeLogic.
			discipline2.addChildEventListener(_discipline2_child_listener);
			
			// The listeners for l1 to l9 and lns1 to lns4 have the same shape as the discipline2
			// one. Each decodes and discards its data and writes no field, so the lists used by
			// _getClass come only from its own single reads.
			_l1_child_listener = new ChildEventListener() {
				@Override
				public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onCancelled(DatabaseError _error) {
					final int _errorCode = _error.getCode();
					final String _errorMessage = _error.getMessage();
					
				}
			};
			// Each of the thirteen class nodes gets its listener right after the listener is
			// built, in the same order as the fields.
			l1.addChildEventListener(_l1_child_listener);
			
			_l2_child_listener = new ChildEventListener() {
				@Override
				public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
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
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
					
				}
				
				@Override
				public void onChildRemoved(DataSnapshot _snapshot) {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					String _childKey = _snapshot.getKey();
					HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
					
				}
				
				@Override
				public void onCancelled(DatabaseError _error) {
					final int _errorCode = _error.getCode();
					final String _errorMessage = _error.getMessage();
					
				}
			};
			// Last of the fourteen registrations. All of them happen before initializeLogic starts
			// any read.
			lns4.addChildEventListener(_lns4_child_listener);
			
		}
		
		/**
		 * Colours the status bar, then starts the discipline2 read. It fills sallClass and
		 * ListeClass and binds the spinner, and adds the year length limit.
		 */
		private void initializeLogic() {
			// The status bar colour needs API 21 (LOLLIPOP) or higher.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window w = getWindow();
				// Clearing translucent status and asking to draw system bar backgrounds are both
				// needed for setStatusBarColor on the next line to take effect.
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				// The leading 0xFF byte is the alpha channel, so the bar colour is fully opaque.
				w.setStatusBarColor(0xFF0145C5);
			}
			// The room filter is therefore on at start, whatever the checkbox shows, until the
			// checkbox listener sets "" on an untick.
			salleState = "true";
			// Covers the discipline2 read below and is dismissed in its onDataChange.
			_showProgressDialog(true, "", "Patientez svp...");
			// The read is asynchronous, so the list filling below runs before the data arrives.
			discipline2.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot _dataSnapshot) {
					// A new list per read keeps earlier results from being mixed in if this
					// callback runs again.
					coeTel = new ArrayList<>();
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						for (DataSnapshot _data : _dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							coeTel.add(_map);
						}
					}
					catch (Exception _e) {
						_e.printStackTrace();
					}
					// Shown even when the node had no children or a decode failed, since it does
					// not depend on coeTel's contents.
					SketchwareUtil.showMessage(getApplicationContext(), "Success");
					_showProgressDialog(false, "", "");
					// commit writes synchronously, so "coef" holds the JSON list of maps by the
					// time this callback returns. An empty node stores "[]".
					infoS.edit().putString("coef", new Gson().toJson(coeTel)).commit();
				}
				@Override
				public void onCancelled(DatabaseError _databaseError) {
				}
			});
			// Twenty-three entries: the prompt at index 0, then twenty-two room labels. A record's
			// "Salle" must equal the chosen label character for character to pass the room filter.
			sallClass.add("Veuillez selectionner une salle");
			sallClass.add("Salle A");
			sallClass.add("Salle B");
			sallClass.add("Salle C");
			sallClass.add("Salle D");
			sallClass.add("Salle E");
			sallClass.add("Salle F");
			sallClass.add("Salle 1ère AF");
			sallClass.add("Salle 2ème AF");
			sallClass.add("Salle 3ème AF");
			sallClass.add("Salle 4ème AF");
			sallClass.add("Salle 5ème AF");
			sallClass.add("Salle 6ème AF");
			sallClass.add("Salle 7ème AF");
			sallClass.add("Salle 8ème AF");
			sallClass.add("Salle 9ème AF");
			sallClass.add("Salle NS1");
			sallClass.add("Salle NS2");
			sallClass.add("Salle NS3");
			sallClass.add("Salle NS4");
			sallClass.add("Salle 1e Kinderg");
			sallClass.add("Salle 2e Kinderg");
			sallClass.add("Salle 3e Kinderg");
			// The adapter wraps sallClass itself, so spinner positions and sallClass indices line
			// up. The selection listener relies on this.
			spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, sallClass));
			// Starting on the prompt means the room branch of the button refuses to fetch until a
			// real room is picked.
			spinner1.setSelection(0);
			// The 9-character cap is appended to any filters the field already has rather than
			// replacing them.
			_LengthOfEditText(anneeAcademique, 9);
			// Eighteen entries. The stored "cla" must equal one exactly, since indexOf uses
			// equals. Index 0 is the prompt, 1 to 13 reach a node in the switch, and 14 to 17 do
			// not.
			ListeClass.add("Selectionner la classe");
			ListeClass.add("1ère AF");
			ListeClass.add("2ème AF");
			ListeClass.add("3ème AF");
			ListeClass.add("4ème AF");
			ListeClass.add("5ème AF");
			ListeClass.add("6ème AF");
			ListeClass.add("7ème AF");
			ListeClass.add("8ème AF");
			ListeClass.add("9ème AF");
			ListeClass.add("NS1");
			ListeClass.add("NS2");
			ListeClass.add("NS3");
			ListeClass.add("NS4");
			ListeClass.add("1e Kinderg");
			ListeClass.add("2e Kinderg");
			ListeClass.add("3e Kinderg");
			// This entry ends with a space, so only a "cla" value that includes the trailing space
			// would find it.
			ListeClass.add("Total élèves ");
		}
		
		@Override
		public void onBackPressed() {
			startActivity(new Intent(this, Homprof2Activity.class));
			// The card animation is set right after startActivity so it applies to that
			// transition.
			Animatoo.animateCard(this);
			finish();
		}
		@Override
		public void onDestroy() {
			super.onDestroy();
			_showProgressDialog(false, "", "");
			
		}
		
		
		/**
		 * With _visibility true it shows the single shared dialog, creating it on first use, with
		 * the given title and message. With false it dismisses the dialog if it exists, and
		 * calling it that way when nothing is shown is harmless.
		 */
		public void _showProgressDialog(final boolean _visibility, final String _title, final String _content) {
			if(_visibility) {
				// The dialog is built once. Later calls reuse it and only change its text.
				if (prog == null) {
					prog = new ProgressDialog(this);
					prog.setMax(100);
					prog.setIndeterminate(true);
					// The back key can cancel the dialog while a read is running, but a tap
					// outside it cannot.
					prog.setCancelable(true);
					prog.setCanceledOnTouchOutside(false);
				}
				// Title and message are set on every show, so a reused dialog always carries the
				// text of the latest call.
				prog.setTitle(_title);
				prog.setMessage(_content);
				prog.show();
			}
			else {
				// Guards the case where hide is requested before any show, for example from
				// onDestroy.
				if (prog != null) {
					prog.dismiss();
				}
			}
		}
		
		
		/**
		 * Adds a maximum-length filter to a text view without dropping its existing filters. The
		 * length arrives as a double and is truncated to int.
		 */
		public void _LengthOfEditText(final TextView _view, final double _length) {
			InputFilter[] FilterArray = _view.getFilters();
			// One extra slot is made for the new filter. A field with one existing filter gets an
			// array of two, with the LengthFilter at index 1.
			InputFilter[] newFilterArray = new InputFilter[FilterArray.length+1];
			System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
			// (int) truncates, so 9.0 becomes 9. A fractional value such as 9.7 would also give 9.
			newFilterArray[FilterArray.length] = new InputFilter.LengthFilter((int)_length);
			_view.setFilters(newFilterArray);
		}
		
		
		/**
		 * Reads the given node once, collects its children into l1m and walks them with
		 * counterTemporary. Matching records are normalised into maps in mp. After the last record
		 * it either reports "No Data" or saves mp under "student" and opens PalmaresseActivity.
		 */
		public void _getClass(final DatabaseReference _refer) {
			// Replaces the message of any dialog already shown by the button, since the same
			// instance is reused.
			_showProgressDialog(true, "", "Extraction des données....");
			// The cursor must restart at 0. Otherwise a value left from an earlier call would
			// start the walk past the first records, or skip the loop entirely.
			counterTemporary = 0;
			_refer.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot _dataSnapshot) {
					// A new list per read, so records of an earlier fetch are not walked again.
					l1m = new ArrayList<>();
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						for (DataSnapshot _data : _dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							l1m.add(_map);
						}
					}
					catch (Exception _e) {
						_e.printStackTrace();
					}
					// A class without pupils never enters the loops below, so it ends here.
					if (l1m.size() == 0) {
						_showProgressDialog(false, "", "");
						SketchwareUtil.showMessage(getApplicationContext(), "No Data");
					}
					// salleState is read when the data arrives, so toggling the checkbox between
					// click and response changes which filter runs.
					if (salleState.equals("true")) {
						// The condition is checked before the increment. For three records the
						// passes run with the cursor at 1, 2 and 3, reading indices 0, 1 and 2.
						while (l1m.size() > counterTemporary) {
							counterTemporary++;
							// Both tests are exact string comparisons: the year with the field's
							// text, and "Salle" with the label at the spinner's current position.
							// A record lacking either key throws on toString.
							if ((l1m.get((int)counterTemporary - 1)).get("Annee academique").toString().equals(anneeAcademique.getText().toString()) && (l1m.get((int)counterTemporary - 1)).get("Salle").toString().equals(sallClass.get(spinner1.getSelectedItemPosition()))) {
								// A fresh map per match is needed because mp holds references.
								// Reusing one map would make every entry in mp show the last
								// record's values.
								mapDat = new HashMap<>();
								// The fields read without try, from here to "Adresse" and also
								// "Nom utilisateur" and "Code access", have no fallback. A
								// matching record missing any of them throws out of onDataChange.
								mapDat.put("ID", (l1m.get((int)counterTemporary - 1)).get("ID").toString());
								// mj is keyed by ID, so two records with the same ID leave only
								// the later Photo.
								mj.put((l1m.get((int)counterTemporary - 1)).get("ID").toString(), (l1m.get((int)counterTemporary - 1)).get("Photo").toString());
								mapDat.put("Sexe", (l1m.get((int)counterTemporary - 1)).get("Sexe").toString());
								mapDat.put("Photo", (l1m.get((int)counterTemporary - 1)).get("Photo").toString());
								mapDat.put("Nom complet", (l1m.get((int)counterTemporary - 1)).get("Nom complet").toString());
								mapDat.put("Classe", (l1m.get((int)counterTemporary - 1)).get("Classe").toString());
								mapDat.put("Date naissance", (l1m.get((int)counterTemporary - 1)).get("Date naissance").toString());
								mapDat.put("Personne responsable", (l1m.get((int)counterTemporary - 1)).get("Personne responsable").toString());
								mapDat.put("Annee academique", (l1m.get((int)counterTemporary - 1)).get("Annee academique").toString());
								mapDat.put("Telephone", (l1m.get((int)counterTemporary - 1)).get("Telephone").toString());
								mapDat.put("Adresse", (l1m.get((int)counterTemporary - 1)).get("Adresse").toString());
								// All sixteen control fields share one try. A blank value becomes
								// "[]", but a missing key throws, and the empty catch then skips
								// that key and every later one. For example, if "Controle3" is
								// absent, Controle1 and Controle2 are copied and Controle3 through
								// ControleAout are left out.
								try {
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle1").toString().equals("")) {
										mapDat.put("Controle1", (l1m.get((int)counterTemporary - 1)).get("Controle1").toString());
									}
									else {
										mapDat.put("Controle1", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle2").toString().equals("")) {
										mapDat.put("Controle2", (l1m.get((int)counterTemporary - 1)).get("Controle2").toString());
									}
									else {
										mapDat.put("Controle2", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle3").toString().equals("")) {
										mapDat.put("Controle3", (l1m.get((int)counterTemporary - 1)).get("Controle3").toString());
									}
									else {
										mapDat.put("Controle3", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle4").toString().equals("")) {
										mapDat.put("Controle4", (l1m.get((int)counterTemporary - 1)).get("Controle4").toString());
									}
									else {
										mapDat.put("Controle4", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleSeptembre").toString().equals("")) {
										mapDat.put("ControleSeptembre", (l1m.get((int)counterTemporary - 1)).get("ControleSeptembre").toString());
									}
									else {
										mapDat.put("ControleSeptembre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleOctobre").toString().equals("")) {
										mapDat.put("ControleOctobre", (l1m.get((int)counterTemporary - 1)).get("ControleOctobre").toString());
									}
									else {
										mapDat.put("ControleOctobre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleNovembre").toString().equals("")) {
										mapDat.put("ControleNovembre", (l1m.get((int)counterTemporary - 1)).get("ControleNovembre").toString());
									}
									else {
										mapDat.put("ControleNovembre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleDecembre").toString().equals("")) {
										mapDat.put("ControleDecembre", (l1m.get((int)counterTemporary - 1)).get("ControleDecembre").toString());
									}
									else {
										mapDat.put("ControleDecembre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleJanvier").toString().equals("")) {
										mapDat.put("ControleJanvier", (l1m.get((int)counterTemporary - 1)).get("ControleJanvier").toString());
									}
									else {
										mapDat.put("ControleJanvier", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleFevrier").toString().equals("")) {
										mapDat.put("ControleFevrier", (l1m.get((int)counterTemporary - 1)).get("ControleFevrier").toString());
									}
									else {
										mapDat.put("ControleFevrier", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleMars").toString().equals("")) {
										mapDat.put("ControleMars", (l1m.get((int)counterTemporary - 1)).get("ControleMars").toString());
									}
									else {
										mapDat.put("ControleMars", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleAvril").toString().equals("")) {
										mapDat.put("ControleAvril", (l1m.get((int)counterTemporary - 1)).get("ControleAvril").toString());
									}
									else {
										mapDat.put("ControleAvril", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleMai").toString().equals("")) {
										mapDat.put("ControleMai", (l1m.get((int)counterTemporary - 1)).get("ControleMai").toString());
									}
									else {
										mapDat.put("ControleMai", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleJuin").toString().equals("")) {
										mapDat.put("ControleJuin", (l1m.get((int)counterTemporary - 1)).get("ControleJuin").toString());
									}
									else {
										mapDat.put("ControleJuin", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleJuillet").toString().equals("")) {
										mapDat.put("ControleJuillet", (l1m.get((int)counterTemporary - 1)).get("ControleJuillet").toString());
									}
									else {
										mapDat.put("ControleJuillet", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleAout").toString().equals("")) {
										mapDat.put("ControleAout", (l1m.get((int)counterTemporary - 1)).get("ControleAout").toString());
									}
									else {
										mapDat.put("ControleAout", new Gson().toJson(emptyData));
									}
								}
								catch (Exception e) {
									
								}
								try {
									// Each optional field has its own try, so a missing key
									// affects only that field. Here the default is "AM".
									mapDat.put("Vacation", (l1m.get((int)counterTemporary - 1)).get("Vacation").toString());
								}
								catch (Exception e) {
									mapDat.put("Vacation", "AM");
								}
								try {
									// A record without a birthplace gets "N/A" rather than an
									// empty string.
									mapDat.put("Lieu de naissance", (l1m.get((int)counterTemporary - 1)).get("Lieu de naissance").toString());
								}
								catch (Exception e) {
									mapDat.put("Lieu de naissance", "N/A");
								}
								mapDat.put("Nom utilisateur", (l1m.get((int)counterTemporary - 1)).get("Nom utilisateur").toString());
								mapDat.put("Code access", (l1m.get((int)counterTemporary - 1)).get("Code access").toString());
								try {
									// In this branch the filter has already read "Salle", so a
									// record reaching this line has the key and the fallback to
									// "Classe" is not used.
									mapDat.put("Salle", (l1m.get((int)counterTemporary - 1)).get("Salle").toString());
								}
								catch (Exception e) {
									mapDat.put("Salle", (l1m.get((int)counterTemporary - 1)).get("Classe").toString());
								}
								try {
									mapDat.put("Absence", (l1m.get((int)counterTemporary - 1)).get("Absence").toString());
								}
								catch (Exception e) {
									mapDat.put("Absence", "");
								}
								try {
									mapDat.put("Decision", (l1m.get((int)counterTemporary - 1)).get("Decision").toString());
								}
								catch (Exception e) {
									mapDat.put("Decision", "");
								}
								try {
									// A missing "Account statut" falls back to the lowercase key
									// "account statut", read and written under that spelling. If
									// both are missing, the catch itself throws and the exception
									// leaves onDataChange.
									mapDat.put("Account statut", (l1m.get((int)counterTemporary - 1)).get("Account statut").toString());
								}
								catch (Exception e) {
									mapDat.put("account statut", (l1m.get((int)counterTemporary - 1)).get("account statut").toString());
								}
								try {
									mapDat.put("Message", (l1m.get((int)counterTemporary - 1)).get("Message").toString());
								}
								catch (Exception e) {
									mapDat.put("Message", "");
								}
								try {
									mapDat.put("Filiere", (l1m.get((int)counterTemporary - 1)).get("Filiere").toString());
								}
								catch (Exception e) {
									// A missing "Filiere" gets "inconnue". Most other optional
									// fields below default to "".
									mapDat.put("Filiere", "inconnue");
								}
								try {
									mapDat.put("Identification", (l1m.get((int)counterTemporary - 1)).get("Identification").toString());
								}
								catch (Exception e) {
									mapDat.put("Identification", "");
								}
								try {
									mapDat.put("Matricule", (l1m.get((int)counterTemporary - 1)).get("Matricule").toString());
								}
								catch (Exception e) {
									mapDat.put("Matricule", "");
								}
								try {
									mapDat.put("Nationalite", (l1m.get((int)counterTemporary - 1)).get("Nationalite").toString());
								}
								catch (Exception e) {
									mapDat.put("Nationalite", "");
								}
								try {
									mapDat.put("Annee", (l1m.get((int)counterTemporary - 1)).get("Annee").toString());
								}
								catch (Exception e) {
									mapDat.put("Annee", "");
								}
								try {
									mapDat.put("Identifiant", (l1m.get((int)counterTemporary - 1)).get("Identifiant").toString());
								}
								catch (Exception e) {
									mapDat.put("Identifiant", "");
								}
								try {
									mapDat.put("Deficience", (l1m.get((int)counterTemporary - 1)).get("Deficience").toString());
								}
								catch (Exception e) {
									mapDat.put("Deficience", "");
								}
								try {
									mapDat.put("Father name", (l1m.get((int)counterTemporary - 1)).get("Father name").toString());
								}
								catch (Exception e) {
									mapDat.put("Father name", "");
								}
								try {
									mapDat.put("Mother name", (l1m.get((int)counterTemporary - 1)).get("Mother name").toString());
								}
								catch (Exception e) {
									mapDat.put("Mother name", "");
								}
								try {
									mapDat.put("Last school", (l1m.get((int)counterTemporary - 1)).get("Last school").toString());
								}
								catch (Exception e) {
									mapDat.put("Last school", "");
								}
								try {
									mapDat.put("Etablissement 6eme", (l1m.get((int)counterTemporary - 1)).get("Etablissement 6eme").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement 6eme", "");
								}
								try {
									mapDat.put("Etablissement 7eme", (l1m.get((int)counterTemporary - 1)).get("Etablissement 7eme").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement 7eme", "");
								}
								try {
									mapDat.put("Etablissement 8eme", (l1m.get((int)counterTemporary - 1)).get("Etablissement 8eme").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement 8eme", "");
								}
								try {
									mapDat.put("Annee reussite Rheto", (l1m.get((int)counterTemporary - 1)).get("Annee reussite Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Annee reussite Rheto", "");
								}
								try {
									mapDat.put("Code 4 chiffres", (l1m.get((int)counterTemporary - 1)).get("Code 4 chiffres").toString());
								}
								catch (Exception e) {
									mapDat.put("Code 4 chiffres", "");
								}
								try {
									mapDat.put("Annee 9e ou Rheto", (l1m.get((int)counterTemporary - 1)).get("Annee 9e ou Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Annee 9e ou Rheto", "");
								}
								try {
									mapDat.put("Matricule 9e ou Rheto", (l1m.get((int)counterTemporary - 1)).get("Matricule 9e ou Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Matricule 9e ou Rheto", "");
								}
								try {
									mapDat.put("Etablissement Rheto", (l1m.get((int)counterTemporary - 1)).get("Etablissement Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement Rheto", "");
								}
								try {
									mapDat.put("Reg", (l1m.get((int)counterTemporary - 1)).get("Reg").toString());
								}
								catch (Exception e) {
									mapDat.put("Reg", "");
								}
								try {
									mapDat.put("Departement de naissance", (l1m.get((int)counterTemporary - 1)).get("Departement de naissance").toString());
								}
								catch (Exception e) {
									mapDat.put("Departement de naissance", "");
								}
								try {
									mapDat.put("Diffusion2", (l1m.get((int)counterTemporary - 1)).get("Diffusion2").toString());
								}
								catch (Exception e) {
									// A missing "Diffusion2" gets the JSON of listDiffusion, which
									// is "[]" here.
									mapDat.put("Diffusion2", new Gson().toJson(listDiffusion));
								}
								// Only records that passed the filter and got through the required
								// fields reach mp.
								mp.add(mapDat);
							}
							// The finish step runs inside the loop, on the pass whose cursor
							// equals l1m.size(), so it happens once, after the last record. An
							// empty l1m is answered before the loop.
							if (l1m.size() == counterTemporary) {
								// Reached when the class has records but none matched. For
								// example, three records from another year leave mp empty and give
								// "No Data" here.
								if (mp.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "No Data");
								}
								else {
									_showProgressDialog(false, "", "");
									// commit writes synchronously, so "student" holds the JSON
									// list before PalmaresseActivity is created.
									design.edit().putString("student", new Gson().toJson(mp)).commit();
									startActivity(new Intent(GetpalmainfiActivity.this, PalmaresseActivity.class));
									Animatoo.animateCard(GetpalmainfiActivity.this);
									// Finishing after the start means back from PalmaresseActivity
									// does not return to this form.
									finish();
								}
							}
						}
					}
					else {
						// Year-only walk. The cursor runs exactly as in the room branch, but the
						// spinner value plays no part.
						while (l1m.size() > counterTemporary) {
							counterTemporary++;
							// Only "Annee academique" is compared, so records from every room of
							// the class can match.
							if ((l1m.get((int)counterTemporary - 1)).get("Annee academique").toString().equals(anneeAcademique.getText().toString())) {
								// A new map is needed here too, for the same reason as in the room
								// branch.
								mapDat = new HashMap<>();
								mapDat.put("ID", (l1m.get((int)counterTemporary - 1)).get("ID").toString());
								mj.put((l1m.get((int)counterTemporary - 1)).get("ID").toString(), (l1m.get((int)counterTemporary - 1)).get("Photo").toString());
								mapDat.put("Sexe", (l1m.get((int)counterTemporary - 1)).get("Sexe").toString());
								mapDat.put("Photo", (l1m.get((int)counterTemporary - 1)).get("Photo").toString());
								mapDat.put("Nom complet", (l1m.get((int)counterTemporary - 1)).get("Nom complet").toString());
								mapDat.put("Classe", (l1m.get((int)counterTemporary - 1)).get("Classe").toString());
								mapDat.put("Date naissance", (l1m.get((int)counterTemporary - 1)).get("Date naissance").toString());
								mapDat.put("Personne responsable", (l1m.get((int)counterTemporary - 1)).get("Personne responsable").toString());
								mapDat.put("Annee academique", (l1m.get((int)counterTemporary - 1)).get("Annee academique").toString());
								mapDat.put("Telephone", (l1m.get((int)counterTemporary - 1)).get("Telephone").toString());
								mapDat.put("Adresse", (l1m.get((int)counterTemporary - 1)).get("Adresse").toString());
								// Same single try as in the room branch: the first missing control
								// key drops it and every later control field.
								try {
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle1").toString().equals("")) {
										mapDat.put("Controle1", (l1m.get((int)counterTemporary - 1)).get("Controle1").toString());
									}
									else {
										mapDat.put("Controle1", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle2").toString().equals("")) {
										mapDat.put("Controle2", (l1m.get((int)counterTemporary - 1)).get("Controle2").toString());
									}
									else {
										mapDat.put("Controle2", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle3").toString().equals("")) {
										mapDat.put("Controle3", (l1m.get((int)counterTemporary - 1)).get("Controle3").toString());
									}
									else {
										mapDat.put("Controle3", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("Controle4").toString().equals("")) {
										mapDat.put("Controle4", (l1m.get((int)counterTemporary - 1)).get("Controle4").toString());
									}
									else {
										mapDat.put("Controle4", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleSeptembre").toString().equals("")) {
										mapDat.put("ControleSeptembre", (l1m.get((int)counterTemporary - 1)).get("ControleSeptembre").toString());
									}
									else {
										mapDat.put("ControleSeptembre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleOctobre").toString().equals("")) {
										mapDat.put("ControleOctobre", (l1m.get((int)counterTemporary - 1)).get("ControleOctobre").toString());
									}
									else {
										mapDat.put("ControleOctobre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleNovembre").toString().equals("")) {
										mapDat.put("ControleNovembre", (l1m.get((int)counterTemporary - 1)).get("ControleNovembre").toString());
									}
									else {
										mapDat.put("ControleNovembre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleDecembre").toString().equals("")) {
										mapDat.put("ControleDecembre", (l1m.get((int)counterTemporary - 1)).get("ControleDecembre").toString());
									}
									else {
										mapDat.put("ControleDecembre", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleJanvier").toString().equals("")) {
										mapDat.put("ControleJanvier", (l1m.get((int)counterTemporary - 1)).get("ControleJanvier").toString());
									}
									else {
										mapDat.put("ControleJanvier", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleFevrier").toString().equals("")) {
										mapDat.put("ControleFevrier", (l1m.get((int)counterTemporary - 1)).get("ControleFevrier").toString());
									}
									else {
										mapDat.put("ControleFevrier", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleMars").toString().equals("")) {
										mapDat.put("ControleMars", (l1m.get((int)counterTemporary - 1)).get("ControleMars").toString());
									}
									else {
										mapDat.put("ControleMars", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleAvril").toString().equals("")) {
										mapDat.put("ControleAvril", (l1m.get((int)counterTemporary - 1)).get("ControleAvril").toString());
									}
									else {
										mapDat.put("ControleAvril", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleMai").toString().equals("")) {
										mapDat.put("ControleMai", (l1m.get((int)counterTemporary - 1)).get("ControleMai").toString());
									}
									else {
										mapDat.put("ControleMai", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleJuin").toString().equals("")) {
										mapDat.put("ControleJuin", (l1m.get((int)counterTemporary - 1)).get("ControleJuin").toString());
									}
									else {
										mapDat.put("ControleJuin", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleJuillet").toString().equals("")) {
										mapDat.put("ControleJuillet", (l1m.get((int)counterTemporary - 1)).get("ControleJuillet").toString());
									}
									else {
										mapDat.put("ControleJuillet", new Gson().toJson(emptyData));
									}
									if (!(l1m.get((int)counterTemporary - 1)).get("ControleAout").toString().equals("")) {
										mapDat.put("ControleAout", (l1m.get((int)counterTemporary - 1)).get("ControleAout").toString());
									}
									else {
										mapDat.put("ControleAout", new Gson().toJson(emptyData));
									}
								}
								catch (Exception e) {
									
								}
								try {
									mapDat.put("Vacation", (l1m.get((int)counterTemporary - 1)).get("Vacation").toString());
								}
								catch (Exception e) {
									mapDat.put("Vacation", "AM");
								}
								try {
									mapDat.put("Lieu de naissance", (l1m.get((int)counterTemporary - 1)).get("Lieu de naissance").toString());
								}
								catch (Exception e) {
									mapDat.put("Lieu de naissance", "N/A");
								}
								mapDat.put("Nom utilisateur", (l1m.get((int)counterTemporary - 1)).get("Nom utilisateur").toString());
								mapDat.put("Code access", (l1m.get((int)counterTemporary - 1)).get("Code access").toString());
								try {
									// Here "Salle" has not been read yet, so a record without it
									// takes its "Classe" value as the room.
									mapDat.put("Salle", (l1m.get((int)counterTemporary - 1)).get("Salle").toString());
								}
								catch (Exception e) {
									mapDat.put("Salle", (l1m.get((int)counterTemporary - 1)).get("Classe").toString());
								}
								try {
									mapDat.put("Absence", (l1m.get((int)counterTemporary - 1)).get("Absence").toString());
								}
								catch (Exception e) {
									mapDat.put("Absence", "");
								}
								try {
									mapDat.put("Decision", (l1m.get((int)counterTemporary - 1)).get("Decision").toString());
								}
								catch (Exception e) {
									mapDat.put("Decision", "");
								}
								try {
									// Same two-spelling fallback as in the room branch, and the
									// same exception if neither key exists.
									mapDat.put("Account statut", (l1m.get((int)counterTemporary - 1)).get("Account statut").toString());
								}
								catch (Exception e) {
									mapDat.put("account statut", (l1m.get((int)counterTemporary - 1)).get("account statut").toString());
								}
								try {
									mapDat.put("Message", (l1m.get((int)counterTemporary - 1)).get("Message").toString());
								}
								catch (Exception e) {
									mapDat.put("Message", "");
								}
								try {
									mapDat.put("Filiere", (l1m.get((int)counterTemporary - 1)).get("Filiere").toString());
								}
								catch (Exception e) {
									mapDat.put("Filiere", "inconnue");
								}
								try {
									mapDat.put("Identification", (l1m.get((int)counterTemporary - 1)).get("Identification").toString());
								}
								catch (Exception e) {
									mapDat.put("Identification", "");
								}
								try {
									mapDat.put("Matricule", (l1m.get((int)counterTemporary - 1)).get("Matricule").toString());
								}
								catch (Exception e) {
									mapDat.put("Matricule", "");
								}
								try {
									mapDat.put("Nationalite", (l1m.get((int)counterTemporary - 1)).get("Nationalite").toString());
								}
								catch (Exception e) {
									mapDat.put("Nationalite", "");
								}
								try {
									mapDat.put("Annee", (l1m.get((int)counterTemporary - 1)).get("Annee").toString());
								}
								catch (Exception e) {
									mapDat.put("Annee", "");
								}
								try {
									mapDat.put("Identifiant", (l1m.get((int)counterTemporary - 1)).get("Identifiant").toString());
								}
								catch (Exception e) {
									mapDat.put("Identifiant", "");
								}
								try {
									mapDat.put("Deficience", (l1m.get((int)counterTemporary - 1)).get("Deficience").toString());
								}
								catch (Exception e) {
									mapDat.put("Deficience", "");
								}
								try {
									mapDat.put("Father name", (l1m.get((int)counterTemporary - 1)).get("Father name").toString());
								}
								catch (Exception e) {
									mapDat.put("Father name", "");
								}
								try {
									mapDat.put("Mother name", (l1m.get((int)counterTemporary - 1)).get("Mother name").toString());
								}
								catch (Exception e) {
									mapDat.put("Mother name", "");
								}
								try {
									mapDat.put("Last school", (l1m.get((int)counterTemporary - 1)).get("Last school").toString());
								}
								catch (Exception e) {
									mapDat.put("Last school", "");
								}
								try {
									mapDat.put("Etablissement 6eme", (l1m.get((int)counterTemporary - 1)).get("Etablissement 6eme").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement 6eme", "");
								}
								try {
									mapDat.put("Etablissement 7eme", (l1m.get((int)counterTemporary - 1)).get("Etablissement 7eme").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement 7eme", "");
								}
								try {
									mapDat.put("Etablissement 8eme", (l1m.get((int)counterTemporary - 1)).get("Etablissement 8eme").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement 8eme", "");
								}
								try {
									mapDat.put("Annee reussite Rheto", (l1m.get((int)counterTemporary - 1)).get("Annee reussite Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Annee reussite Rheto", "");
								}
								try {
									mapDat.put("Code 4 chiffres", (l1m.get((int)counterTemporary - 1)).get("Code 4 chiffres").toString());
								}
								catch (Exception e) {
									mapDat.put("Code 4 chiffres", "");
								}
								try {
									mapDat.put("Annee 9e ou Rheto", (l1m.get((int)counterTemporary - 1)).get("Annee 9e ou Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Annee 9e ou Rheto", "");
								}
								try {
									mapDat.put("Matricule 9e ou Rheto", (l1m.get((int)counterTemporary - 1)).get("Matricule 9e ou Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Matricule 9e ou Rheto", "");
								}
								try {
									mapDat.put("Etablissement Rheto", (l1m.get((int)counterTemporary - 1)).get("Etablissement Rheto").toString());
								}
								catch (Exception e) {
									mapDat.put("Etablissement Rheto", "");
								}
								try {
									mapDat.put("Reg", (l1m.get((int)counterTemporary - 1)).get("Reg").toString());
								}
								catch (Exception e) {
									mapDat.put("Reg", "");
								}
								try {
									mapDat.put("Departement de naissance", (l1m.get((int)counterTemporary - 1)).get("Departement de naissance").toString());
								}
								catch (Exception e) {
									mapDat.put("Departement de naissance", "");
								}
								try {
									mapDat.put("Diffusion2", (l1m.get((int)counterTemporary - 1)).get("Diffusion2").toString());
								}
								catch (Exception e) {
									mapDat.put("Diffusion2", new Gson().toJson(listDiffusion));
								}
								mp.add(mapDat);
							}
							// Same finish step as the room branch. It fires on the pass where the
							// cursor reaches l1m.size(), after the last record has been checked.
							if (l1m.size() == counterTemporary) {
								if (mp.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "No Data");
								}
								else {
									_showProgressDialog(false, "", "");
									// Saves the year-filtered list under the same "student" key
									// the room branch uses, so the next screen reads one key for
									// both filters.
									design.edit().putString("student", new Gson().toJson(mp)).commit();
									startActivity(new Intent(GetpalmainfiActivity.this, PalmaresseActivity.class));
									Animatoo.animateCard(GetpalmainfiActivity.this);
									finish();
								}
							}
						}
					}
				}
				@Override
				public void onCancelled(DatabaseError _databaseError) {
				}
			});
		}
		
		
		/**
		 * Animates the next layout changes inside a LinearLayout. Passing any other view type
		 * throws ClassCastException at the cast. The duration is in milliseconds and truncated to
		 * long, so 444 gives 444 ms.
		 */
		public void _TransitionManager(final View _view, final double _duration) {
			LinearLayout _v = (LinearLayout) _view;
			// AutoTransition fades out removed views, moves and resizes the remaining ones, then
			// fades in added views.
			android.transition.AutoTransition _trans = new android.transition.AutoTransition();
			_trans.setDuration((long)_duration);
			// Only changes made to _v's subtree after this call, before the next layout pass, are
			// animated. Changes made earlier are not.
			android.transition.TransitionManager.beginDelayedTransition(_v, _trans);
		}
		
		
		@Deprecated
		public void showMessage(String _s) {
			Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
		}
		
		@Deprecated
		public int getLocationX(View _v) {
			int _location[] = new int[2];
			_v.getLocationInWindow(_location);
			return _location[0];
		}
		
		@Deprecated
		public int getLocationY(View _v) {
			int _location[] = new int[2];
			_v.getLocationInWindow(_location);
			return _location[1];
		}
		
		@Deprecated
		public int getRandom(int _min, int _max) {
			Random random = new Random();
			return random.nextInt(_max - _min + 1) + _min;
		}
		
		@Deprecated
		public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
			ArrayList<Double> _result = new ArrayList<Double>();
			SparseBooleanArray _arr = _list.getCheckedItemPositions();
			for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
				// The sparse array can also hold positions mapped to false, so only entries whose
				// value is true are kept.
				if (_arr.valueAt(_iIdx))
				_result.add((double)_arr.keyAt(_iIdx));
			}
			return _result;
		}
		
		@Deprecated
		public float getDip(int _input) {
			return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
		}
		
		@Deprecated
		public int getDisplayWidthPixels() {
			return getResources().getDisplayMetrics().widthPixels;
		}
		
		@Deprecated
		public int getDisplayHeightPixels() {
			return getResources().getDisplayMetrics().heightPixels;
		}
		
	}
