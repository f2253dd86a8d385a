package com.melrimex.user.lbs;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PalmaresseActivity extends AppCompatActivity {

	private double length = 0;
	private String value = "";
	private String value2 = "";
	private String value3 = "";
	private double length2 = 0;
	private double number2 = 0;
	private String save22 = "";
	
	private ArrayList<String> trimes = new ArrayList<>();
	private ArrayList<String> ListeClass = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mapStudent = new ArrayList<>();

	private DrawerLayout _drawer;
	private LinearLayout _drawer_container;
	private EditText _drawer_edittext1;
	private AdView adview1;
	private CircleImageView circleimageview1;
	private TextView textview1Nam;
	private EditText edittext1Annee1;
	private TextView edittext3Class;
	private EditText edittext2Trimestre;
	private TextView textview3ButtonAdd;
	private LinearLayout linear7A;
	private LinearLayout linear8B;
	private LinearLayout linear9C;
	private Spinner spinner2;

	private SharedPreferences autoclass;
	private SharedPreferences infoS;
	private SharedPreferences design;

	private void initializeLogic() {
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adview1.loadAd(adRequest1);
		_showProgressDialog(true, "", "Getting Data ready...");
		// The student list comes from the "student" entry in design. Each map's keys are the field
		// names read when a student is clicked.
		mapStudent = new Gson().fromJson(design.getString("student", ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// The raw JSON is kept so the search box can rebuild an unfiltered list at any time.
		save22 = design.getString("student", "");
		// The status bar is recoloured only on API levels above 19. Older devices keep their
		// default bar.
		if (android.os.Build.VERSION.SDK_INT > 19) {
			Window w = getWindow(); 
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF242949);
		}
		((LinearLayout)findViewById(R.id._nav_view)).setBackgroundDrawable(new ColorDrawable(0));
		getSupportActionBar().hide();
		// Index 0 is a prompt entry rather than a class name.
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
		// Index 0 is a prompt. Indices 1–4 are term numbers, and 5–16 are months from Septembre to
		// Août, in school-year order.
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
		spinner2.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, trimes));
		// The anonymous subclass only lets the drawable be configured inside one expression. With
		// a stroke width of 0, no border is drawn, so the stroke colour has no visible effect.
		linear7A.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns((int)12, (int)0, 0xFFFFC400, 0xFF634AE6));
		linear8B.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns((int)12, (int)0, 0xFFFFC400, 0xFF289F64));
		linear9C.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns((int)12, (int)0, 0xFFFFC400, 0xFF1793CF));
		linear7A.setElevation((float)12);
		linear8B.setElevation((float)12);
		linear9C.setElevation((float)12);
		// A corner radius of 80 on a white fill gives the input fields a pill shape.
		edittext1Annee1.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b) {
                    setCornerRadius(a);
                    setColor(b);
                    return this;
                }
            }.getIns((int)80, 0xFFFFFFFF));
		edittext3Class.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b) {
                    setCornerRadius(a);
                    setColor(b);
                    return this;
                }
            }.getIns((int)80, 0xFFFFFFFF));
		edittext2Trimestre.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b) {
                    setCornerRadius(a);
                    setColor(b);
                    return this;
                }
            }.getIns((int)80, 0xFFFFFFFF));
		textview3ButtonAdd.setBackground(new GradientDrawable() {
                public GradientDrawable getIns(int a, int b, int c, int d) {
                    setCornerRadius(a);
                    setStroke(b, c);
                    setColor(d);
                    return this;
                }
            }.getIns((int)60, (int)0, 0, 0xFFFFEA00));
		// This starts on the prompt entry, which forces an explicit term choice before a list
		// click does anything.
		spinner2.setSelection(0);
		final ListView list1 = new ListView(this);
		list1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		_drawer_container.addView(list1);
		// The list state is captured before the first adapter is set and restored after it, the
		// same pattern the search filter uses.
		Parcelable state = list1.onSaveInstanceState();
		
			{
				// The adapter is built on the current mapStudent. The search box later replaces it
				// with an adapter over the filtered list.
				BaseAdapter adapter = new List1Adapter(mapStudent);
				list1.setAdapter(adapter);
				((BaseAdapter)list1.getAdapter()).notifyDataSetChanged();
			}
		list1.onRestoreInstanceState(state);
		_showProgressDialog(false, "", "");
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    @Override
			    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
			        final int _position = position;
			        // Position 0 is the "Trimestre?" prompt, so a term must be chosen before a
			        // student can be loaded. Otherwise the drawer just closes.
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
			                    autoclass.edit().putString("annee academique", mapStudent.get((int)_position).get("Annee academique").toString().replace((String)"/", (String)"-")).commit();
			                    autoclass.edit().putString("classe", mapStudent.get((int)_position).get("Classe").toString()).commit();
			                    autoclass.edit().putString("nom complet", mapStudent.get((int)_position).get("Nom complet").toString()).commit();
			                    autoclass.edit().putString("photo", mapStudent.get((int)_position).get("Photo").toString()).commit();
			                    autoclass.edit().putString("filiere", mapStudent.get((int)_position).get("Filiere").toString()).commit();
			                    autoclass.edit().putString("id", mapStudent.get((int)_position).get("ID").toString()).commit();
			                    // infoS mirrors the student's fields under their original
			                    // capitalised keys, separately from the lowercase copies in
			                    // autoclass.
			                    infoS.edit().putString("Photo", mapStudent.get((int)_position).get("Photo").toString()).commit();
			                        infoS.edit().putString("Nom complet", mapStudent.get((int)_position).get("Nom complet").toString()).commit();
			                        infoS.edit().putString("Sexe", mapStudent.get((int)_position).get("Sexe").toString()).commit();
			                        infoS.edit().putString("Date naissance", mapStudent.get((int)_position).get("Date naissance").toString()).commit();
			                        infoS.edit().putString("Classe", mapStudent.get((int)_position).get("Classe").toString()).commit();
			                        infoS.edit().putString("Annee academique", mapStudent.get((int)_position).get("Annee academique").toString()).commit();
			                        infoS.edit().putString("Personne responsable", mapStudent.get((int)_position).get("Personne responsable").toString()).commit();
			                        infoS.edit().putString("Telephone", mapStudent.get((int)_position).get("Telephone").toString()).commit();
			                        infoS.edit().putString("Adresse", mapStudent.get((int)_position).get("Adresse").toString()).commit();
			                        infoS.edit().putString("Vacation", mapStudent.get((int)_position).get("Vacation").toString()).commit();
			                        infoS.edit().putString("Lieu de naissance", mapStudent.get((int)_position).get("Lieu de naissance").toString()).commit();
			                        infoS.edit().putString("Nom utilisateur", mapStudent.get((int)_position).get("Nom utilisateur").toString()).commit();
			                        infoS.edit().putString("Code access", mapStudent.get((int)_position).get("Code access").toString()).commit();
			                        infoS.edit().putString("ID", mapStudent.get((int)_position).get("ID").toString()).commit();
			                        infoS.edit().putString("Salle", mapStudent.get((int)_position).get("Salle").toString()).commit();
			                        infoS.edit().putString("Absence", mapStudent.get((int)_position).get("Absence").toString()).commit();
			                        // The decision field may arrive with the accented key
			                        // "Décision" or without the accent. If the accented key is
			                        // absent, get returns null, toString throws, and the catch
			                        // retries with "Decision". Both spellings end up under the
			                        // single infoS key "Decision".
			                        try {
			                            infoS.edit().putString("Decision", mapStudent.get((int)_position).get("Décision").toString()).commit();
			                        } catch (Exception e) {
			                            infoS.edit().putString("Decision", mapStudent.get((int)_position).get("Decision").toString()).commit();
			                        }
			
			                        infoS.edit().putString("Account statut", mapStudent.get((int)_position).get("Account statut").toString()).commit();
			                        infoS.edit().putString("Message", mapStudent.get((int)_position).get("Message").toString()).commit();
			                        infoS.edit().putString("Identification", mapStudent.get((int)_position).get("Identification").toString()).commit();
			                        infoS.edit().putString("Matricule", mapStudent.get((int)_position).get("Matricule").toString()).commit();
			                        infoS.edit().putString("Nationalite", mapStudent.get((int)_position).get("Nationalite").toString()).commit();
			                        infoS.edit().putString("Annee", mapStudent.get((int)_position).get("Annee").toString()).commit();
			                        infoS.edit().putString("Identifiant", mapStudent.get((int)_position).get("Identifiant").toString()).commit();
			                        infoS.edit().putString("Deficience", mapStudent.get((int)_position).get("Deficience").toString()).commit();
			                        infoS.edit().putString("Father name", mapStudent.get((int)_position).get("Father name").toString()).commit();
			                        infoS.edit().putString("Mother name", mapStudent.get((int)_position).get("Mother name").toString()).commit();
			                        infoS.edit().putString("Last school", mapStudent.get((int)_position).get("Last school").toString()).commit();
			                        infoS.edit().putString("Etablissement 6eme", mapStudent.get((int)_position).get("Etablissement 6eme").toString()).commit();
			                        infoS.edit().putString("Etablissement 7eme", mapStudent.get((int)_position).get("Etablissement 7eme").toString()).commit();
			                        infoS.edit().putString("Etablissement 8eme", mapStudent.get((int)_position).get("Etablissement 8eme").toString()).commit();
			                        infoS.edit().putString("Annee reussite Rheto", mapStudent.get((int)_position).get("Annee reussite Rheto").toString()).commit();
			                        infoS.edit().putString("Code 4 chiffres", mapStudent.get((int)_position).get("Code 4 chiffres").toString()).commit();
			                        infoS.edit().putString("Annee 9e ou Rheto", mapStudent.get((int)_position).get("Annee 9e ou Rheto").toString()).commit();
			                        infoS.edit().putString("Matricule 9e ou Rheto", mapStudent.get((int)_position).get("Matricule 9e ou Rheto").toString()).commit();
			                        infoS.edit().putString("Etablissement Rheto", mapStudent.get((int)_position).get("Etablissement Rheto").toString()).commit();
			                        infoS.edit().putString("Departement de naissance", mapStudent.get((int)_position).get("Departement de naissance").toString()).commit();
			                        infoS.edit().putString("Reg", mapStudent.get((int)_position).get("Reg").toString()).commit();
			                        infoS.edit().putString("Filiere", mapStudent.get((int)_position).get("Filiere").toString()).commit();
			                        infoS.edit().putString("Diffusion2", mapStudent.get((int)_position).get("Diffusion2").toString()).commit();
			                // All commits above are synchronous and finish before this post, so
			                // the UI code below reads the values of the student just clicked.
			                // Views may only be touched on the main thread, hence the Handler on
			                // the main Looper.
			                handler.post(new Runnable() {
			                        @Override
			                        public void run() {
			                    edittext1Annee1.setText(autoclass.getString("annee academique", ""));
			                    edittext3Class.setText(autoclass.getString("classe", ""));
			                    // The stream line "Filière" is appended only for NS2, NS3 and NS4.
			                    // Other classes show the name alone.
			                    if (autoclass.getString("classe", "").equals("NS2") || (autoclass.getString("classe", "").equals("NS3") || autoclass.getString("classe", "").equals("NS4"))) {
			                        textview1Nam.setText(autoclass.getString("nom complet", "").concat("\nFilière: ".concat(autoclass.getString("filiere", ""))));
			                    }
			                    else {
			                        textview1Nam.setText(autoclass.getString("nom complet", ""));
			                    }
			                    // The stored photo string is treated as a URI and loaded into the
			                    // round avatar.
			                    Glide.with(getApplicationContext()).load(Uri.parse(autoclass.getString("photo", ""))).into(circleimageview1);
			                    _drawer.closeDrawer(GravityCompat.START);
			                    // The progress dialog opened here is left showing when this method
			                    // returns.
			                    _showProgressDialog(true, "", "Fetching...");
			                    _GetDisciplineData();
			                        }
			                    });
			                }
			            });
			        }
			    }
			});
		_drawer_edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				_charSeq.toString();
				try {
					// The full list is re-parsed from save22 on every keystroke, because the
					// filter below removes entries from mapStudent in place. Without this, each
					// new query would only narrow the previous result and could never widen it
					// again. An empty field skips the filter and shows every student.
					mapStudent = new Gson().fromJson(save22, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					if (_drawer_edittext1.getText().toString().length() > 0) {
						length2 = mapStudent.size();
						number2 = length2 - 1;
						// Walk the list from the end so removals do not shift unvisited entries
						for(int _repeat24 = 0; _repeat24 < (int)(length2); _repeat24++) {
							value = mapStudent.get((int)(number2)).get("Nom complet").toString();
							value2 = mapStudent.get((int)(number2)).get("ID").toString();
							value3 = mapStudent.get((int)(number2)).get("Nom complet").toString();
							// A student stays when the query is a case-insensitive substring of
							// the full name or of the ID. "ali" keeps "Alice" and also keeps an ID
							// containing "ALI".
							if (!value.toLowerCase().contains(_drawer_edittext1.getText().toString().toLowerCase()) && (!value2.toLowerCase().contains(_drawer_edittext1.getText().toString().toLowerCase()) && !value3.toLowerCase().contains(_drawer_edittext1.getText().toString().toLowerCase()))) {
								mapStudent.remove((int)(number2));
							}
							number2 = number2 - 1;
						}
					}
					// Saving and restoring the list state around the adapter swap keeps the scroll
					// position while the user types.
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
}
