package com.melrimex.user.lbs;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import android.widget.Toast;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All state lives in instance fields that start from the defaults below. When the activity is
 * recreated, a new instance begins from those defaults again, and only the Bundle passed to
 * initialize() carries anything over.
 *
 * Screen for entering one student's notes per discipline. A note may not exceed the discipline's
 * coefficient, each discipline takes one note, the note list can be searched, and subjects still
 * without a note are offered in a picker behind a confirmation dialog.
 *
 * This screen shows stored grade lists for a chosen term or month. Each list is kept as JSON text
 * in one String field per term or month.
 *
 * Screen that writes one student's marks for a chosen period into the class node picked on screen,
 * then loads that year's subject list.
 */
public class PalmaresseActivity extends AppCompatActivity {
	
	/**
	 * Constructing a java.util.Timer starts its background thread at once, so each activity
	 * instance owns one such thread until it is cancelled.
	 *
	 * One Timer means one background thread: its tasks run in order and never on the UI thread.
	 *
	 * A single Timer owns one background thread, and its tasks run one after another in schedule
	 * order.
	 */
	private Timer _timer = new Timer();
	/**
	 * Every DatabaseReference field below is built from this instance while the activity object is
	 * constructed, so they exist before onCreate calls FirebaseApp.initializeApp.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private FloatingActionButton _fab;
	private DrawerLayout _drawer;
	
	/**
	 * These drawer views are looked up through _nav_view, so the search stays inside the drawer
	 * even where the main layout uses the same ids, such as linear1 and imageview71.
	 */
	private LinearLayout _drawer_container;
	private CircleImageView _drawer_circleimageview1;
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
	
	private AdView adview1;
	private Button button1;
	private CircleImageView circleimageview1;
	/**
	 * One builder serves the add-button error, the missing-subject confirmation and the row
	 * delete. Settings stay on it between uses, so each use sets the message and the buttons it
	 * needs before create().
	 */
	private AlertDialog.Builder dialog;
	private EditText edittext1;
	private EditText edittext1Annee1;
	/**
	 * Shows the chosen period label. The label's position in trimes is the period index that
	 * loading, saving and keyTrack all use.
	 */
	private EditText edittext2Trimestre;
	/**
	 * Shows the class label. Its position in ListeClass picks the database node that
	 * _addNoteToClass writes to and whose listener the class watcher attaches.
	 */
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
	private LinearLayout vscroll1;

	/**
	 * Holds the selected student's year, class, name, photo, filiere and id, written by the drawer
	 * click and read back to fill the header and to build zero-mark rows.
	 */
	private SharedPreferences autoclass;
	private SharedPreferences adm;
	private SharedPreferences professeur;
	/**
	 * Created on first use by _showProgressDialog and kept afterwards, so every show and hide on
	 * this screen acts on this one dialog.
	 */
	private ProgressDialog prog;
	/**
	 * Holds the selected student's full profile under capitalised keys. _detecControl copies it
	 * into every save, its "ID" names the database child that is written and matched by the
	 * listeners, and a non-empty "coef" entry is used as the subject list.
	 */
	private SharedPreferences infoS;
	/**
	 * Only the "trimes" key is used here: the selected period's spinner position, stored as text
	 * and copied into zero-mark rows.
	 */
	private SharedPreferences resdata;
	private ProgressDialog coreprog;
	/**
	 * Only its "student" entry is read: a JSON list of student maps that fills the drawer.
	 */
	private SharedPreferences design;
	
	/**
	 * One-based counter for the loop in _disciplineTraker; matieresCounter - 1 is the index into
	 * listMatieres being checked.
	 */
	private double matieresCounter = 0;
	/**
	 * Sum of the coefficients of every subject listed for the shown year and class, marked or not.
	 * It is the divisor of the average and the target of the coefficient animation.
	 */
	private double currentStudentDiscplCoeff = 0;
	private HashMap<String, Object> mapDataMatieres = new HashMap<>();
	/**
	 * Coefficient of the subject picked in spinner1. The note watcher uses it as the upper bound,
	 * and the add button saves it with the new mark.
	 */
	private double getSelectedDisciplineCoefficient = 0;
	/**
	 * Key value for zero-mark rows; the confirmation handler sets it to an empty string just
	 * before building the row.
	 */
	private String getPalmaKey = "";
	/**
	 * Scratch map, rebuilt by the zero-mark handler and the long-press handler. The zero-mark row
	 * is copied out of it before it is cleared.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * One-based counter for the loop in _getStudentMoyenne over getStudentMoyenneFromPalma.
	 */
	private double chkStudentPalma = 0;
	/**
	 * Sum of the notes of the loaded period, the base of the average.
	 */
	private double currentStudentTotalNotes = 0;
	
	/**
	 * Holds only the most recent task; earlier ones stay scheduled on _timer and still run.
	 *
	 * Reassigning this field does not cancel a task that is already scheduled. Each call's task
	 * still runs.
	 */
	private TimerTask timer;
	private TimerTask mt;
	/**
	 * Note total times ten, the numerator of the average.
	 */
	private double getTotalStudentNotby10 = 0;
	/**
	 * Last computed average, shown with two decimals in textview18Moyenne.
	 */
	private double getStudentCurrentMoyenne = 0;
	private String getStudentId = "";
	private String getAcadem = "";
	private double cla = 0;
	private HashMap<String, Object> mapDataPalma = new HashMap<>();
	
	/**
	 * length, number and value..value3 are scratch values for the marks search, and the drawer
	 * search reuses value..value3. Both watchers run on the UI thread one after another, so their
	 * use does not interleave.
	 */
	private double length = 0;
	private double number = 0;
	private String value = "";
	private String value2 = "";
	private String value3 = "";
	/**
	 * JSON of mp_Palmaresse taken when _getStudentMoyenne last built the list. Rows added or
	 * removed afterwards are missing from it until the next reload, so the marks search works from
	 * that snapshot.
	 */
	private String notesJson = "";
	/**
	 * One-based counter used by button1 while it walks availableMatieres.
	 */
	private double missingNoteCounter = 0;
	
	private String acade = "";
	private String keyData = "";
	
	private String save2 = "";
	/**
	 * length2 and number2 drive the backwards walk of the drawer search.
	 */
	private double length2 = 0;
	private double number2 = 0;
	/**
	 * Raw student JSON kept next to mapStudent, so the drawer search can rebuild the full list
	 * after filtering it in place.
	 */
	private String studentsJson = "";
	
	/**
	 * c1..c4 hold the JSON text for selector indices 1 to 4. An empty string means no data.
	 *
	 * Stored JSON for each Controle field. _detecControl writes these back unchanged for every
	 * period except the selected one, so a single upload never erases other periods.
	 */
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
	private String cSept = "";
	
	/**
	 * Row built by the add button and put into mp_Palmaresse as is, not copied. _detectPalmaAcedem
	 * clears this map later, after the save has serialised the list.
	 */
	private HashMap<String, Object> mapDetect = new HashMap<>();
	/**
	 * Update payload for the student's database child. _detecControl fills it and _addNoteToClass
	 * clears it right after updateChildren, so each save builds it from scratch.
	 */
	private HashMap<String, Object> p1 = new HashMap<>();
	/**
	 * One-based counter for both search loops in _GetDisciplineData; it is reset to 0 at the start
	 * of each call.
	 */
	private double disciplineCounter = 0;
	/**
	 * Reset to an empty list at each _GetDisciplineData call, so a year that no entry matches
	 * gives no subjects.
	 */
	private String lstDscipline = "";
	private String getState = "";
	private String remoteState = "";
	private double countr = 0;
	/**
	 * The lists start empty, never null. Code that reads them before they are filled sees size 0
	 * rather than a NullPointerException.
	 *
	 * Selector labels. Only a label's position matters to the loader, so this order must follow
	 * the switch mapping.
	 */
	private ArrayList<String> trimes = new ArrayList<>();
	/**
	 * Subject entries of the year found by _GetDisciplineData, each expected to hold "annee
	 * academique", "classe", "discipline" and "coefficient". _disciplineTraker keeps those of the
	 * shown class.
	 */
	private ArrayList<HashMap<String, Object>> listMatieres = new ArrayList<>();
	/**
	 * Subjects of the shown year and class. spinner1, its listener and Spinner1Adapter all index
	 * into this list by position, so its order decides what each position selects.
	 */
	private ArrayList<HashMap<String, Object>> mp_matieres = new ArrayList<>();
	/**
	 * Marks list shown and saved for the current period. _detecControl serialises it as the whole
	 * value of that period's Controle field, so any row left out of it is dropped from storage on
	 * the next save.
	 */
	private ArrayList<HashMap<String, Object>> mp_Palmaresse = new ArrayList<>();
	/**
	 * Parsed stored list for the chosen period, read row by row by _getStudentMoyenne.
	 */
	private ArrayList<HashMap<String, Object>> getStudentMoyenneFromPalma = new ArrayList<>();
	/**
	 * Class labels. Position 0 is a placeholder, and positions 1–13 follow the order of the l1–l9
	 * and lns1–lns4 cases, so reordering the labels changes which node a class reads and writes.
	 */
	private ArrayList<String> ListeClass = new ArrayList<>();
	private ArrayList<String> getDownStudentKeys = new ArrayList<>();
	/**
	 * Subjects that already have a mark in the loaded period. The add button refuses these,
	 * button1 skips them and Spinner1Adapter flags them. Only _getStudentMoyenne fills it, so a
	 * mark just added joins it after the reload.
	 */
	private ArrayList<String> AvaliableNotes = new ArrayList<>();
	/**
	 * availableMatieres and availableMatieresCoeff are parallel lists of the class's subjects and
	 * coefficients, with the same order and length, built in _disciplineTraker and walked together
	 * by button1.
	 */
	private ArrayList<String> availableMatieres = new ArrayList<>();
	private ArrayList<Double> availableMatieresCoeff = new ArrayList<>();
	/**
	 * Output of button1: names and coefficients of unmarked subjects, index-aligned.
	 * missingMatieresTemporary holds the spinner labels with one header first, so spinner position
	 * p matches index p - 1 here.
	 */
	private ArrayList<String> missingMatieres = new ArrayList<>();
	private ArrayList<Double> missingMatieresCoefficient = new ArrayList<>();
	private ArrayList<String> missingMatieresTemporary = new ArrayList<>();
	/**
	 * Student maps shown in the drawer. The drawer search replaces this list, and both
	 * List1Adapter and the item click read it by position, so a click picks from the filtered list
	 * shown.
	 */
	private ArrayList<HashMap<String, Object>> mapStudent = new ArrayList<>();
	/**
	 * Year-keyed subject bundles. Each holds "key", compared with the year text, and "data", a
	 * JSON list of subject entries.
	 */
	private ArrayList<HashMap<String, Object>> Matieres2 = new ArrayList<>();
	private ArrayList<String> DataCleaner = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> scCheck = new ArrayList<>();
	
