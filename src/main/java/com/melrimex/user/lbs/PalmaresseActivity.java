package com.melrimex.user.lbs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state lives in instance fields that start from the defaults below. When the activity is
 * recreated, a new instance begins from those defaults again, and only the Bundle passed to
 * initialize() carries anything over.
 */
public class PalmaresseActivity extends AppCompatActivity {
	
	/**
	 * Constructing a java.util.Timer starts its background thread at once, so each activity
	 * instance owns one such thread until it is cancelled.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private FloatingActionButton _fab;
	private DrawerLayout _drawer;
	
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
	 * The SharedPreferences and ProgressDialog fields have no initializer and are null until
	 * assigned.
	 */
	private SharedPreferences autoclass;
	private SharedPreferences adm;
	private SharedPreferences professeur;
	private ProgressDialog prog;
	private SharedPreferences infoS;
	private SharedPreferences resdata;
	private ProgressDialog coreprog;
	private SharedPreferences design;
	
	/**
	 * These counters and totals are doubles starting at 0. Their values are only correct after
	 * whatever fills them has run.
	 */
	private double matieresCounter = 0;
	private double currentStudentDiscplCoeff = 0;
	/**
	 * Each map is created once per instance, so repeated use shares that one object unless it is
	 * replaced or cleared.
	 */
	private HashMap<String, Object> mapDataMatieres = new HashMap<>();
	private double getSelectedDisciplineCoefficient = 0;
	private String getPalmaKey = "";
	private HashMap<String, Object> map = new HashMap<>();
	private double chkStudentPalma = 0;
	private double currentStudentTotalNotes = 0;
	
	private TimerTask timer;
	private TimerTask mt;
	private double getTotalStudentNotby10 = 0;
	private double getStudentCurrentMoyenne = 0;
	private String getStudentId = "";
	private String getAcadem = "";
	private double cla = 0;
	private HashMap<String, Object> mapDataPalma = new HashMap<>();
	
	private double length = 0;
	private double number = 0;
	private String value = "";
	private String value2 = "";
	private String value3 = "";
	private String save = "";
	private double missingNoteCounter = 0;
	
	private String acade = "";
	private String keyData = "";
	
	private String save2 = "";
	private double length2 = 0;
	private double number2 = 0;
	private String save22 = "";
	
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
	
	private HashMap<String, Object> mapDetect = new HashMap<>();
	private HashMap<String, Object> p1 = new HashMap<>();
	private double disciplineCounter = 0;
	private String lstDscipline = "";
	private String getState = "";
	private String remoteState = "";
	private double countr = 0;
	/**
	 * The lists start empty, never null. Code that reads them before they are filled sees size 0
	 * rather than a NullPointerException.
	 */
	private ArrayList<String> trimes = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listMatieres = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mp_matieres = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mp_Palmaresse = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> getStudentMoyenneFromPalma = new ArrayList<>();
	private ArrayList<String> ListeClass = new ArrayList<>();
	private ArrayList<String> getDownStudentKeys = new ArrayList<>();
	private ArrayList<String> AvaliableNotes = new ArrayList<>();
	private ArrayList<String> availableMatieres = new ArrayList<>();
	private ArrayList<Double> availableMatieresCoeff = new ArrayList<>();
	private ArrayList<String> missingMatieres = new ArrayList<>();
	private ArrayList<Double> missingMatieresCoefficient = new ArrayList<>();
	private ArrayList<String> missingMatieresTemporary = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mapStudent = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Matieres2 = new ArrayList<>();
	private ArrayList<String> DataCleaner = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> scCheck = new ArrayList<>();
	
	private Intent intent = new Intent();
	/**
	 * Calendar.getInstance() captures the moment the activity was constructed. The field keeps
	 * that time until it is reassigned or set.
	 */
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Each reference points at the top-level database child whose path equals the string given.
	 * The listener field paired with it stays null until something assigns it.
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
	private DatabaseReference discipline2 = _firebase.getReference("discipline2");
	private ChildEventListener _discipline2_child_listener;
	private DatabaseReference k1 = _firebase.getReference("k1");
	private ChildEventListener _k1_child_listener;
	private DatabaseReference k2 = _firebase.getReference("k2");
	private ChildEventListener _k2_child_listener;
	private DatabaseReference k3 = _firebase.getReference("k3");
	private ChildEventListener _k3_child_listener;
	private DatabaseReference palmastate = _firebase.getReference("palmastate");
	private ChildEventListener _palmastate_child_listener;
	private DatabaseReference rpalma = _firebase.getReference("rpalma");
	private ChildEventListener _rpalma_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Android requires super.onCreate to be called; leaving it out makes the activity fail
		// with SuperNotCalledException.
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize() so that views looked up from
		// R.layout.palmaresse exist when it runs.
		setContentView(R.layout.palmaresse);
		initialize(_savedInstanceState);
		// This runs after initialize(), so any Firebase use inside initialize() cannot depend on
		// this call either.
		com.google.firebase.FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// initializeLogic runs last, after the layout, initialize(), Firebase and MobileAds setup
		// have all completed in this order.
		initializeLogic();
	}
	
	
}
