package com.melrimex.user.lbs;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.TimerTask;

public class PalmaresseActivity extends AppCompatActivity {
	
	
	private ProgressDialog prog;
	private Intent intent = new Intent();
	
	private ArrayList<String> getDownStudentKeys = new ArrayList<>();
	
	private Spinner spinner1;
	
	private TimerTask mt;
	
	private ArrayList<HashMap<String, Object>> listMatieres = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> getStudentMoyenneFromPalma = new ArrayList<>();
	
	private ArrayList<String> AvaliableNotes = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mp_Palmaresse = new ArrayList<>();
	private double chkStudentPalma = 0;
	private ArrayList<HashMap<String, Object>> mp_matieres = new ArrayList<>();
	
	private String save = "";
	
	
	private TextView textview18Moyenne;
	private EditText edittext1Annee1;
	
	private double currentStudentDiscplCoeff = 0;
	private double matieresCounter = 0;
	private HashMap<String, Object> mapDataMatieres = new HashMap<>();
	private ArrayList<String> availableMatieres = new ArrayList<>();
	private ArrayList<Double> availableMatieresCoeff = new ArrayList<>();
	
	private double currentStudentTotalNotes = 0;
	
	private double getTotalStudentNotby10 = 0;
	private double getStudentCurrentMoyenne = 0;
	
	private ListView listview2;
	
	private TextView textview15TotalCoefficient;
	private TextView textview11TotalNotes;
	
	private TextView edittext3Class;
	
	private ProgressDialog coreprog;
	
	private HashMap<String, Object> map = new HashMap<>();
	private AdView adview1;
	
	private ArrayList<String> missingMatieres = new ArrayList<>();
	private ArrayList<Double> missingMatieresCoefficient = new ArrayList<>();
	
	private HashMap<String, Object> mapDataPalma = new HashMap<>();
	
