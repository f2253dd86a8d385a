/*
 * Robolectric tests of the home screen and of the class screen it opens, GetpalmainfiActivity.
 * Each test starts from Screens.openClass, which rewrites the database and picks NS1 on the home
 * spinner. The tests then check what the class screen saved in preferences ("infoS" for the
 * subjects cache, "design" for the kept pupils), its latest toast, and which activity it started.
 * Button clicks are followed by idling the main looper so database callbacks finish before the
 * assertions.
 */
package com.melrimex.user.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HomeAndClassTest {

	/**
	 * Parses the pupils the class screen kept, which it stores as a JSON list of maps under
	 * "student" in the "design" preferences.
	 */
	private static ArrayList<HashMap<String, Object>> students(GetpalmainfiActivity screen) {
		String json = screen.getSharedPreferences("design", 0).getString("student", "");
		return new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
	}

	@Test
	public void homeStoresTheChosenClassAndOpensItsScreen() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		assertEquals("NS1", screen.getSharedPreferences("professeur", 0).getString("cla", ""));
	}

	@Test
	public void openingReadsTheSubjectsOnceIntoTheCache() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		assertEquals("Success", ShadowToast.getTextOfLatestToast());
		String coef = screen.getSharedPreferences("infoS", 0).getString("coef", "");
		ArrayList<HashMap<String, Object>> years = new Gson().fromJson(coef, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// fillDatabase writes a single subjects node, so one year is cached; its data string holds
		// all five subjects, including the other year's and NS2's.
		assertEquals(1, years.size());
		assertEquals(Screens.YEAR, years.get(0).get("key"));
		assertTrue(years.get(0).get("data").toString().contains("Mathématiques"));
	}

	@Test
	public void yearAndRoomKeepThatRoomsPupilsAndOpenTheMarks() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		screen.findViewById(R.id.linear4).performClick();
		Screens.enterYearAndRoom(screen, Screens.YEAR, "Salle A");
		assertEquals("Salle A", ((TextView) screen.findViewById(R.id.salleDeta)).getText().toString());
		screen.findViewById(R.id.button1).performClick();
		ShadowLooper.idleMainLooper();

		ArrayList<HashMap<String, Object>> kept = students(screen);
		// Of the four NS1 pupils only E001 and E002 are in YEAR and Salle A; E003 is in Salle B
		// and E004 in 2022-2023.
		assertEquals(2, kept.size());
		assertEquals("E001", kept.get(0).get("ID"));
		assertEquals("E002", kept.get(1).get("ID"));
		assertEquals(PalmaresseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void missingFieldsGetTheirDefaults() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		Screens.enterYearAndRoom(screen, Screens.YEAR, "Salle A");
		screen.findViewById(R.id.button1).performClick();
		ShadowLooper.idleMainLooper();

		HashMap<String, Object> anne = students(screen).get(0);
		HashMap<String, Object> marc = students(screen).get(1);
		// Marc's record lacks Vacation, Lieu de naissance and Filiere, and no pupil has Absence,
		// so these values come from the screen's defaults; Anne's Vacation is her stored PM.
		assertEquals("PM", anne.get("Vacation"));
		assertEquals("AM", marc.get("Vacation"));
		assertEquals("N/A", marc.get("Lieu de naissance"));
		assertEquals("inconnue", marc.get("Filiere"));
		assertEquals("", marc.get("Absence"));
		assertEquals(Screens.ANNE_TERM1, anne.get("Controle1"));
		// Periods stored as empty strings are saved as "[]", while a filled one is kept unchanged.
		assertEquals("[]", anne.get("Controle2"));
		assertEquals("[]", marc.get("ControleAout"));
	}

	@Test
	public void invalidYearOrNoRoomIsRefused() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		// An empty year, a year in the wrong form, and the room list's prompt entry must each be
		// refused.
		String[][] cases = {{"", "Salle A"}, {"2023-24", "Salle A"}, {Screens.YEAR, "Veuillez selectionner une salle"}};
		for (String[] refused : cases) {
			// Cleared each round so the assertion sees this case's toast, not one left by an
			// earlier case.
			ShadowToast.reset();
			Screens.enterYearAndRoom(screen, refused[0], refused[1]);
			screen.findViewById(R.id.button1).performClick();
			ShadowLooper.idleMainLooper();
			assertEquals("Invalid data", ShadowToast.getTextOfLatestToast());
		}
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void theYearIsCappedAtNineCharacters() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		EditText year = screen.findViewById(R.id.anneeAcademique);
		// Ten characters are typed; only the first nine, "2023-2024", stay.
		year.setText("2023-20245");
		assertEquals(Screens.YEAR, year.getText().toString());
	}

	@Test
	public void noMatchingPupilSaysNoData() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		// No pupil has the year 2019-2020, so nothing is kept and the screen stays open.
		Screens.enterYearAndRoom(screen, "2019-2020", "Salle A");
		screen.findViewById(R.id.button1).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("No Data", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void withoutTheRoomFilterEveryPupilOfTheYearIsKept() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		CheckBox filter = screen.findViewById(R.id.checkbox1);
		assertTrue(filter.isChecked());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.cardview2).getVisibility());
		// Unchecking the filter hides the room card; the year alone then selects the pupils.
		filter.performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.cardview2).getVisibility());
		((EditText) screen.findViewById(R.id.anneeAcademique)).setText(Screens.YEAR);
		screen.findViewById(R.id.button1).performClick();
		ShadowLooper.idleMainLooper();

		ArrayList<HashMap<String, Object>> kept = students(screen);
		// E001, E002 and E003 share YEAR while E004 does not; the third kept pupil is E003, the
		// only one in Salle B.
		assertEquals(3, kept.size());
		assertEquals("Salle B", kept.get(2).get("Salle"));
		assertEquals(PalmaresseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOpensHome() {
		GetpalmainfiActivity screen = Screens.openClass("NS1");
		screen.onBackPressed();
		assertEquals(Homprof2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
