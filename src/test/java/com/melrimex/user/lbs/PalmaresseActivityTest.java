/*
 * Robolectric tests of PalmaresseActivity, where a pupil is picked from a drawer list, a period is
 * chosen, and that pupil's marks are shown, added, erased or cleaned of duplicates. Every test
 * reaches the screen through Screens.openPupils, which first rewrites every pupil field these
 * tests change. Helpers read views and adapters, write or read one pupil field straight through
 * the database client, and wait for the toast the screen shows when marks finish loading; since
 * the app's timers run off the main thread, these waits poll instead of idling once. Expected
 * totals are worked from Screens.ANNE_TERM1.
 */
package com.melrimex.user.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PalmaresseActivityTest {

	private PalmaresseActivity screen;

	/**
	 * Generic so each caller gets the view type it assigns to, without a cast.
	 */
	private <T extends View> T view(int id) {
		return screen.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	/**
	 * The drawer's pupil list is the first child of the container layout inside _nav_view.
	 */
	private ListView pupils() {
		LinearLayout container = view(R.id._nav_view).findViewById(R.id.container);
		return (ListView) container.getChildAt(0);
	}

	/**
	 * Builds a fresh row through the adapter, so it reads the text the adapter would show even for
	 * rows not laid out on screen.
	 */
	private static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/**
	 * With a null key each item's toString() is taken, for adapters of plain strings; otherwise
	 * the value under key in each map item.
	 */
	private static List<String> items(Adapter adapter, String key) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			items.add(key == null ? item.toString() : ((HashMap<?, ?>) item).get(key).toString());
		}
		return items;
	}

	/**
	 * Position 1 reads Controle1, position 2 Controle2 and position 6 ControleOctobre, as the
	 * tests below rely on.
	 */
	private void chooseTerm(int position) {
		((Spinner) view(R.id.spinner2)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	/** Taps the pupil in the drawer, then waits for the screen to load the pupil's marks. */
	private void openPupil(int position) throws InterruptedException {
		// Reset so awaitMarks cannot be satisfied by a toast left from an earlier load.
		ShadowToast.reset();
		ListView list = pupils();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		awaitMarks();
	}

	private static void awaitMarks() throws InterruptedException {
		// The screen toasts "Get Dats" when marks load and "Pas de données disponible" when the
		// period has none; either one ends the wait.
		Screens.waitUntil("the marks to load", () -> "Get Dats".equals(ShadowToast.getTextOfLatestToast())
				|| "Pas de donn\u00e9es disponible".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Anne's marks for the given period, as the screen shows them. */
	private void openAnne(int period) throws InterruptedException {
		openAnne(period, "Controle1", Screens.ANNE_TERM1);
	}

	/** The same, with one of Anne's stored fields set first. */
	private void openAnne(int period, String field, String value) throws InterruptedException {
		// Each call reopens the screen, so the stored field is written before the period is chosen
		// and the pupil loaded.
		screen = Screens.openPupils("NS1", "Salle A");
		store("lns1", "E001", field, value);
		chooseTerm(period);
		openPupil(0);
	}

	/** Draws frames until the drawer's animation has ended; Robolectric doesn't draw by itself. */
	private void settleDrawer() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			screen.getWindow().getDecorView().draw(canvas);
		}
	}

	private static String stored(String classe, String id, String field) {
		// A one-element array carries the value out of the anonymous listener, whose callback runs
		// during the idle below.
		final HashMap<String, Object>[] found = new HashMap[1];
		FirebaseDatabase.getInstance().getReference(classe).child(id).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				found[0] = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		ShadowLooper.idleMainLooper();
		return found[0].get(field).toString();
	}

	private static ArrayList<HashMap<String, Object>> marks(String json) {
		return new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
	}

	private static void store(String classe, String id, String field, String value) {
		HashMap<String, Object> update = new HashMap<>();
		update.put(field, value);
		FirebaseDatabase.getInstance().getReference(classe).child(id).updateChildren(update);
		// Idling runs the main-thread work the write queues before the test goes on.
		ShadowLooper.idleMainLooper();
	}

	private static void press(int button) {
		// Acts on the most recent alert dialog, so it must be called right after the action that
		// shows the dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void theDrawerListsThePupils() {
		screen = Screens.openPupils("NS1", "Salle A");
		ListView list = pupils();
		// Only Anne (E001) and Marc (E002) are NS1 pupils of YEAR in Salle A; numb counts from 1.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Anne Joseph", row(list, 0, R.id.name));
		assertEquals("E001", row(list, 0, R.id.sid));
		assertEquals("1", row(list, 0, R.id.numb));
		assertEquals("Marc Pierre", row(list, 1, R.id.name));
		assertEquals("2", row(list, 1, R.id.numb));
	}

	@Test
	public void theDrawerSearchFiltersByNameOrId() {
		screen = Screens.openPupils("NS1", "Salle A");
		EditText search = view(R.id._nav_view).findViewById(R.id.edittext1);
		// Matching ignores case: "MARC" finds Marc Pierre by name and "e001" finds Anne by ID.
		search.setText("MARC");
		assertEquals(1, pupils().getAdapter().getCount());
		assertEquals("Marc Pierre", row(pupils(), 0, R.id.name));
		search.setText("e001");
		assertEquals(1, pupils().getAdapter().getCount());
		assertEquals("Anne Joseph", row(pupils(), 0, R.id.name));
		search.setText("");
		assertEquals(2, pupils().getAdapter().getCount());
	}

	@Test
	public void theTermRowOpensTheListAndAChoiceFillsTheTerm() {
		screen = Screens.openPupils("NS1", "Salle A");
		view(R.id.linear8B).performClick();
		assertTrue(shadowOf(screen.getApplication()).getLatestPopupWindow().isShowing());
		chooseTerm(2);
		assertEquals("2", text(R.id.edittext2Trimestre));
		assertEquals("2", screen.getSharedPreferences("resdata", 0).getString("trimes", ""));
	}

	@Test
	public void aPupilNeedsATermFirst() {
		screen = Screens.openPupils("NS1", "Salle A");
		ListView list = pupils();
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		ShadowLooper.idleMainLooper();
		// No period was chosen, so the tap is refused and no pupil ID is written to "infoS".
		assertEquals("Veuillez selectionner le trimestre", ShadowToast.getTextOfLatestToast());
		assertEquals("", screen.getSharedPreferences("infoS", 0).getString("ID", ""));
	}

	@Test
	public void tappingAPupilShowsTheirSubjectsMarksTotalAndAverage() throws InterruptedException {
		openAnne(1);
		assertEquals("E001", screen.getSharedPreferences("autoclass", 0).getString("id", ""));
		assertEquals("E001", screen.getSharedPreferences("infoS", 0).getString("ID", ""));
		assertEquals("Anne Joseph", text(R.id.textview1Nam));
		assertEquals(Screens.YEAR, text(R.id.edittext1Annee1));
		assertEquals("NS1", text(R.id.edittext3Class));
		// Only the YEAR subjects of NS1 are offered, in alphabetical order; Chimie belongs to
		// 2022-2023 and Biologie to NS2.
		assertEquals(List.of("Anglais", "Français", "Mathématiques"), items(((Spinner) view(R.id.spinner1)).getAdapter(), "discipline"));
		assertEquals(List.of("Français", "Mathématiques"), items(((ListView) view(R.id.listview2)).getAdapter(), "Discipline"));
		// 15 + 12 = 27, and 5.40 equals 27 × 10 / 50, with 50 the sum of the three subjects'
		// coefficients.
		assertEquals("27.00", text(R.id.textview11TotalNotes));
		assertEquals("5.40", text(R.id.textview18Moyenne));
		// The coefficient total appears only after a second of main-looper time has passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("50", text(R.id.textview15TotalCoefficient));
	}

	@Test
	public void aTermWithoutMarksSaysSoAndShowsZero() throws InterruptedException {
		// Anne's third period holds no marks, so nothing loads and both figures show zero.
		openAnne(3);
		assertEquals("Pas de donn\u00e9es disponible", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) view(R.id.listview2)).getAdapter().getCount());
		assertEquals("0.00", text(R.id.textview11TotalNotes));
		assertEquals("0.00", text(R.id.textview18Moyenne));
	}

	@Test
	public void aPeriodNotInTheListLoadsNothingAndHidesTheDialog() throws InterruptedException {
		screen = Screens.openPupils("NS1", "Salle A");
		// Term 1 is chosen, then the field is overwritten with "5", a period the list doesn't
		// offer, so no marks load.
		chooseTerm(1);
		((EditText) view(R.id.edittext2Trimestre)).setText("5");
		ListView list = pupils();
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Screens.waitUntil("the subjects", () -> ((Spinner) view(R.id.spinner1)).getAdapter() != null);
		// Real time passes so the app's own timer, which runs off the main thread, can close the
		// loading dialog.
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("0.00", text(R.id.textview11TotalNotes));
	}

	@Test
	public void aYearWithoutSubjectsLoadsNone() throws InterruptedException {
		screen = Screens.openPupils("NS1", "Salle A");
		// The cached subjects now have only a 2024-2025 entry with an empty list, so no subjects
		// exist for YEAR and the subject spinner never gets an adapter.
		screen.getSharedPreferences("infoS", 0).edit().putString("coef", "[{\"key\":\"2024-2025\",\"data\":\"[]\"}]").commit();
		chooseTerm(1);
		ListView list = pupils();
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Screens.waitUntil("the pupil", () -> "Anne Joseph".equals(text(R.id.textview1Nam)));
		assertNull(((Spinner) view(R.id.spinner1)).getAdapter());
	}

	@Test
	public void anotherTermReloadsTheMarksAndAMarkIsSavedToItAlone() throws InterruptedException {
		openAnne(1);
		ShadowToast.reset();
		chooseTerm(2);
		awaitMarks();
		// Anne has no term 2 marks; subject position 0, chosen next, is Anglais, first
		// alphabetically.
		assertEquals(0, ((ListView) view(R.id.listview2)).getAdapter().getCount());
		((Spinner) view(R.id.spinner1)).setSelection(0);
		ShadowLooper.idleMainLooper();
		((EditText) view(R.id.edittext3Note)).setText("8");
		ShadowToast.reset();
		view(R.id.textview3ButtonAdd).performClick();
		awaitMarks();
		ArrayList<HashMap<String, Object>> term2 = marks(stored("lns1", "E001", "Controle2"));
		assertEquals(1, term2.size());
		assertEquals("Anglais", term2.get(0).get("Discipline"));
		// The add wrote only to Controle2; term 1 is unchanged.
		assertEquals(Screens.ANNE_TERM1, stored("lns1", "E001", "Controle1"));
	}

	@Test
	public void aPupilOfNs2ShowsTheirFiliere() throws InterruptedException {
		screen = Screens.openPupils("NS2", "Salle A");
		chooseTerm(1);
		openPupil(0);
		// The NS2 pupil is read from lns2, and her Filiere is appended to the name.
		assertEquals("Rose Charles\nFilière: SVT", text(R.id.textview1Nam));
	}

	@Test
	public void aMarkIsAddedToTheTermAndSaved() throws InterruptedException {
		screen = Screens.openPupils("NS1", "Salle A");
		// An Anglais mark in another period, to show it neither blocks adding Anglais to term 1
		// nor is changed by it.
		store("lns1", "E001", "ControleOctobre", "[{\"Discipline\":\"Anglais\",\"Coefficient\":\"10\",\"Note\":\"7\",\"Key\":\"ICTECH\"}]");
		chooseTerm(1);
		openPupil(0);
		Spinner subjects = view(R.id.spinner1);
		subjects.setSelection(0);
		ShadowLooper.idleMainLooper();
		assertEquals("Anglais", text(R.id.textview2Discipl));
		// Anglais's coefficient, 10, is the highest mark allowed.
		assertEquals("Sur:10", text(R.id.textview17NoteSur));

		EditText mark = view(R.id.edittext3Note);
		// 11 is above 10, so the field is cleared with a toast.
		mark.setText("11");
		assertEquals("Note invalide!", ShadowToast.getTextOfLatestToast());
		assertEquals("", mark.getText().toString());
		mark.setText("8");
		ShadowToast.reset();
		view(R.id.textview3ButtonAdd).performClick();
		awaitMarks();

		List<String> shown = items(((ListView) view(R.id.listview2)).getAdapter(), "Discipline");
		Collections.sort(shown);
		assertEquals(List.of("Anglais", "Français", "Mathématiques"), shown);
		// 15 + 12 + 8 = 35, and 35 × 10 / 50 = 7.00.
		assertEquals("35.00", text(R.id.textview11TotalNotes));
		assertEquals("7.00", text(R.id.textview18Moyenne));
		// The new mark is appended after Anne's two stored ones, at index 2.
		HashMap<String, Object> added = marks(stored("lns1", "E001", "Controle1")).get(2);
		assertEquals("Anglais", added.get("Discipline"));
		assertEquals("10", added.get("Coefficient"));
		assertEquals("8", added.get("Note"));
		assertEquals("7", marks(stored("lns1", "E001", "ControleOctobre")).get(0).get("Note"));
	}

	@Test
	public void anEmptyMarkOrASubjectThatHasOneIsRefused() throws InterruptedException {
		openAnne(1);
		view(R.id.textview3ButtonAdd).performClick();
		assertEquals("Veuillez ajouter une note", ShadowToast.getTextOfLatestToast());

		((Spinner) view(R.id.spinner1)).setSelection(2);
		ShadowLooper.idleMainLooper();
		// Position 2 is Mathématiques, which already has a term 1 mark, so adding opens an error
		// dialog and neither the list nor the database changes.
		assertEquals("Mathématiques", text(R.id.textview2Discipl));
		((EditText) view(R.id.edittext3Note)).setText("5");
		view(R.id.textview3ButtonAdd).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Erreur!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(2, ((ListView) view(R.id.listview2)).getAdapter().getCount());
		assertEquals(Screens.ANNE_TERM1, stored("lns1", "E001", "Controle1"));
	}

	@Test
	public void theEraserRemovesAMarkAfterConfirmation() throws InterruptedException {
		openAnne(1);
		ListView marks = view(R.id.listview2);
		// Row 0 is Français, the list being sorted; its eraser asks first, and the negative button
		// keeps both marks.
		marks.getAdapter().getView(0, null, marks).findViewById(R.id.eraserBut).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Attention!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, marks.getAdapter().getCount());

		marks.getAdapter().getView(0, null, marks).findViewById(R.id.eraserBut).performClick();
		ShadowLooper.idleMainLooper();
		ShadowToast.reset();
		// Confirming removes Français from the list and from the stored Controle1.
		press(DialogInterface.BUTTON_POSITIVE);
		awaitMarks();
		assertEquals(List.of("Mathématiques"), items(((ListView) view(R.id.listview2)).getAdapter(), "Discipline"));
		assertEquals("Mathématiques", marks(stored("lns1", "E001", "Controle1")).get(0).get("Discipline"));
		assertEquals(1, marks(stored("lns1", "E001", "Controle1")).size());
	}

	@Test
	public void theMarksSearchFiltersBySubjectCoefficientOrMark() throws InterruptedException {
		openAnne(1);
		EditText search = view(R.id.edittext1);
		search.setText("MATH");
		assertEquals(List.of("Mathématiques"), items(((ListView) view(R.id.listview2)).getAdapter(), "Discipline"));
		// "12" matches only Français's mark while "20" matches both coefficients, so the filter
		// checks mark and coefficient text as well as the subject.
		search.setText("12");
		assertEquals(List.of("Français"), items(((ListView) view(R.id.listview2)).getAdapter(), "Discipline"));
		search.setText("20");
		assertEquals(2, ((ListView) view(R.id.listview2)).getAdapter().getCount());
		search.setText("");
		assertEquals(2, ((ListView) view(R.id.listview2)).getAdapter().getCount());

		search.setText("MATH");
		ListView marks = view(R.id.listview2);
		// The eraser of filtered row 0 removes Mathématiques, the row shown, not row 0 of the full
		// list.
		marks.getAdapter().getView(0, null, marks).findViewById(R.id.eraserBut).performClick();
		ShadowLooper.idleMainLooper();
		ShadowToast.reset();
		press(DialogInterface.BUTTON_POSITIVE);
		awaitMarks();
		ArrayList<HashMap<String, Object>> kept = marks(stored("lns1", "E001", "Controle1"));
		assertEquals(1, kept.size());
		assertEquals("Français", kept.get(0).get("Discipline"));
	}

	@Test
	public void duplicatesAreRemovedAndTheListSaved() throws InterruptedException {
		// Two Mathématiques marks make a duplicate for imageview71 to remove.
		openAnne(1, "Controle1", "[{\"Discipline\":\"Mathématiques\",\"Coefficient\":\"20\",\"Note\":\"15\",\"Key\":\"ICTECH\"},"
				+ "{\"Discipline\":\"Mathématiques\",\"Coefficient\":\"20\",\"Note\":\"11\",\"Key\":\"ICTECH\"},"
				+ "{\"Discipline\":\"Français\",\"Coefficient\":\"20\",\"Note\":\"12\",\"Key\":\"ICTECH\"}]");
		ListView marks = view(R.id.listview2);
		assertEquals(3, marks.getAdapter().getCount());
		view(R.id.imageview71).performClick();
		// One Mathématiques entry survives, beside Français, in sorted order.
		assertEquals(List.of("Français", "Mathématiques"), items(marks.getAdapter(), "Discipline"));
		ShadowToast.reset();
		// imageview70 saves the cleaned list, leaving two entries stored.
		view(R.id.imageview70).performClick();
		awaitMarks();
		assertEquals(2, marks(stored("lns1", "E001", "Controle1")).size());
		assertEquals(2, ((ListView) view(R.id.listview2)).getAdapter().getCount());
	}

	@Test
	public void missingMarksAreListedAndCanBeGivenZero() throws InterruptedException {
		openAnne(1);
		view(R.id.linear31).performClick();
		Spinner missing = view(R.id.spinner4);
		// After a prompt entry, Anglais, the one subject without a term 1 mark, is offered as
		// name:coefficient.
		assertEquals(List.of("Note(s) manquante(s)", "Anglais:10"), items(missing.getAdapter(), null));
		missing.setSelection(1);
		ShadowLooper.idleMainLooper();
		ShadowToast.reset();
		// Confirming stores Anglais with Note "0", so the total stays 27 while the list grows to
		// three.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Success", ShadowToast.getTextOfLatestToast());
		awaitMarks();
		assertEquals("27.00", text(R.id.textview11TotalNotes));
		assertEquals(3, ((ListView) view(R.id.listview2)).getAdapter().getCount());
		HashMap<String, Object> zero = marks(stored("lns1", "E001", "Controle1")).get(2);
		assertEquals("Anglais", zero.get("Discipline"));
		assertEquals("0", zero.get("Note"));
	}

	@Test
	public void theDrawerOpensAndClosesAndBackGoesHome() {
		screen = Screens.openPupils("NS1", "Salle A");
		DrawerLayout drawer = view(R.id._drawer);
		// linear139 toggles the drawer and _fab opens it; each state is checked only after
		// settleDrawer has run the animation.
		view(R.id.linear139).performClick();
		settleDrawer();
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		view(R.id.linear139).performClick();
		settleDrawer();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		view(R.id._fab).performClick();
		settleDrawer();
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));

		screen.onBackPressed();
		assertEquals(Homprof2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void spacesInTheYearAreRemoved() throws InterruptedException {
		screen = Screens.openPupils("NS1", "Salle A");
		EditText year = view(R.id.edittext1Annee1);
		year.setText("2023 - 2024");
		// The dialog appears at once, but the spaces are removed later, so the check polls.
		assertEquals("Glitch detected", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		Screens.waitUntil("the spaces to go", () -> Screens.YEAR.equals(year.getText().toString()));
	}

	@Test
	public void aLongPressOnAMarkAnswersDone() throws InterruptedException {
		openAnne(1);
		ListView marks = view(R.id.listview2);
		marks.getOnItemLongClickListener().onItemLongClick(marks, marks.getAdapter().getView(0, null, marks), 0, 0);
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theClassListenerLoadsThePupilsMarksOfEveryPeriod() throws InterruptedException {
		// Position 6 loads ControleOctobre, whose single Anglais mark of 9 is the whole total.
		openAnne(6, "ControleOctobre", "[{\"Discipline\":\"Anglais\",\"Coefficient\":\"10\",\"Note\":\"9\",\"Key\":\"ICTECH\"}]");
		assertEquals(List.of("Anglais"), items(((ListView) view(R.id.listview2)).getAdapter(), "Discipline"));
		assertEquals("9.00", text(R.id.textview11TotalNotes));
	}
}