	private ArrayList<String> missingMatieresTemporary = new ArrayList<>();
	
	
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Homprof2Activity.class));
		Animatoo.animateCard(this);
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog from outliving the activity window.
		_showProgressDialog(false, "", "");
		// mt may be null, so the cancel is guarded.
		try {
			mt.cancel();
		}catch(Exception e){}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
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
	 * Rebuilds the subject list for the year and class typed in the two fields and sums their
	 * coefficients.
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
		// Same 1-based double counter pattern; the final block runs only on the last row, so an
		// empty listMatieres never sets the spinner.
		while (!(listMatieres.size() <= matieresCounter)) {
			matieresCounter++;
			if ((listMatieres.get((int)(matieresCounter - 1)).get("annee academique").toString().equals(edittext1Annee1.getText().toString())) && (listMatieres.get((int)(matieresCounter - 1)).get("classe").toString().equals(edittext3Class.getText().toString()))) {
				
				// This parse is outside the try, so a non-numeric coefficient throws out of the
				// method instead of reopening GetpalmainfiActivity.
				currentStudentDiscplCoeff += Double.parseDouble(listMatieres.get((int)(matieresCounter - 1)).get("coefficient").toString());
				
				mapDataMatieres = new HashMap<>();
				mapDataMatieres.put("discipline", listMatieres.get((int)(matieresCounter - 1)).get("discipline").toString());
				mapDataMatieres.put("coefficient", listMatieres.get((int)(matieresCounter - 1)).get("coefficient").toString());
				mp_matieres.add(mapDataMatieres);
				
				availableMatieres.add(listMatieres.get((int)(matieresCounter - 1)).get("discipline").toString());
				availableMatieresCoeff.add(Double.parseDouble(listMatieres.get((int)(matieresCounter - 1)).get("coefficient").toString()));
			}
			
			if (matieresCounter == listMatieres.size()) {
				
				try {
					SketchwareUtil.sortListMap(mp_matieres, "discipline", false, true);
					spinner1.setAdapter(new Spinner1Adapter(mp_matieres));
					textview15TotalCoefficient.setText(new DecimalFormat("#,##0.00").format(currentStudentDiscplCoeff));
					_detectPalmaAcedem();
				}catch(Exception e) {
					// Any failure in sorting, binding or _detectPalmaAcedem sends the user back to
					// GetpalmainfiActivity to reload.
					_showProgressDialog(true, "", "Refreshing the data");
					intent.setClass(getApplicationContext(), GetpalmainfiActivity.class);
					startActivity(intent);
					intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
				}
			}
			
		}
	}
	
	/**
	 * One dialog is created lazily and reused; back cancels it, outside touches do not.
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
	
	
	public void _textMarquee(final TextView _view) {
		// Marquee scrolling needs a single line and a selected view; -1 repeats forever.
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setMarqueeRepeatLimit(-1);
		_view.setSingleLine(true);
		_view.setSelected(true);
	}
	
	
	/**
	 * Builds the palmares list from getStudentMoyenneFromPalma and shows total notes and average.
	 * If that list is empty, the loop never runs, no label changes and any open progress dialog
	 * stays up.
	 */
	public void _getStudentMoyenne() {
		
		try {
			SketchwareUtil.showMessage(getApplicationContext(), "Get Dats");
			chkStudentPalma = 0;
			currentStudentTotalNotes = 0;
			getTotalStudentNotby10 = 0;
			getStudentCurrentMoyenne = 0;
			
			mapDataPalma.clear();
			
			AvaliableNotes.clear();
			
			// The counter is a double, incremented before use, so index (int)(chkStudentPalma - 1)
			// walks 0 to size-1.
			while (!(getStudentMoyenneFromPalma.size() <= chkStudentPalma)) {
				chkStudentPalma++;
				
				currentStudentTotalNotes += Double.parseDouble(getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Note").toString());
				mapDataPalma = new HashMap<>();
				mapDataPalma.put("Discipline", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Discipline").toString());
				mapDataPalma.put("Note", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Note").toString());
				mapDataPalma.put("Coefficient", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Coefficient").toString());
				mapDataPalma.put("Key", getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Key").toString());
				
				AvaliableNotes.add(getStudentMoyenneFromPalma.get((int)(chkStudentPalma - 1)).get("Discipline").toString());
				
				// mp_Palmaresse is cleared only in _disciplineTraker; this method appends to it.
				mp_Palmaresse.add(mapDataPalma);
				
				if (getStudentMoyenneFromPalma.size() == chkStudentPalma) {
					
					// Reversal happens once, after the last row, so the list shows rows in the
					// opposite order to the source.
					Collections.reverse(mp_Palmaresse);
					
					save = new Gson().toJson(mp_Palmaresse);
					
					// Scroll position is saved before swapping the adapter and restored after, so
					// a refresh keeps the user's place.
					Parcelable namalistview2Parcel = listview2.onSaveInstanceState();
					listview2.setAdapter(new Listview2Adapter(mp_Palmaresse));
					((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
					listview2.onRestoreInstanceState(namalistview2Parcel);
					_showProgressDialog(false, "", "");
					
					// Counts the label from 0 to (int) the coefficient total over that many
					// milliseconds, e.g. 24.5 shows 0 to 24 over 24 ms, replacing the two-decimal
					// text set earlier.
					_ValueAnimation(currentStudentDiscplCoeff, currentStudentDiscplCoeff, textview15TotalCoefficient);
					textview11TotalNotes.setText(new DecimalFormat("#,##0.00").format(currentStudentTotalNotes));
					
					// Average = total notes * 10 / total coefficient
					getTotalStudentNotby10 = currentStudentTotalNotes * 10;
					// Worked example: notes 45 and coefficients 30 give 450 / 30 = 15.00. A zero
					// coefficient total gives Infinity or NaN in double division rather than an
					// exception.
					getStudentCurrentMoyenne = getTotalStudentNotby10 / currentStudentDiscplCoeff;
					
					textview18Moyenne.setText(new DecimalFormat("#,##0.00").format(getStudentCurrentMoyenne));
					
					break;
				}
			}
			
		}catch(Exception e) {
			intent.setClass(getApplicationContext(), GetpalmainfiActivity.class);
			startActivity(intent);
			intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
		}
	}
	
	
	public void _ValueAnimation(double froms, double ends, TextView target) {
		final TextView viewTarget = target;
		ValueAnimator varl = new ValueAnimator();
		// Counts from 0 up to froms
		varl.setObjectValues(Integer.valueOf((int)(0)), Integer.valueOf((int)(froms)));
		varl.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator _anim) {
				viewTarget.setText(String.valueOf(_anim.getAnimatedValue()));
			}
		});
		
		varl.setDuration((int)(ends));
		varl.start();
	}
	
	
	public void _Custom_Loading(final boolean _status) {
		if (_status) {
			if (coreprog == null) {
				coreprog = new ProgressDialog(this);
				coreprog.setCancelable(false);
				coreprog.setCanceledOnTouchOutside(false);
				// Window features must be requested before content exists, so this runs only when
				// the dialog is first created.
				coreprog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				coreprog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			coreprog.setMessage(null);
			coreprog.show();
			View _view = getLayoutInflater().inflate(R.layout.custom_dialog, null);
			
			LinearLayout linear = _view.findViewById(R.id.linear_base);
			GradientDrawable o = new GradientDrawable();
			o.setColor(Color.parseColor("#00000000"));
			o.setCornerRadius((float) 100f);
			linear.setBackground(o);
			// Content is replaced after show() because ProgressDialog installs its own layout when
			// first shown.
			coreprog.setContentView(_view);
		}
		else {
			if (coreprog != null) {
				coreprog.dismiss();
			}
		}
	}
	
}
