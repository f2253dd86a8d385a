/*
 * Builds the fixed database content the Robolectric tests expect and walks the app from the home
 * screen to the class screen and on to the pupils screen. Each step performs the taps a user would
 * make, then idles the main looper so listeners and database callbacks run before the next step.
 * next turns the intent an activity just started into a live instance of the expected class.
 * openPupils calls openClass, which calls fillDatabase, so every screen opened this way starts
 * from the same data.
 */
package com.melrimex.user.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test data and the steps that take a test from the launcher to the screen it needs. */
final class Screens {

	/**
	 * Nine characters, the length the class screen's year field keeps.
	 */
	static final String YEAR = "2023-2024";
	/**
	 * Sixteen mark fields that each pupil record carries: four terms, then September to August.
	 */
	static final String[] PERIODS = {"Controle1", "Controle2", "Controle3", "Controle4", "ControleSeptembre",
			"ControleOctobre", "ControleNovembre", "ControleDecembre", "ControleJanvier", "ControleFevrier",
			"ControleMars", "ControleAvril", "ControleMai", "ControleJuin", "ControleJuillet", "ControleAout"};
	/** Anne's marks for term 1: 15 + 12 = 27 over the year's coefficients 20 + 20 + 10 = 50. */
	static final String ANNE_TERM1 = "[{\"Discipline\":\"Mathématiques\",\"Coefficient\":\"20\",\"Note\":\"15\",\"Key\":\"ICTECH\"},"
			+ "{\"Discipline\":\"Français\",\"Coefficient\":\"20\",\"Note\":\"12\",\"Key\":\"ICTECH\"}]";

	private Screens() {
	}

	/** Writes the test data through the database client, over whatever an earlier test left there. */
	static void fillDatabase() {
		FirebaseDatabase database = FirebaseDatabase.getInstance();
		ArrayList<Map<String, String>> subjects = new ArrayList<>();
		// Only Mathématiques (20), Anglais (10) and Français (20) are NS1 subjects of YEAR; Chimie
		// and Biologie are there to be filtered out by year and by class.
		subjects.add(subject(YEAR, "NS1", "Mathématiques", "20"));
		subjects.add(subject(YEAR, "NS1", "Anglais", "10"));
		subjects.add(subject("2022-2023", "NS1", "Chimie", "10"));
		subjects.add(subject(YEAR, "NS2", "Biologie", "10"));
		subjects.add(subject(YEAR, "NS1", "Français", "20"));
		HashMap<String, Object> year = new HashMap<>();
		year.put("key", YEAR);
		// All five subjects are stored as one JSON string under "data" of a single node keyed by
		// YEAR.
		year.put("data", new Gson().toJson(subjects));
		database.getReference("discipline2").child("d1").updateChildren(year);

		// Anne and Marc are the NS1 pupils of YEAR in Salle A; E003 differs only by room, E004
		// only by year, and E010 is in lns2 for NS2.
		database.getReference("lns1").child("E001").updateChildren(pupil("E001", "Anne Joseph", "NS1", YEAR, "Salle A", ANNE_TERM1));
		HashMap<String, Object> marc = pupil("E002", "Marc Pierre", "NS1", YEAR, "Salle A", "");
		// Marc's record lacks these three optional fields, so the class screen's defaults can be
		// checked.
		for (String optional : new String[] {"Vacation", "Lieu de naissance", "Filiere"}) {
			marc.remove(optional);
		}
		database.getReference("lns1").child("E002").updateChildren(marc);
		database.getReference("lns1").child("E003").updateChildren(pupil("E003", "Lucie Jean", "NS1", YEAR, "Salle B", ""));
		database.getReference("lns1").child("E004").updateChildren(pupil("E004", "Paul Louis", "NS1", "2022-2023", "Salle A", ""));
		database.getReference("lns2").child("E010").updateChildren(pupil("E010", "Rose Charles", "NS2", YEAR, "Salle A", ""));
		// Idled so the queued writes complete before any activity reads them.
		ShadowLooper.idleMainLooper();
	}