	/**
	 * Reused for the restart into GetpalmainfiActivity; its class and flags are set again before
	 * each start.
	 */
	private Intent intent = new Intent();
	/**
	 * Replaced with the current time before each row is built, so "Date track" records when the
	 * row was created.
	 */
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Each reference points at the top-level database child whose path equals the string given.
	 * The listener field paired with it stays null until something assigns it.
	 *
	 * _addNoteToClass picks the target by class index: 1–9 go to l1–l9, 10–13 to lns1–lns4, and
	 * 14–16 to k1–k3.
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
	/**
	 * Node holding the year-keyed subject bundles. _GetDisciplineData reads it once per load when
	 * infoS has no "coef" entry.
	 */
	private DatabaseReference discipline2 = _firebase.getReference("discipline2");
	private ChildEventListener _discipline2_child_listener;
	private DatabaseReference k1 = _firebase.getReference("k1");
	private ChildEventListener _k1_child_listener;
	private DatabaseReference k2 = _firebase.getReference("k2");
	private ChildEventListener _k2_child_listener;
	private DatabaseReference k3 = _firebase.getReference("k3");
	private ChildEventListener _k3_child_listener;
	/**
	 * Listened to from initialize; its listener decodes each child without keeping anything.
	 */
	private DatabaseReference palmastate = _firebase.getReference("palmastate");
	private ChildEventListener _palmastate_child_listener;
	/**
	 * Listened to from initialize in the same way as palmastate, keeping nothing from the events.
	 */
	private DatabaseReference rpalma = _firebase.getReference("rpalma");
	private ChildEventListener _rpalma_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.palmaresse);
		// initialize binds the views that initializeLogic then styles and fills, so the two calls
		// must stay in this order.
		initialize(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		// Started before initializeLogic requests the banner ad.
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view and preference file, wires every handler, and attaches a child listener to
	 * each class node. Those listeners keep c1..cAout in step with the database for the student
	 * whose ID is stored in infoS.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar arrow goes through onBackPressed, so it leads to the same screen as the back
		// key.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		_fab = findViewById(R.id._fab);
		_drawer = findViewById(R.id._drawer);
		// The toggle ties the drawer to the toolbar; app_name serves as both the open and the
		// close description.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		LinearLayout _nav_view = findViewById(R.id._nav_view);

		vscroll1 = findViewById(R.id.vscroll1);
		linear142 = findViewById(R.id.linear142);
		linear1 = findViewById(R.id.linear1);
		linear12WraperStudentInfo = findViewById(R.id.linear12WraperStudentInfo);
		linear18 = findViewById(R.id.linear18);
		linear27 = findViewById(R.id.linear27);
		linear141 = findViewById(R.id.linear141);
		linear137 = findViewById(R.id.linear137);
		linear23 = findViewById(R.id.linear23);
		linear19 = findViewById(R.id.linear19);
		linear10 = findViewById(R.id.linear10);
		linear139 = findViewById(R.id.linear139);
		imageview71 = findViewById(R.id.imageview71);
		imageview70 = findViewById(R.id.imageview70);
		imageview69 = findViewById(R.id.imageview69);
		textview79 = findViewById(R.id.textview79);
		linear138 = findViewById(R.id.linear138);
		imageview2 = findViewById(R.id.imageview2);
		textview1Nam = findViewById(R.id.textview1Nam);
		circleimageview1 = findViewById(R.id.circleimageview1);
		linear20 = findViewById(R.id.linear20);
		linear8B = findViewById(R.id.linear8B);
		linear7A = findViewById(R.id.linear7A);
		linear9C = findViewById(R.id.linear9C);
		imageview8 = findViewById(R.id.imageview8);
		textview9 = findViewById(R.id.textview9);
		linear22 = findViewById(R.id.linear22);
		edittext2Trimestre = findViewById(R.id.edittext2Trimestre);
		spinner2 = findViewById(R.id.spinner2);
		imageview7 = findViewById(R.id.imageview7);
		textview5 = findViewById(R.id.textview5);
		edittext1Annee1 = findViewById(R.id.edittext1Annee1);
		imageview9 = findViewById(R.id.imageview9);
		textview7 = findViewById(R.id.textview7);
		linear21 = findViewById(R.id.linear21);
		edittext3Class = findViewById(R.id.edittext3Class);
		spinner3 = findViewById(R.id.spinner3);
		linear17DataBind = findViewById(R.id.linear17DataBind);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		edittext3Note = findViewById(R.id.edittext3Note);
		textview17NoteSur = findViewById(R.id.textview17NoteSur);
		textview3ButtonAdd = findViewById(R.id.textview3ButtonAdd);
		spinner1 = findViewById(R.id.spinner1);
		textview2Discipl = findViewById(R.id.textview2Discipl);
		imageview13 = findViewById(R.id.imageview13);
		edittext1 = findViewById(R.id.edittext1);
		imageview5 = findViewById(R.id.imageview5);
		linear31 = findViewById(R.id.linear31);
		button1 = findViewById(R.id.button1);
		spinner4 = findViewById(R.id.spinner4);
		imageview14 = findViewById(R.id.imageview14);
		textview17TrakMatiere = findViewById(R.id.textview17TrakMatiere);
		listview2 = findViewById(R.id.listview2);
		linear28 = findViewById(R.id.linear28);
		adview1 = findViewById(R.id.adview1);
		linear29 = findViewById(R.id.linear29);
		linear30 = findViewById(R.id.linear30);
		textview13 = findViewById(R.id.textview13);
		textview11TotalNotes = findViewById(R.id.textview11TotalNotes);
		textview14 = findViewById(R.id.textview14);
		textview15TotalCoefficient = findViewById(R.id.textview15TotalCoefficient);
		textview19 = findViewById(R.id.textview19);
		textview18Moyenne = findViewById(R.id.textview18Moyenne);
		textview17 = findViewById(R.id.textview17);
		textview16 = findViewById(R.id.textview16);
		_drawer_linear49 = _nav_view.findViewById(R.id.linear49);
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_linear6 = _nav_view.findViewById(R.id.linear6);
		_drawer_container = _nav_view.findViewById(R.id.container);
		_drawer_linear4 = _nav_view.findViewById(R.id.linear4);
		_drawer_linear5 = _nav_view.findViewById(R.id.linear5);
		_drawer_circleimageview1 = _nav_view.findViewById(R.id.circleimageview1);
		_drawer_imageview1Close = _nav_view.findViewById(R.id.imageview1Close);
		_drawer_textview2Name = _nav_view.findViewById(R.id.textview2Name);
		_drawer_linear55 = _nav_view.findViewById(R.id.linear55);
		_drawer_linear53 = _nav_view.findViewById(R.id.linear53);
		_drawer_edittext1 = _nav_view.findViewById(R.id.edittext1);
		_drawer_imageview71 = _nav_view.findViewById(R.id.imageview71);
		// Keys read below are "id", "photo", "nom complet",
		// "classe" and "annee academique" from autoclass, "trimes" from resdata and "ID" from
		// infoS; the id key differs in case between autoclass and infoS.
		autoclass = getSharedPreferences("autoclass", Context.MODE_PRIVATE);
		resdata = getSharedPreferences("resdata", Context.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(this);
		adm = getSharedPreferences("adm", Context.MODE_PRIVATE);
		design = getSharedPreferences("design", Context.MODE_PRIVATE);
		infoS = getSharedPreferences("infoS", Context.MODE_PRIVATE);
		professeur = getSharedPreferences("professeur", Context.MODE_PRIVATE);

		linear137.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});

		// Opens the drawer from the start edge, or closes it if it is already open; _fab forwards
		// its clicks here.
		linear139.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_drawer.isDrawerOpen(GravityCompat.START)) {
					_drawer.closeDrawer(GravityCompat.START);
				}
				else {
					_drawer.openDrawer(GravityCompat.START);
				}
			}
		});

		// Keeps the first row for each Discipline value and drops later repeats, then redraws.
		// Only mp_Palmaresse changes here; nothing is stored until a later action saves.
		imageview71.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RemoveDuplicate(mp_Palmaresse, "Discipline");
				((BaseAdapter) listview2.getAdapter()).notifyDataSetChanged();
			}
		});

		// Stores mp_Palmaresse as it stands, for example after the duplicate removal; the dialog
		// text is only a label for the save.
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

		// Tapping the period box opens the period spinner.
		linear8B.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				spinner2.performClick();
			}
		});

		// Example: picking position 6 puts its label into the period field and stores "6" under
		// "trimes" in resdata.
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// Position 0 is the placeholder label, so selecting it changes nothing, including
				// the automatic selection made when the adapter is set.
				if (_position != 0) {
					edittext2Trimestre.setText(trimes.get(_position));
					resdata.edit().putString("trimes", String.valueOf(_position)).commit();
					// Once a pupil is shown, the rows of the new period replace the old ones, so
					// that a mark added next is saved with that period's own rows.
					if (mp_matieres.size() > 0) {
						_detectPalmaAcedem();
					}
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
				acade = _charSeq;
				if (_charSeq.contains(" ")) {
					// strip the spaces a moment later, once the typing has settled
					_showProgressDialog(true, "Glitch detected", "Correction en cours...");
					// Each keystroke whose text still contains a space schedules another task, and
					// each task sets the text it captured at its own keystroke.
					timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// This setText calls the watcher again with text that has no
									// space, so no further task is scheduled from it.
									edittext1Annee1.setText(_charSeq.replace(" ", ""));
									acade = _charSeq.replace(" ", "");
									_showProgressDialog(false, "", "");
								}
							});
						}
					};
					// The task runs 3000 ms later on _timer's thread, and the runOnUiThread
					// wrapper moves the view work back to the UI thread.
					_timer.schedule(timer, 3000);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _start, int _count, int _after) {
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});

		// Runs for every change of the class text, including the setText made after a drawer
		// click.
		edittext3Class.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _start, int _before, int _count) {
				final String _charSeq = _param1.toString();
				// Text at positions 1–13 adds that node's child listener. Example: "NS1" sits at
				// position 10, so lns1's listener is added; "select" or any other text matches no
				// case.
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

		// Tapping the subject box opens spinner1.
		linear15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				spinner1.performClick();
			}
		});

		edittext3Note.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _start, int _before, int _count) {
				final String _charSeq = _param1.toString();
				// Text that does not parse as a number, such as "-", throws inside the try and is
				// left in the field unchecked. A comma decimal like "12,5" is checked as "12.5",
				// as the add step stores it. A note equal to the coefficient passes, so
				// with a coefficient of 20, "20" stays and "20.5" is cleared. Clearing the field
				// calls this watcher again with an empty string, which the first test stops.
				try {
					// a note may not exceed the coefficient of the selected discipline
					if (!_charSeq.equals("") && Double.parseDouble(_charSeq.replace(",", ".")) > getSelectedDisciplineCoefficient) {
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
				// Three outcomes: an empty field shows a message; a subject already marked in the
				// loaded period opens the error dialog; otherwise a row is appended to
				// mp_Palmaresse and the whole list is saved.
				if (!edittext3Note.getText().toString().equals("")) {
					// The check compares the subject label shown in textview2Discipl against
					// AvaliableNotes, which reflects the list as last loaded.
					if (!AvaliableNotes.contains(textview2Discipl.getText().toString())) {
						_showProgressDialog(true, "", "Traitement...");
						calendar = Calendar.getInstance();
						mapDetect = new HashMap<>();
						mapDetect.put("Discipline", textview2Discipl.getText().toString());
						// The coefficient is cut to a whole number, so a coefficient of 2.5 would
						// be saved as "2".
						mapDetect.put("Coefficient", String.valueOf((long)(getSelectedDisciplineCoefficient)));
						// The comma is turned into a dot, so "12,5" is stored as "12.5", which
						// Double.parseDouble in _getStudentMoyenne accepts.
						mapDetect.put("Note", edittext3Note.getText().toString().replace(",", "."));
						// Rows from this button carry a fixed Key text, while zero-mark rows carry
						// an empty one. _getStudentMoyenne reads Key from every row, so the key
						// must be present.
						mapDetect.put("Key", "ICTECH");
						mp_Palmaresse.add(mapDetect);
						// Clearing the field runs the note watcher with an empty string, which it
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
								// After the error, the subject picker reopens so another subject
								// can be chosen.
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
				// Reads the entry at the same position in mp_matieres, so spinner1's adapter must
				// be built from mp_matieres in its current order. Example: an entry with
				// coefficient "20" sets the bound to 20.0 and shows "Sur:20".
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
					// The list is parsed again from the JSON in notesJson on every keystroke, so each
					// query filters the full saved set rather than the previous result, and
					// deleting characters brings rows back. An empty query shows mp_Palmaresse
					// itself. Any failure while parsing or reading the rows, such as a row without
					// a Discipline, Coefficient or Note entry, ends in the "No data" message. The
					// matches are only shown: mp_Palmaresse, the list that is saved, keeps every row.
					final ArrayList<HashMap<String, Object>> found = new Gson().fromJson(notesJson, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					if (_charSeq.length() > 0) {
						// walk the list backwards so removals keep the remaining indexes valid
						length = found.size();
						number = length - 1;
						for (int _repeat = 0; _repeat < (int)(length); _repeat++) {
							value = found.get((int)number).get("Discipline").toString();
							value2 = found.get((int)number).get("Coefficient").toString();
							value3 = found.get((int)number).get("Note").toString();
							// A row stays when any of its three texts contains the query, ignoring
							// case. Example: query "2" keeps a row with note "12.5" even when the
							// subject name holds no "2".
							if (!value.toLowerCase().contains(_charSeq.toLowerCase()) && !value2.toLowerCase().contains(_charSeq.toLowerCase()) && !value3.toLowerCase().contains(_charSeq.toLowerCase())) {
								found.remove((int)(number));
							}
							number--;
						}
					}
					listview2.setAdapter(new Listview2Adapter(_charSeq.length() > 0 ? found : mp_Palmaresse));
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
				// Tapping the surrounding box forwards to button1.
				button1.performClick();
			}
		});

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_showProgressDialog(true, "", "Traitement en cours...");
				missingMatieres.clear();
				missingMatieresCoefficient.clear();
				missingMatieresTemporary.clear();
				missingNoteCounter = 0;
				// first entry is the spinner header, the missing subjects follow it
				missingMatieresTemporary.add("Note(s) manquante(s)");
				// missingNoteCounter runs from 1 up to the size of availableMatieres, and counter
				// - 1 is the index being checked. availableMatieres and availableMatieresCoeff
				// must have the same length and order. With an empty availableMatieres the body
				// never runs, so spinner4 is not rebuilt; the dialog is hidden after the loop.
				while (availableMatieres.size() > missingNoteCounter) {
					missingNoteCounter++;
					if (!AvaliableNotes.contains(availableMatieres.get((int)(missingNoteCounter - 1)))) {
						// Example label: a subject "Physique" with coefficient 10.0 becomes
						// "Physique:10", the coefficient cut to a whole number.
						missingMatieresTemporary.add(availableMatieres.get((int)(missingNoteCounter - 1)).concat(":".concat(String.valueOf((long)(availableMatieresCoeff.get((int)(missingNoteCounter - 1)).doubleValue())))));
						missingMatieres.add(availableMatieres.get((int)(missingNoteCounter - 1)));
						missingMatieresCoefficient.add(availableMatieresCoeff.get((int)(missingNoteCounter - 1)));
					}
					if (availableMatieres.size() == missingNoteCounter) {
						spinner4.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, missingMatieresTemporary));
						spinner4.setSelection(0);
						_showProgressDialog(false, "", "");
						// The picker opens right away, reset to the header at position 0, which
						// its listener ignores.
						spinner4.performClick();
						break;
					}
				}
				_showProgressDialog(false, "", "");
			}
		});

		spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// Position 0 is the header. button1 resets the selection to 0 before each opening,
				// so picking any subject is a change and reaches this handler.
				if (_position != 0) {
					dialog.setMessage("En appuyant sur cette mati\u00e8re 0 sera alleguer automatiquement pour cette \u00e9l\u00e8ve en question \u00eates-vous s\u00fbre?");
					dialog.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							_showProgressDialog(true, "", "Traitement...");
							calendar = Calendar.getInstance();
							getPalmaKey = "";
							map = new HashMap<>();
							// The identity fields come from autoclass, which the drawer click
							// filled for the student now shown.
							map.put("ID", autoclass.getString("id", ""));
							map.put("Photo", autoclass.getString("photo", ""));
							map.put("Nom complet", autoclass.getString("nom complet", ""));
							map.put("Classe", autoclass.getString("classe", ""));
							map.put("Annee academique", autoclass.getString("annee academique", ""));
							// _position - 1 skips the header, so position 1 maps to
							// missingMatieres index 0.
							map.put("Discipline", missingMatieres.get(_position - 1));
							map.put("Coefficient", String.valueOf((long)(missingMatieresCoefficient.get(_position - 1).doubleValue())));
							map.put("Note", "0");
							map.put("Trimestre", resdata.getString("trimes", ""));
							// SimpleDateFormat with no locale uses the device's default one, and
							// "hh" with "a" gives a 12-hour time with its AM/PM marker.
							map.put("Date track", new SimpleDateFormat("E, dd/MMM/yyyy hh:mm:ss a").format(calendar.getTime()));
							// keyTrack joins the id, the year without dashes and the period's
							// position in trimes. Example: id "X7", year "ab-cd" and position 3
							// give "X7abcd3".
							map.put("keyTrack", autoclass.getString("id", "").concat(autoclass.getString("annee academique", "").replace("-", "").concat(String.valueOf((long)(trimes.indexOf(edittext2Trimestre.getText().toString()))))));
							map.put("Key", getPalmaKey);
							// A copy is added because the next line clears map; adding map itself
							// would leave an empty row in the list.
							mp_Palmaresse.add(new HashMap<>(map));
							map.clear();
							edittext3Note.setText("");
							SketchwareUtil.showMessage(getApplicationContext(), "Success");
							// Saves the list with the zero mark; the upload then reloads it.
							_uploadNoteToDefinedPalma();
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

		// Builds a map of the pressed row's subject and coefficient with the year and class, then
		// clears it before anything in this handler reads it. Returning true consumes the long
		// press, so no click follows it.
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
				return true;
			}
		});

		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The floating button does what the drawer toggle box does.
				linear139.performClick();
			}
		});

		// Keeps the 16 period strings of the stored student's child under l1. Attaching a child
		// listener also delivers onChildAdded for every child already present, so the cache fills
		// soon after attaching.
		_l1_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				// The ID is read at each event, so after a student change only later events fill
				// the cache for the new student; children with other keys are ignored.
				if (_childKey.equals(infoS.getString("ID", ""))) {
					// Every one of the 16 keys must exist in the child: a missing one makes
					// toString throw inside the callback, and the fields after it keep their old
					// values.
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

			// Fires on later edits to the child, including the save made by _addNoteToClass, so
			// the cache follows what was just written.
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

			// Removal events are decoded but not used, so the cached strings keep their last
			// values after the child is removed.
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
			}

			// Errors are read and dropped; the cache keeps its last values.
			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
			}
		};
		// Attached once here; the class watcher may add the same listener again when the class
		// text changes.
		l1.addChildEventListener(_l1_child_listener);

		// Same caching for the l2 node. Every class listener writes the same c1..cAout fields, so
		// if the student's ID exists under several nodes, whichever event arrives last sets the
		// cache.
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

		// Same caching for the l3 node, with the same need for all 16 Controle keys in the child.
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

		// Same caching for the l4 node. Its onChildChanged refreshes the cache after a save to a
		// fourth-class student.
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

		// Same caching for the l5 node; events for other student IDs are skipped.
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

		// Same caching for the l6 node, reading the stored ID afresh at each event.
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

		// Same caching for the l7 node; removal and error events leave the cache untouched.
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

		// Same caching for the l8 node, feeding _detecControl's unchanged periods on the next
		// save.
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

		// Same caching for the l9 node, the last of the nine l references.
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

		// Same caching for lns1, the node used for class position 10.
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

		// Same caching for lns2, class position 11.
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

		// Same caching for lns3, class position 12.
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

		// Same caching for lns4, class position 13.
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

		// Decodes each subject bundle without keeping it; the bundles used come from the one-time
		// read in _GetDisciplineData.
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

		// Same caching for the k1 node, which _addNoteToClass writes for class position 14.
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

		// Same caching for the k2 node, class position 15 in _addNoteToClass.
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

		// Same caching for the k3 node, class position 16 in _addNoteToClass.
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

		// Child events of palmastate are decoded and dropped.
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

		// Child events of rpalma are decoded and dropped.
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
	/**
	 * Runs once after initialize. It requests the ad, parses the student list, styles the views,
	 * fills the class and period labels, and builds the drawer list with its click and search
	 * handlers.
	 */
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder().build());
		_showProgressDialog(true, "", "Getting Data ready...");
		mapStudent = new Gson().fromJson(design.getString("student", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// Kept as text so the drawer search can rebuild the full list on each keystroke.
		studentsJson = design.getString("student", "");
		// The status bar is recoloured only from API level 21, where setStatusBarColor exists.
		// Older devices keep their default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow(); 
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF242949);
		}
		// The transparent drawer background lets the styled container inside it show through.
		findViewById(R.id._nav_view).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getSupportActionBar().hide();
		// Fourteen labels at positions 0–13; "select" takes position 0, so the first class maps to
		// case 1 in each switch.
		ListeClass.add("select");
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
		// The labels are matched as exact text, accents included, because the period field is
		// looked up with indexOf.
		trimes.add("Trimestre?");
		trimes.add("1");
		trimes.add("2");
		trimes.add("3");
		trimes.add("4");
		trimes.add("Septembre");
		trimes.add("Octobre");
		trimes.add("Novembre");
		trimes.add("Décembre");
		trimes.add("Janvier");
		trimes.add("Février");
		trimes.add("Mars");
		trimes.add("Avril");
		trimes.add("Mai");
		trimes.add("Juin");
		trimes.add("Juillet");
		trimes.add("Août");
		// The spinner shows the same list, so a spinner position equals the trimes index of its
		// label.
		spinner2.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, trimes));
		// Each anonymous GradientDrawable sets itself up in getIns and returns itself. The
		// arguments are corner radius in pixels, stroke width, stroke colour and fill colour, and
		// a stroke width of 0 draws no border.
		linear7A.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns(12, 0, 0xFFFFC400, 0xFF634AE6));
		linear8B.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns(12, 0, 0xFFFFC400, 0xFF289F64));
		linear9C.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns(12, 0, 0xFFFFC400, 0xFF1793CF));
		linear7A.setElevation(12f);
		linear8B.setElevation(12f);
		linear9C.setElevation(12f);
		// Two-argument form: corner radius and fill colour only, giving the rounded white input
		// boxes.
		edittext1Annee1.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b) {
                    setCornerRadius(a);
                    setColor(b);
                    return this;
                }
            }.getIns(80, 0xFFFFFFFF));
		edittext3Class.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b) {
                    setCornerRadius(a);
                    setColor(b);
                    return this;
                }
            }.getIns(80, 0xFFFFFFFF));
		edittext2Trimestre.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b) {
                    setCornerRadius(a);
                    setColor(b);
                    return this;
                }
            }.getIns(80, 0xFFFFFFFF));
		// Yellow pill shape for the add button, with no border.
		textview3ButtonAdd.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns(60, 0, 0, 0xFFFFEA00));
		spinner2.setSelection(0);
		// The drawer's student list is created in code and added to the drawer container; the
		// handlers below capture it as the final local list1.
		final ListView list1 = new ListView(this);
		list1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		_drawer_container.addView(list1);
		Parcelable state = list1.onSaveInstanceState();
		
			{
				BaseAdapter adapter = new List1Adapter(mapStudent);
				list1.setAdapter(adapter);
				((BaseAdapter)list1.getAdapter()).notifyDataSetChanged();
			}
		list1.onRestoreInstanceState(state);
		_showProgressDialog(false, "", "");
		// Steps: require a period, copy the student's fields into preferences off the UI thread,
		// then on the UI thread fill the header and start the subject load.
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    @Override
			    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
			        final int _position = position;
			        // Position 0 is the period placeholder, so no student is loaded until a period
			        // is chosen; the drawer closes so the message can be seen.
			        if (spinner2.getSelectedItemPosition() == 0) {
			            SketchwareUtil.showMessage(getApplicationContext(), "Veuillez selectionner le trimestre");
			            _drawer.closeDrawer(GravityCompat.START);
			        }
			        else {
			            // Create a thread pool with a single background thread
			            ExecutorService executor = Executors.newSingleThreadExecutor();
			
			            // Create a handler to post the update on the UI thread
			            Handler handler = new Handler(Looper.getMainLooper());
			
			            // Execute the background task
			            executor.execute(new Runnable() {
			                @Override
			                public void run() {
			                    // Update SharedPreferences
			                    autoclass.edit().putString("annee academique", mapStudent.get(_position).get("Annee academique").toString().replace("/", "-")).commit();
			                    autoclass.edit().putString("classe", mapStudent.get(_position).get("Classe").toString()).commit();
			                    autoclass.edit().putString("nom complet", mapStudent.get(_position).get("Nom complet").toString()).commit();
			                    autoclass.edit().putString("photo", mapStudent.get(_position).get("Photo").toString()).commit();
			                    autoclass.edit().putString("filiere", mapStudent.get(_position).get("Filiere").toString()).commit();
			                    autoclass.edit().putString("id", mapStudent.get(_position).get("ID").toString()).commit();
			                    // Each read calls toString, so every key listed must exist in the
			                    // student map. A missing one throws inside this task, and the UI
			                    // update below is not posted.
			                    infoS.edit().putString("Photo", mapStudent.get(_position).get("Photo").toString()).commit();
			                        infoS.edit().putString("Nom complet", mapStudent.get(_position).get("Nom complet").toString()).commit();
			                        infoS.edit().putString("Sexe", mapStudent.get(_position).get("Sexe").toString()).commit();
			                        infoS.edit().putString("Date naissance", mapStudent.get(_position).get("Date naissance").toString()).commit();
			                        infoS.edit().putString("Classe", mapStudent.get(_position).get("Classe").toString()).commit();
			                        infoS.edit().putString("Annee academique", mapStudent.get(_position).get("Annee academique").toString()).commit();
			                        infoS.edit().putString("Personne responsable", mapStudent.get(_position).get("Personne responsable").toString()).commit();
			                        infoS.edit().putString("Telephone", mapStudent.get(_position).get("Telephone").toString()).commit();
			                        infoS.edit().putString("Adresse", mapStudent.get(_position).get("Adresse").toString()).commit();
			                        infoS.edit().putString("Vacation", mapStudent.get(_position).get("Vacation").toString()).commit();
			                        infoS.edit().putString("Lieu de naissance", mapStudent.get(_position).get("Lieu de naissance").toString()).commit();
			                        infoS.edit().putString("Nom utilisateur", mapStudent.get(_position).get("Nom utilisateur").toString()).commit();
			                        infoS.edit().putString("Code access", mapStudent.get(_position).get("Code access").toString()).commit();
			                        // This ID names the database child that saves write to and
			                        // that the child listeners match.
			                        infoS.edit().putString("ID", mapStudent.get(_position).get("ID").toString()).commit();
			                        infoS.edit().putString("Salle", mapStudent.get(_position).get("Salle").toString()).commit();
			                        infoS.edit().putString("Absence", mapStudent.get(_position).get("Absence").toString()).commit();
			                        // The accented "Décision" key is tried first; if it is absent,
			                        // toString throws and the unaccented key is read instead.
			                        try {
			                            infoS.edit().putString("Decision", mapStudent.get(_position).get("Décision").toString()).commit();
			                        } catch (Exception e) {
			                            infoS.edit().putString("Decision", mapStudent.get(_position).get("Decision").toString()).commit();
			                        }
			
			                        infoS.edit().putString("Account statut", mapStudent.get(_position).get("Account statut").toString()).commit();
			                        infoS.edit().putString("Message", mapStudent.get(_position).get("Message").toString()).commit();
			                        infoS.edit().putString("Identification", mapStudent.get(_position).get("Identification").toString()).commit();
			                        infoS.edit().putString("Matricule", mapStudent.get(_position).get("Matricule").toString()).commit();
			                        infoS.edit().putString("Nationalite", mapStudent.get(_position).get("Nationalite").toString()).commit();
			                        infoS.edit().putString("Annee", mapStudent.get(_position).get("Annee").toString()).commit();
			                        infoS.edit().putString("Identifiant", mapStudent.get(_position).get("Identifiant").toString()).commit();
			                        infoS.edit().putString("Deficience", mapStudent.get(_position).get("Deficience").toString()).commit();
			                        infoS.edit().putString("Father name", mapStudent.get(_position).get("Father name").toString()).commit();
			                        infoS.edit().putString("Mother name", mapStudent.get(_position).get("Mother name").toString()).commit();
			                        infoS.edit().putString("Last school", mapStudent.get(_position).get("Last school").toString()).commit();
			                        infoS.edit().putString("Etablissement 6eme", mapStudent.get(_position).get("Etablissement 6eme").toString()).commit();
			                        infoS.edit().putString("Etablissement 7eme", mapStudent.get(_position).get("Etablissement 7eme").toString()).commit();
			                        infoS.edit().putString("Etablissement 8eme", mapStudent.get(_position).get("Etablissement 8eme").toString()).commit();
			                        infoS.edit().putString("Annee reussite Rheto", mapStudent.get(_position).get("Annee reussite Rheto").toString()).commit();
			                        infoS.edit().putString("Code 4 chiffres", mapStudent.get(_position).get("Code 4 chiffres").toString()).commit();
			                        infoS.edit().putString("Annee 9e ou Rheto", mapStudent.get(_position).get("Annee 9e ou Rheto").toString()).commit();
			                        infoS.edit().putString("Matricule 9e ou Rheto", mapStudent.get(_position).get("Matricule 9e ou Rheto").toString()).commit();
			                        infoS.edit().putString("Etablissement Rheto", mapStudent.get(_position).get("Etablissement Rheto").toString()).commit();
			                        infoS.edit().putString("Departement de naissance", mapStudent.get(_position).get("Departement de naissance").toString()).commit();
			                        infoS.edit().putString("Reg", mapStudent.get(_position).get("Reg").toString()).commit();
			                        infoS.edit().putString("Filiere", mapStudent.get(_position).get("Filiere").toString()).commit();
			                        infoS.edit().putString("Diffusion2", mapStudent.get(_position).get("Diffusion2").toString()).commit();
			                // The commits above finish before this post, so the UI reads the new
			                // values back from autoclass.
			                handler.post(new Runnable() {
			                        @Override
			                        public void run() {
			                    edittext1Annee1.setText(autoclass.getString("annee academique", ""));
			                    // Setting the class text fires the class watcher, which attaches
			                    // that node's listener.
			                    edittext3Class.setText(autoclass.getString("classe", ""));
			                    // For NS2, NS3 and NS4 the header adds a second line with the
			                    // filière.
			                    if (autoclass.getString("classe", "").equals("NS2") || (autoclass.getString("classe", "").equals("NS3") || autoclass.getString("classe", "").equals("NS4"))) {
			                        textview1Nam.setText(autoclass.getString("nom complet", "").concat("\nFilière: ".concat(autoclass.getString("filiere", ""))));
			                    }
			                    else {
			                        textview1Nam.setText(autoclass.getString("nom complet", ""));
			                    }
			                    Glide.with(getApplicationContext()).load(Uri.parse(autoclass.getString("photo", ""))).into(circleimageview1);
			                    _drawer.closeDrawer(GravityCompat.START);
			                    _showProgressDialog(true, "", "Fetching...");
			                    // Starts the chain: subject list, class subjects, then the
			                    // period's marks; the "Fetching..." dialog stays up during it.
			                    _GetDisciplineData();
			                        }
			                    });
			                }
			            });
			            // shutdown lets the submitted task finish and takes no new ones; each
			            // click creates its own executor.
			            executor.shutdown();
			        }
			    }
			});
		_drawer_edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				try {
					// The full list is re-parsed from studentsJson on every keystroke, because the
					// filter below removes entries from mapStudent in place. Without this, each
					// new query would only narrow the previous result and could never widen it
					// again. An empty field skips the filter and shows every student.
					mapStudent = new Gson().fromJson(studentsJson, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					if (_drawer_edittext1.getText().toString().length() > 0) {
						length2 = mapStudent.size();
						number2 = length2 - 1;
						// Walk the list from the end so removals do not shift unvisited entries
						for(int _repeat24 = 0; _repeat24 < (int)(length2); _repeat24++) {
							value = mapStudent.get((int)(number2)).get("Nom complet").toString();
							value2 = mapStudent.get((int)(number2)).get("ID").toString();
							value3 = mapStudent.get((int)(number2)).get("Nom complet").toString();
							// A student stays when the name or the ID contains the query, ignoring
							// case. Example: query "12" keeps a student whose ID contains "12".
							if (!value.toLowerCase().contains(_drawer_edittext1.getText().toString().toLowerCase()) && (!value2.toLowerCase().contains(_drawer_edittext1.getText().toString().toLowerCase()) && !value3.toLowerCase().contains(_drawer_edittext1.getText().toString().toLowerCase()))) {
								mapStudent.remove((int)(number2));
							}
							number2 = number2 - 1;
						}
					}
					// The list state is saved before the adapter is swapped and restored after, so
					// the drawer keeps its scroll position while filtering.
					Parcelable state = list1.onSaveInstanceState();
					list1.setAdapter(new List1Adapter(mapStudent));
					((BaseAdapter)list1.getAdapter()).notifyDataSetChanged();
					list1.onRestoreInstanceState(state);
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "No data");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _editable) {
				
			}
		});
	}
	/**
	 * Back and the toolbar arrow both open Homprof2Activity with a card animation and finish this
	 * screen rather than return to the previous one.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Homprof2Activity.class));
		Animatoo.animateCard(this);
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses the shared dialog if one exists, so it does not outlive the activity.
		_showProgressDialog(false, "", "");
		// The cancel sits in a try, so a null mt or a failed cancel does not stop the teardown.
		try {
			mt.cancel();
		}catch(Exception e){}
		// Ends the thread of _timer along with its pending tasks.
		_timer.cancel();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// The ad is paused and resumed with the activity; the null check covers a call before
		// initialize has bound it.
		if (adview1 != null) {
			adview1.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if (adview1 != null) {
			adview1.resume();
		}
	}
	
	/**
	 * Rebuilds the subject lists for the shown year and class from listMatieres, shows their
	 * coefficient total and then loads the period's marks. It clears every list the previous
	 * student or period left behind, so one reload starts from empty state.
	 */
	public void _disciplineTraker() {
		
		mapDataMatieres.clear();
		map.clear();
		
		mapDataPalma.clear();
		mp_matieres.clear();
		
		mp_Palmaresse.clear();
		getStudentMoyenneFromPalma.clear();
		
		//Clears array so that when we refresh we don't duplicate any infos.
		getDownStudentKeys.clear();
		AvaliableNotes.clear();
		availableMatieres.clear();
		availableMatieresCoeff.clear();
		missingMatieres.clear();
		missingMatieresCoefficient.clear();
		missingMatieresTemporary.clear();
		
		matieresCounter = 0;
		mp_matieres.clear();
		currentStudentDiscplCoeff = 0;
		mapDataMatieres.clear();
		availableMatieres.clear();
		availableMatieresCoeff.clear();
		// Example: of three entries, two match the year and class with coefficients 20 and 10, so
		// mp_matieres gets two subjects and the total is 30.
		while (!(listMatieres.size() <= matieresCounter)) {
			matieresCounter++;
			// Both the year and the class must match the field texts exactly; each entry must hold
			// all four keys, or toString throws.
			if ((listMatieres.get((int)(matieresCounter - 1)).get("annee academique").toString().equals(edittext1Annee1.getText().toString())) && (listMatieres.get((int)(matieresCounter - 1)).get("classe").toString().equals(edittext3Class.getText().toString()))) {
				
				currentStudentDiscplCoeff += Double.parseDouble(listMatieres.get((int)(matieresCounter - 1)).get("coefficient").toString());
				
				mapDataMatieres = new HashMap<>();
				mapDataMatieres.put("discipline", listMatieres.get((int)(matieresCounter - 1)).get("discipline").toString());
				mapDataMatieres.put("coefficient", listMatieres.get((int)(matieresCounter - 1)).get("coefficient").toString());
				mp_matieres.add(mapDataMatieres);
				
				availableMatieres.add(listMatieres.get((int)(matieresCounter - 1)).get("discipline").toString());
				availableMatieresCoeff.add(Double.parseDouble(listMatieres.get((int)(matieresCounter - 1)).get("coefficient").toString()));
			}
			
			// The finishing step runs inside the loop once the last index has been checked, then
			// the loop ends by its own condition.
			if (matieresCounter == listMatieres.size()) {
				
				try {
					SketchwareUtil.sortListMap(mp_matieres, "discipline", false, true);
					// spinner1 gets a new adapter over mp_matieres, so its positions match what
					// its listener reads.
					spinner1.setAdapter(new Spinner1Adapter(mp_matieres));
					// Example: a total of 30 shows as "30.00", and 1234.5 as "1,234.50", using the
					// default locale's separators.
					textview15TotalCoefficient.setText(new DecimalFormat("#,##0.00").format(currentStudentDiscplCoeff));
					_detectPalmaAcedem();
				}catch(Exception e) {
					// An exception from the adapter setup or from _detectPalmaAcedem's synchronous
					// part replaces this screen with GetpalmainfiActivity, launched with
					// CLEAR_TOP.
					_showProgressDialog(true, "", "Refreshing the data");
					intent.setClass(getApplicationContext(), GetpalmainfiActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}
			}
			
		}
	}
	
	/**
	 * The dialog is built once and then only has its title and message updated before each show.
	 * Back can cancel it but a touch outside cannot, and hiding before the first show does
	 * nothing.
	 */
	public void _showProgressDialog(final boolean _visible, final String _title, final String _message) {
		if (_visible) {
			if (prog == null) {
				prog = new ProgressDialog(this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(true);
				prog.setCanceledOnTouchOutside(false);
			}
			
			prog.setTitle(_title);
			prog.setMessage(_message);
			
			prog.show();
		}
		else {
			if (prog != null) {
				prog.dismiss();
			}
		}
	}
	
	
	/**
	 * A marquee scrolls only on a single-line, selected TextView; the repeat limit of -1 keeps it
	 * scrolling.
	 */
	public void _textMarquee(final TextView _view) {
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setMarqueeRepeatLimit(-1);
		_view.setSingleLine(true);
		_view.setSelected(true);
	}
	
	
	/**
	 * Turns the parsed period list into display rows, the AvaliableNotes set, the note total and
	 * the average, then binds listview2. Rows keep only Discipline, Note, Coefficient and Key, so
	 * extra fields of zero-mark rows are dropped from the next save.
	 */
	public void _getStudentMoyenne() {
		
		try {
			SketchwareUtil.showMessage(getApplicationContext(), "Get Dats");
			// Counters and totals restart at zero, so a reload does not add to the previous
			// student's sums.
			chkStudentPalma = 0;
			currentStudentTotalNotes = 0;
			getTotalStudentNotby10 = 0;
			getStudentCurrentMoyenne = 0;
			
			mapDataPalma.clear();
			
			AvaliableNotes.clear();
			
			while (!(getStudentMoyenneFromPalma.size() <= chkStudentPalma)) {
				chkStudentPalma++;
				
				// Notes are parsed as doubles, so "12.5" counts as 12.5; a comma decimal or text
				// throws and leads to the catch below.
				currentStudentTotalNotes += Double.parseDouble(getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Note").toString());
				mapDataPalma = new HashMap<>();
				mapDataPalma.put("Discipline", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Discipline").toString());
				mapDataPalma.put("Note", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Note").toString());
				mapDataPalma.put("Coefficient", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Coefficient").toString());
				mapDataPalma.put("Key", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Key").toString());
				
				AvaliableNotes.add(getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Discipline").toString());
				
				// mp_Palmaresse was cleared by _detectPalmaAcedem, so this list holds only the
				// current period's rows.
				mp_Palmaresse.add(mapDataPalma);
				
				if (getStudentMoyenneFromPalma.size() == chkStudentPalma) {
					
					// Display order is the reverse of the stored order. A save writes
					// mp_Palmaresse as shown, so each save and reload flips the stored order.
					Collections.reverse(mp_Palmaresse);
					
					// Snapshot for the marks search, taken after the reverse so search results
					// keep the displayed order.
					notesJson = new Gson().toJson(mp_Palmaresse);
					
					Parcelable state = listview2.onSaveInstanceState();
					listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
					((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
					listview2.onRestoreInstanceState(state);
					_showProgressDialog(false, "", "");
					
					// Counts the coefficient text up from 0, replacing the two-decimal text set in
					// _disciplineTraker with a whole number.
					_ValueAnimation(currentStudentDiscplCoeff, currentStudentDiscplCoeff, textview15TotalCoefficient);
					textview11TotalNotes.setText(new DecimalFormat("#,##0.00").format(currentStudentTotalNotes));
					
					// Average = total notes * 10 / total coefficient
					getTotalStudentNotby10 = currentStudentTotalNotes * 10;
					// Example: notes 15 and 8 with a coefficient total of 30 give 23 × 10 / 30 =
					// 7.67. A total of 0 yields Infinity or NaN, since double division does not
					// throw.
					getStudentCurrentMoyenne = getTotalStudentNotby10 / currentStudentDiscplCoeff;
					
					textview18Moyenne.setText(new DecimalFormat("#,##0.00").format(getStudentCurrentMoyenne));
					
					break;
				}
			}
			
		}catch(Exception e) {
			// A row missing Note, Discipline, Coefficient or Key, or a Note that is not a number,
			// ends here, and GetpalmainfiActivity replaces this screen.
			intent.setClass(getApplicationContext(), GetpalmainfiActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
	
	
	/**
	 * Used only with the coefficient total as both arguments here, so a total of 30 counts to 30
	 * over 30 ms.
	 */
	public void _ValueAnimation(double end, double duration, TextView target) {
		ValueAnimator animator = new ValueAnimator();
		// Counts from 0 up to end
		animator.setObjectValues(0, (int)(end));
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator _anim) {
				target.setText(String.valueOf(_anim.getAnimatedValue()));
			}
		});
		
		// Duration is in milliseconds and cut to an int.
		animator.setDuration((int)(duration));
		animator.start();
	}
	
	
	/**
	 * A second, non-cancelable dialog with no title and a custom transparent layout. It is built
	 * once, but the layout is inflated and set again at each show.
	 */
	public void _Custom_Loading(final boolean _status) {
		if (_status) {
			if (coreprog == null) {
				coreprog = new ProgressDialog(this);
				coreprog.setCancelable(false);
				coreprog.setCanceledOnTouchOutside(false);
				// The no-title feature is requested while the dialog is built, before any content
				// is set.
				coreprog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				coreprog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			coreprog.setMessage(null);
			coreprog.show();
			View _view = getLayoutInflater().inflate(R.layout.custom_dialog, null);
			
			LinearLayout linear = _view.findViewById(R.id.linear_base);
			GradientDrawable background = new GradientDrawable();
			background.setColor(Color.parseColor("#00000000"));
			background.setCornerRadius(100f);
			linear.setBackground(background);
			coreprog.setContentView(_view);
		}
		else {
			if (coreprog != null) {
				coreprog.dismiss();
			}
		}
	}
	
	// After a short delay, loads the stored grades of the selected term or month
	// and clears the list and totals when nothing is available.
	public void _detectPalmaAcedem() {
		// mapDetect, the shown list and AvaliableNotes are emptied at once, while the new period's
		// data arrives only when the delayed task runs.
		mapDetect.clear();
		_showProgressDialog(true, "", "Loading...");
		getStudentMoyenneFromPalma.clear();
		AvaliableNotes.clear();
		mp_Palmaresse.clear();
		timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The selector text's position in trimes picks the data source: 1 to 4 map
						// to c1..c4, 5 to 16 map to the months from cSept through cAout. Text not
						// found gives -1 and, like index 0, falls to default, so nothing is
						// loaded and the dialog is hidden. Reordering trimes changes which data
						// each label loads.
						switch (trimes.indexOf(edittext2Trimestre.getText().toString())) {
							case 1:
								// An empty string means no stored data for this period, so the
								// list shows empty and _getStudentMoyenne is skipped.
								if (c1.equals("")) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								// The JSON must parse as a list of maps; "[]" gives size 0,
								// handled just below.
								getStudentMoyenneFromPalma = new Gson().fromJson(c1, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (getStudentMoyenneFromPalma.size() == 0) {
									_showProgressDialog(false, "", "");
									SketchwareUtil.showMessage(getApplicationContext(), "Pas de donn\u00e9es disponible");
									mp_Palmaresse.clear();
									listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
									((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
									break;
								}
								// _getStudentMoyenne runs synchronously, so mp_Palmaresse is
								// filled before the size check after the switch.
								_getStudentMoyenne();
								break;
							// Position 2 reads c2, with the same empty and zero-size handling as
							// position 1.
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
							// Position 5, the first month label, reads cSept.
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
							// Position 8 reads cDec, the fourth month after cSept.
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
							// Position 10 reads cFev.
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
							// Position 16, the last label, reads cAout.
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
								// No label matched, so only the dialog is hidden and nothing is
								// loaded.
								_showProgressDialog(false, "", "");
								break;
						}
						// When nothing loaded, the note total and the average show "0.00"; the
						// coefficient total is left as set.
						if (mp_Palmaresse.size() == 0) {
							textview11TotalNotes.setText(new DecimalFormat("#,##0.00").format(0L));
							textview18Moyenne.setText(new DecimalFormat("#,##0.00").format(0L));
						}
					}
				});
			}
		};
		// Scheduled for 1111 ms on _timer's single thread; calls in quick succession each run
		// their own task, in order.
		_timer.schedule(timer, 1111);
	}
	/**
	 * Every save goes through here: it shows the upload dialog, then _detecControl builds the
	 * payload and _addNoteToClass writes it and reloads.
	 */
	public void _uploadNoteToDefinedPalma() {
		_showProgressDialog(true, "", "uploadData....");
		_detecControl();
	}
	
	
	public void _custview() {
		
	}
	
	
	/**
	 * Fills p1 with all 16 period fields and the student's profile. Example: with "Mars" selected
	 * (position 11), ControleMars gets the JSON of mp_Palmaresse and the other 15 get their cached
	 * text. If the period text is no label, all 16 keep their cached value and the list is not
	 * written.
	 */
	public void _detecControl() {
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 1) {
			p1.put("Controle1", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("Controle1", c1);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 2) {
			p1.put("Controle2", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("Controle2", c2);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 3) {
			p1.put("Controle3", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("Controle3", c3);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 4) {
			p1.put("Controle4", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("Controle4", c4);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 5) {
			p1.put("ControleSeptembre", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleSeptembre", cSept);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 6) {
			p1.put("ControleOctobre", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleOctobre", cOct);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 7) {
			p1.put("ControleNovembre", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleNovembre", cNov);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 8) {
			p1.put("ControleDecembre", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleDecembre", cDec);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 9) {
			p1.put("ControleJanvier", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleJanvier", cJan);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 10) {
			p1.put("ControleFevrier", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleFevrier", cFev);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 11) {
			p1.put("ControleMars", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleMars", cMars);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 12) {
			p1.put("ControleAvril", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleAvril", cAvr);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 13) {
			p1.put("ControleMai", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleMai", cMai);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 14) {
			p1.put("ControleJuin", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleJuin", cJuin);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 15) {
			p1.put("ControleJuillet", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleJuillet", cJuil);
		}
		if (trimes.indexOf(edittext2Trimestre.getText().toString()) == 16) {
			p1.put("ControleAout", new Gson().toJson(mp_Palmaresse));
		}
		else {
			p1.put("ControleAout", cAout);
		}
		// Profile fields are copied from infoS on each save, so the child gets the profile stored
		// when the student was picked.
		p1.put("Photo", infoS.getString("Photo", ""));
		p1.put("Nom complet", infoS.getString("Nom complet", ""));
		p1.put("Sexe", infoS.getString("Sexe", ""));
		p1.put("Date naissance", infoS.getString("Date naissance", ""));
		p1.put("Classe", infoS.getString("Classe", ""));
		p1.put("Annee academique", infoS.getString("Annee academique", ""));
		p1.put("Personne responsable", infoS.getString("Personne responsable", ""));
		p1.put("Telephone", infoS.getString("Telephone", ""));
		p1.put("Adresse", infoS.getString("Adresse", ""));
		p1.put("Vacation", infoS.getString("Vacation", ""));
		p1.put("Lieu de naissance", infoS.getString("Lieu de naissance", ""));
		p1.put("Nom utilisateur", infoS.getString("Nom utilisateur", ""));
		p1.put("Code access", infoS.getString("Code access", ""));
		p1.put("ID", infoS.getString("ID", ""));
		p1.put("Salle", infoS.getString("Salle", ""));
		p1.put("Absence", infoS.getString("Absence", ""));
		// The accented key is written from infoS "Decision", matching the accented key tried first
		// when a student is picked.
		p1.put("Décision", infoS.getString("Decision", ""));
		p1.put("Account statut", infoS.getString("Account statut", ""));
		p1.put("Message", infoS.getString("Message", ""));
		p1.put("Identification", infoS.getString("Identification", ""));
		p1.put("Matricule", infoS.getString("Matricule", ""));
		p1.put("Nationalite", infoS.getString("Nationalite", ""));
		p1.put("Annee", infoS.getString("Annee", ""));
		p1.put("Identifiant", infoS.getString("Identifiant", ""));
		p1.put("Deficience", infoS.getString("Deficience", ""));
		p1.put("Father name", infoS.getString("Father name", ""));
		p1.put("Mother name", infoS.getString("Mother name", ""));
		p1.put("Last school", infoS.getString("Last school", ""));
		p1.put("Etablissement 6eme", infoS.getString("Etablissement 6eme", ""));
		p1.put("Etablissement 7eme", infoS.getString("Etablissement 7eme", ""));
		p1.put("Etablissement 8eme", infoS.getString("Etablissement 8eme", ""));
		p1.put("Annee reussite Rheto", infoS.getString("Annee reussite Rheto", ""));
		p1.put("Code 4 chiffres", infoS.getString("Code 4 chiffres", ""));
		p1.put("Annee 9e ou Rheto", infoS.getString("Annee 9e ou Rheto", ""));
		p1.put("Matricule 9e ou Rheto", infoS.getString("Matricule 9e ou Rheto", ""));
		p1.put("Etablissement Rheto", infoS.getString("Etablissement Rheto", ""));
		p1.put("Filiere", infoS.getString("Filiere", ""));
		p1.put("Diffusion2", infoS.getString("Diffusion2", ""));
		p1.put("Reg", infoS.getString("Reg", ""));
		p1.put("Departement de naissance", infoS.getString("Departement de naissance", ""));
		_addNoteToClass();
	}
	
	
	/**
	 * Writes p1 under the stored ID in the class node chosen by the class label, then reloads
	 * subjects and marks. updateChildren sets only the keys in p1 and leaves the child's other
	 * keys as they were. A class text matching no case writes nothing and does not reload.
	 */
	public void _addNoteToClass() {
		switch (ListeClass.indexOf(edittext3Class.getText().toString())){
			case 1:
				// No completion listener is attached, so the reload below starts without waiting
				// for the write; the child listener brings the saved values into the cache.
				l1.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				// Reloading rebuilds mp_Palmaresse from the cache after the delay in
				// _detectPalmaAcedem.
				_GetDisciplineData();
				break;
			case 2:
				l2.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 3:
				l3.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 4:
				l4.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 5:
				l5.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 6:
				l6.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 7:
				l7.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 8:
				l8.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 9:
				l9.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 10:
				lns1.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 11:
				lns2.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 12:
				lns3.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 13:
				lns4.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 14:
				k1.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 15:
				k2.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			case 16:
				k3.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
				_GetDisciplineData();
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * Finds the subject list for the year in the year field, then hands it to _disciplineTraker.
	 * With a "coef" entry in infoS it searches that JSON; otherwise it reads the discipline2 node
	 * once. In both paths the last bundle whose "key" equals the year text wins.
	 */
	public void _GetDisciplineData() {
		Matieres2.clear();
		disciplineCounter = 0;
		lstDscipline = "[]";
		// Use the cached coefficient list when present, otherwise load it from the database
		if (!infoS.getString("coef", "").equals("")) {
			// The cached JSON must be a list of maps, each holding "key" and "data".
			Matieres2 = new Gson().fromJson(infoS.getString("coef", ""), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
			do {
				// An empty cached list returns here, before any subject parsing or
				// _disciplineTraker call.
				if (!(Matieres2.size() > disciplineCounter)) return;
				disciplineCounter++;
				// Exact text comparison: the year field "x-y" matches only a bundle whose key is
				// "x-y".
				if (Matieres2.get((int)disciplineCounter - 1).get("key").toString().equals(edittext1Annee1.getText().toString())) {
					lstDscipline = Matieres2.get((int)disciplineCounter - 1).get("data").toString();
				}
			} while (Matieres2.size() != disciplineCounter);
			listMatieres.clear();
			// lstDscipline stays "[]" when no key matched, so listMatieres becomes an empty list.
			listMatieres = new Gson().fromJson(lstDscipline, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
			_disciplineTraker();
		}
		else {
			// A single read of the whole node; the callback runs later on the UI thread and
			// finishes the load from there.
			discipline2.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot _dataSnapshot) {
					Matieres2 = new ArrayList<>();
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						// Each child is decoded as a map and appended in the node's order.
						for (DataSnapshot _data : _dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							Matieres2.add(_map);
						}
					}
					catch (Exception _e) {
						// A decoding failure keeps the bundles read before it and goes on with
						// those.
						_e.printStackTrace();
					}
					SketchwareUtil.showMessage(getApplicationContext(), "Tracking...");
					// Each bundle must hold "key" and "data"; the finishing step runs once the
					// last bundle has been checked.
					while (Matieres2.size() > disciplineCounter) {
						disciplineCounter++;
						if (Matieres2.get((int)disciplineCounter - 1).get("key").toString().equals(edittext1Annee1.getText().toString())) {
							lstDscipline = Matieres2.get((int)disciplineCounter - 1).get("data").toString();
						}
						if (Matieres2.size() == disciplineCounter) {
							listMatieres.clear();
							listMatieres = new Gson().fromJson(lstDscipline, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
							_disciplineTraker();
							break;
						}
					}
				}
				@Override
				public void onCancelled(DatabaseError _databaseError) {
				}
			});
		}
	}
	/**
	 * Drawer adapter: one row per student with name, photo, ID and a one-based number.
	 */
	public class List1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public List1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused and only the new student's values are set into it.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.palmastudent, null);
			}
			
			final LinearLayout linear14 = _view.findViewById(R.id.linear14);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final TextView name = _view.findViewById(R.id.name);
			final ImageView profile = _view.findViewById(R.id.profile);
			final TextView sid = _view.findViewById(R.id.sid);
			final TextView numb = _view.findViewById(R.id.numb);
			
			// Rows read the mapStudent field rather than _data; the search builds each adapter
			// from mapStudent, so both hold the same list.
			name.setText(mapStudent.get(position).get("Nom complet").toString());
			Glide.with(getApplicationContext()).load(Uri.parse(mapStudent.get(position).get("Photo").toString())).into(profile);
			// Numbers start at 1: position 0 shows "1".
			numb.setText(String.valueOf(position + 1));
			sid.setText(mapStudent.get(position).get("ID").toString());
			_textMarquee(name);
			_textMarquee(sid);
			
			return _view;
		}
	}
	
	/**
	 * Keeps the first element for each value of _key and drops later ones, in the original order,
	 * comparing each element with every kept one. Example: subjects A, B, A keep A and B. Each
	 * kept element must hold _key, or equals is called on null and throws.
	 */
	public void _RemoveDuplicate (final ArrayList<HashMap<String, Object>> _list, final String _key) {
		//Eliminer les valeurs dupliques dans la liste
		//Définit une liste pour stocker les éléments uniques
		 final ArrayList<HashMap<String, Object>> uniqueList = new ArrayList<>();

				for (final HashMap<String, Object> element : _list){
					final HashMap<String, Object> existingElement = uniqueList.stream()
																			  .filter(map -> map.get(_key).equals(element.get(_key)))
																			  .findFirst()
																			  .orElse(null);

					if (existingElement == null){
						uniqueList.add(element);
					}
				}
				
		//Mettre à jour la liste originale avec l'e liste sans duplication 
		if (_list != null) {
			// The list is emptied and refilled, so the caller's list object keeps its identity
			// while its contents change.
			_list.clear();
		}
		
		for (HashMap<String, Object> map_ : uniqueList){
			_list.add(map_);
		}
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window pixels, read from the location array.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's top edge in window pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are included: min 1 and max 6 gives nextInt(6) + 1, a value from 1 to 6. If max is
	 * below min, nextInt gets a bound of 0 or less and throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions whose checked flag is true, converted to doubles, in the order the
	 * SparseBooleanArray holds them.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the display density: 16 dp at density 2.0 gives 32 px.
	 */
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
	
	/**
	 * Marks list adapter: each row shows note, subject and coefficient and has an erase button
	 * that deletes that row from mp_Palmaresse and saves.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Recycled row views are reused, and the erase listener is set again at each bind, so
			// it points at the row now shown.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.disciplne2, null);
			}
			
			final LinearLayout linear14 = _view.findViewById(R.id.linear14);
			final LinearLayout linear21 = _view.findViewById(R.id.linear21);
			final LinearLayout linear25 = _view.findViewById(R.id.linear25);
			final LinearLayout linear24 = _view.findViewById(R.id.linear24);
			final LinearLayout linear26 = _view.findViewById(R.id.linear26);
			final ImageView imageview9 = _view.findViewById(R.id.imageview9);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final ImageView eraserBut = _view.findViewById(R.id.eraserBut);
			final LinearLayout linear23 = _view.findViewById(R.id.linear23);
			final TextView textview12Disciplin = _view.findViewById(R.id.textview12Disciplin);
			final TextView textview13 = _view.findViewById(R.id.textview13);
			final TextView textview14Notes = _view.findViewById(R.id.textview14Notes);
			final TextView textview14 = _view.findViewById(R.id.textview14);
			final TextView textview15Coeffici = _view.findViewById(R.id.textview15Coeffici);
			final TextView textview17LineRuning = _view.findViewById(R.id.textview17LineRuning);
			final TextView textview16 = _view.findViewById(R.id.textview16);
			final ImageView imageview10 = _view.findViewById(R.id.imageview10);
			
			_textMarquee(textview17LineRuning);
			
			// The slide-in animation starts at every bind, including rebinding while scrolling.
			Animation animLeft = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.slide_in_left);
			animLeft.setDuration(700);
			linear14.startAnimation(animLeft);
			linear14.setElevation(12f);
			
			try
			{
				// Rows read _data: mp_Palmaresse, or the matches of the marks search.
				textview14Notes.setText(_data.get(_position).get("Note").toString());
			}
			catch (Exception e)
			{
				SketchwareUtil.showMessage(getApplicationContext(), "Note");
			}
				
			try
			{
				textview12Disciplin.setText(_data.get(_position).get("Discipline").toString());
			}
			catch (Exception e)
			{
				SketchwareUtil.showMessage(getApplicationContext(), "Discipline");
			}
			
			try
			{
				textview15Coeffici.setText(_data.get(_position).get("Coefficient").toString());
			}
			catch (Exception e)
			{
				SketchwareUtil.showMessage(getApplicationContext(), "Coefficient");
			}
			
			// The delete asks for confirmation through the shared builder before touching the
			// list.
			eraserBut.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.setTitle("Attention!");
						dialog.setMessage("Vous êtes entrain de supprimer une donnée importante veuillez confirmer votre action svp merci!");
						dialog.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									_showProgressDialog(true, "", "Deleting...");
									
									// Removing shifts every later entry down by one, so positions
									// held from earlier binds no longer match until the list is
									// redrawn. The row shown is removed from mp_Palmaresse, the
									// list that is saved, also while the search shows its matches.
									mp_Palmaresse.remove(_data.get(_position));
									// The full list is saved without the row, and the save's
									// reload redraws the screen.
									_uploadNoteToDefinedPalma();
								}
							});
						dialog.setNegativeButton("Annuler", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									
								}
							});
						dialog.create().show();
					}
				});
			
			return _view;
		}
	}
	
	/**
	 * Subject picker adapter: each row shows a number, the subject, its coefficient, and a status
	 * view that appears for subjects already marked.
	 */
	public class Spinner1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Spinner1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.spinr_discipilni, null);
			}
			
			final LinearLayout linear14 = _view.findViewById(R.id.linear14);
			final LinearLayout linear22 = _view.findViewById(R.id.linear22);
			final TextView textview1Countr = _view.findViewById(R.id.textview1Countr);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final TextView textview12Disciplin = _view.findViewById(R.id.textview12Disciplin);
			final LinearLayout linear23 = _view.findViewById(R.id.linear23);
			final TextView textview14Coefficient = _view.findViewById(R.id.textview14Coefficient);
			final TextView textview1Statut = _view.findViewById(R.id.textview1Statut);
			
			textview1Countr.setText(String.valueOf(position + 1));
			// Rows read the mp_matieres field rather than _data; _disciplineTraker builds this
			// adapter from mp_matieres, so both hold the same list.
			textview12Disciplin.setText(mp_matieres.get(position).get("discipline").toString());
			textview14Coefficient.setText(mp_matieres.get(position).get("coefficient").toString());
			
			// The status view is shown only when the subject is in AvaliableNotes, meaning a mark
			// for it is loaded for this period.
			if (AvaliableNotes.contains(mp_matieres.get(position).get("discipline").toString())){
				textview1Statut.setVisibility(View.VISIBLE);
			}else {
				textview1Statut.setVisibility(View.GONE);
			}
			
			return _view;
		}
	}
}
