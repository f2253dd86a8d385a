package com.melrimex.user.lbs;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen that writes one student's marks for a chosen period into the class node picked on screen,
 * then loads that year's subject list.
 */
public class PalmaresseActivity extends AppCompatActivity {
	
	private EditText edittext1Annee1;
	private EditText edittext2Trimestre;
	private TextView edittext3Class;
	
	private SharedPreferences infoS;
	
	private String value = "";
	/**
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
	
	private HashMap<String, Object> p1 = new HashMap<>();
	/**
	 * A double used as a list index through an int cast. It counts entries scanned, so the current
	 * entry is at disciplineCounter - 1.
	 */
	private double disciplineCounter = 0;
	/**
	 * This is not reset between calls. If no entry matches the year, the previous call's list is
	 * parsed again.
	 */
	private String lstDscipline = "";
	
	private ArrayList<String> trimes = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listMatieres = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mp_Palmaresse = new ArrayList<>();
	private ArrayList<String> ListeClass = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Matieres2 = new ArrayList<>();
	
	/**
	 * _addNoteToClass picks the target by class index: 1–9 go to l1–l9, 10–13 to lns1–lns4, and
	 * 14–16 to k1–k3.
	 */
	private DatabaseReference l1 = _firebase.getReference("l1");
	private DatabaseReference l2 = _firebase.getReference("l2");
	private DatabaseReference l3 = _firebase.getReference("l3");
	private DatabaseReference l4 = _firebase.getReference("l4");
	private DatabaseReference l5 = _firebase.getReference("l5");
	private DatabaseReference l6 = _firebase.getReference("l6");
	private DatabaseReference l7 = _firebase.getReference("l7");
	private DatabaseReference l8 = _firebase.getReference("l8");
	private DatabaseReference l9 = _firebase.getReference("l9");
	private DatabaseReference lns1 = _firebase.getReference("lns1");
	private DatabaseReference lns2 = _firebase.getReference("lns2");
	private DatabaseReference lns3 = _firebase.getReference("lns3");
	private DatabaseReference lns4 = _firebase.getReference("lns4");
	private DatabaseReference discipline2 = _firebase.getReference("discipline2");
	private DatabaseReference k1 = _firebase.getReference("k1");
	private DatabaseReference k2 = _firebase.getReference("k2");
	private DatabaseReference k3 = _firebase.getReference("k3");
	
	
	/**
	 * The order matters: p1 is filled in _detecControl, written in _addNoteToClass, and only then
	 * is the subject list loaded.
	 */
	public void _uploadNoteToDefinedPalma() {
		_showProgressDialog(true, "", "uploadData....");
		_detecControl();
	}
	
	
	public void _custview() {
		
	}
	
	
	/**
	 * The position of the period text in trimes chooses which one Controle field gets
	 * mp_Palmaresse as JSON. For example, index 3 writes the list to Controle3 and the other
	 * fifteen take c1, c2, c4 and so on. Index 0, or -1 when the text is not in trimes, leaves
	 * every field at its stored value, and the upload still goes ahead.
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
		// The profile is copied from infoS under the same key names, and a missing key is written
		// as "". Changing a name here changes the field name in the database.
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
		// The written key has an accent but the stored key does not. Keep both spellings as they
		// are.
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
	
	
	public void _addNoteToClass() {
		// Index 0, or -1 when the class text is not in ListeClass, writes nothing. In that case p1
		// keeps its entries and the subject list is not loaded.
		switch (ListeClass.indexOf(edittext3Class.getText().toString())){
			case 1:
				// updateChildren sets only the keys in p1, so other children under this ID stay in
				// place. For example, class index 11 writes to lns2/<ID>.
				l1.child(infoS.getString("ID", "")).updateChildren(p1);
				p1.clear();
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
	 * A non-empty "coef" in infoS is used instead of reading discipline2.
	 */
	public void _GetDisciplineData() {
		Matieres2.clear();
		disciplineCounter = 0;
		// Use the cached coefficient list when present, otherwise load it from the database
		if (!infoS.getString("coef", "").equals("")) {
			Matieres2 = new Gson().fromJson(infoS.getString("coef", ""), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
			// The loop takes the last entry whose "key" equals the year text and keeps its "data"
			// as lstDscipline. Every entry must have a non-null "key", or toString throws. An
			// empty list returns here, before listMatieres is parsed and before _disciplineTraker
			// is called.
			do {
				if (!(Matieres2.size() > disciplineCounter)) return;
				disciplineCounter++;
				if (Matieres2.get((int)disciplineCounter - 1).get("key").toString().equals(edittext1Annee1.getText().toString())) {
					lstDscipline = Matieres2.get((int)disciplineCounter - 1).get("data").toString();
				}
			} while (Matieres2.size() != disciplineCounter);
			listMatieres.clear();
			listMatieres = new Gson().fromJson(lstDscipline, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
			_disciplineTraker();
		}
		else {
			// Reads discipline2 once, with no live updates. If the read is cancelled, nothing runs
			// after it, so _disciplineTraker is not reached.
			discipline2.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot _dataSnapshot) {
					Matieres2 = new ArrayList<>();
					// If one child fails to convert, the loop stops, and the children added before
					// it are still scanned below.
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						for (DataSnapshot _data : _dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							Matieres2.add(_map);
						}
					}
					catch (Exception _e) {
						_e.printStackTrace();
					}
					SketchwareUtil.showMessage(getApplicationContext(), "Tracking...");
					// disciplineCounter was reset to 0 before the read was started, so the scan
					// begins at the first child. If no children arrived, nothing is parsed and
					// _disciplineTraker is not called.
					while (Matieres2.size() > disciplineCounter) {
						disciplineCounter++;
						if (Matieres2.get((int)disciplineCounter - 1).get("key").toString().equals(edittext1Annee1.getText().toString())) {
							lstDscipline = Matieres2.get((int)disciplineCounter - 1).get("data").toString();
						}
						// The list is parsed only after the last entry has been checked, so a
						// later matching entry overrides an earlier one, the same as in the cached
						// branch.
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
}