	private static Map<String, String> subject(String year, String classe, String name, String coefficient) {
		Map<String, String> subject = new HashMap<>();
		subject.put("annee academique", year);
		subject.put("classe", classe);
		subject.put("discipline", name);
		subject.put("coefficient", coefficient);
		return subject;
	}

	/**
	 * Every pupil shares the same personal details; the arguments set only what the filter and
	 * mark tests depend on.
	 */
	private static HashMap<String, Object> pupil(String id, String name, String classe, String year, String salle, String term1) {
		HashMap<String, Object> pupil = new HashMap<>();
		pupil.put("ID", id);
		pupil.put("Nom complet", name);
		pupil.put("Sexe", "F");
		pupil.put("Photo", "");
		pupil.put("Classe", classe);
		pupil.put("Annee academique", year);
		pupil.put("Date naissance", "2008-03-14");
		pupil.put("Personne responsable", "Parent");
		pupil.put("Telephone", "509 3000 0000");
		pupil.put("Adresse", "Port-au-Prince");
		pupil.put("Nom utilisateur", id.toLowerCase());
		pupil.put("Code access", "0000");
		pupil.put("Salle", salle);
		pupil.put("Account statut", "actif");
		pupil.put("Vacation", "PM");
		pupil.put("Lieu de naissance", "Jacmel");
		pupil.put("Filiere", "SVT");
		for (String period : PERIODS) {
			pupil.put(period, "");
		}
		// Set after the loop, which blanks Controle1 along with the other periods.
		pupil.put("Controle1", term1);
		return pupil;
	}

	/** The activity that from started last, which must be of the given class, run through its start. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// Taking the intent removes it from Robolectric's record of started activities, so a later
		// call sees only newer starts.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity was started", started);
		assertEquals(expected.getName(), started.getComponent().getClassName());
		// setup() runs create, start and resume with the started intent, so the new activity sees
		// the same extras.
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	/** Home: chooses the class in the list, then presses the button. */
	static GetpalmainfiActivity openClass(String classe) {
		fillDatabase();
		Homprof2Activity home = Robolectric.buildActivity(Homprof2Activity.class).setup().get();
		Spinner classes = home.findViewById(R.id.spinner1);
		classes.setSelection(((ArrayAdapter<String>) classes.getAdapter()).getPosition(classe));
		// Idled so the selection listener has stored the class before the button starts the next
		// screen.
		ShadowLooper.idleMainLooper();
		home.findViewById(R.id.button1).performClick();
		GetpalmainfiActivity screen = next(home, GetpalmainfiActivity.class);
		// Idled again so the class screen's database reads finish.
		ShadowLooper.idleMainLooper();
		return screen;
	}

	/** GetpalmainfiActivity: types the year and chooses the room. */
	static void enterYearAndRoom(GetpalmainfiActivity screen, String year, String salle) {
		((EditText) screen.findViewById(R.id.anneeAcademique)).setText(year);
		Spinner rooms = screen.findViewById(R.id.spinner1);
		rooms.setSelection(((ArrayAdapter<String>) rooms.getAdapter()).getPosition(salle));
		ShadowLooper.idleMainLooper();
	}

	/** GetpalmainfiActivity: the year and room of the class, then button1. */
	static PalmaresseActivity openPupils(String classe, String salle) {
		GetpalmainfiActivity screen = openClass(classe);
		enterYearAndRoom(screen, YEAR, salle);
		screen.findViewById(R.id.button1).performClick();
		ShadowLooper.idleMainLooper();
		return next(screen, PalmaresseActivity.class);
	}

	/** Runs the main thread's work until the condition holds; the app's timers run on their own threads. */
	static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds with a 50 ms sleep, about ten seconds, before failing.
		for (int i = 0; i < 200; i++) {
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}
}
