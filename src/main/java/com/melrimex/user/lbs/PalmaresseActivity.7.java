package com.melrimex.user.lbs;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class PalmaresseActivity extends AppCompatActivity {
	
	private TextView textview13;
	private TextView textview14;
	private ImageView imageview9;
	private TextView textview16;
	
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> mp_matieres = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mp_Palmaresse = new ArrayList<>();
	private ArrayList<String> AvaliableNotes = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mapStudent = new ArrayList<>();
	
	private AlertDialog.Builder dialog;
	
	private LinearLayout linear14;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	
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
			if (_view == null) {
				_view = _inflater.inflate(R.layout.palmastudent, null);
			}
			
			final LinearLayout linear14 = (LinearLayout) _view.findViewById(R.id.linear14);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final TextView name = (TextView) _view.findViewById(R.id.name);
			final ImageView profile = (ImageView) _view.findViewById(R.id.profile);
			final TextView sid = (TextView) _view.findViewById(R.id.sid);
			final TextView numb = (TextView) _view.findViewById(R.id.numb);
			
			// Row content comes from mapStudent while the row count comes from _data, so both
			// lists must be the same length. Each student map needs "Nom complet", "Photo" and
			// "ID", or toString throws.
			name.setText(mapStudent.get((int)position).get("Nom complet").toString());
			Glide.with(getApplicationContext()).load(Uri.parse(mapStudent.get((int)position).get("Photo").toString())).into(profile);
			// Rank shown is one-based: position 0 displays 1.
			numb.setText(String.valueOf((long)(position + 1)));
			sid.setText(mapStudent.get((int)position).get("ID").toString());
			_textMarquee(name);
			_textMarquee(sid);
			
			return _view;
		}
	}
	
	/**
	 * Keeps the first element seen for each value of _key and drops later ones, in their original
	 * order; keys A, B, A, C give A, B, C. Each element is checked against every kept one, so cost
	 * grows with the square of the list size. Every element must hold a non-null value under _key,
	 * or equals throws.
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
			// The list is cleared and refilled in place rather than replaced, so adapters holding
			// this same list object see the result.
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
	
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are included: 1 and 6 give nextInt(6) + 1, so 1 to 6. _max must be at least
		// _min, or nextInt gets a bound below 1 and throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can keep entries for positions that were unchecked again, so only
			// true values are kept.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels for this screen; 16 at a density of 2.0 gives 32.0.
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
			if (_view == null) {
				_view = _inflater.inflate(R.layout.disciplne2, null);
			}
			
			final LinearLayout linear14 = (LinearLayout) _view.findViewById(R.id.linear14);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear25 = (LinearLayout) _view.findViewById(R.id.linear25);
			final LinearLayout linear24 = (LinearLayout) _view.findViewById(R.id.linear24);
			final LinearLayout linear26 = (LinearLayout) _view.findViewById(R.id.linear26);
			final ImageView imageview9 = (ImageView) _view.findViewById(R.id.imageview9);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final ImageView eraserBut = (ImageView) _view.findViewById(R.id.eraserBut);
			final LinearLayout linear23 = (LinearLayout) _view.findViewById(R.id.linear23);
			final TextView textview12Disciplin = (TextView) _view.findViewById(R.id.textview12Disciplin);
			final TextView textview13 = (TextView) _view.findViewById(R.id.textview13);
			final TextView textview14Notes = (TextView) _view.findViewById(R.id.textview14Notes);
			final TextView textview14 = (TextView) _view.findViewById(R.id.textview14);
			final TextView textview15Coeffici = (TextView) _view.findViewById(R.id.textview15Coeffici);
			final TextView textview17LineRuning = (TextView) _view.findViewById(R.id.textview17LineRuning);
			final TextView textview16 = (TextView) _view.findViewById(R.id.textview16);
			final ImageView imageview10 = (ImageView) _view.findViewById(R.id.imageview10);
			
			_textMarquee(textview17LineRuning);
			
			// The slide-in runs every time a row is bound, including recycled rows while
			// scrolling.
			Animation animLeft = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.slide_in_left);
			animLeft.setDuration(700);
			linear14.startAnimation(animLeft);
			linear14.setElevation(12f);
			
			// Each field has its own try so that a missing key only leaves that one text
			// unchanged; the toast names the key that failed.
			try
			{
				// Rows read mp_Palmaresse directly, not _data.
				textview14Notes.setText(mp_Palmaresse.get((int)_position).get("Note").toString());
			}
			catch (Exception e)
			{
				SketchwareUtil.showMessage(getApplicationContext(), "Note");
			}
				
			try
			{
				textview12Disciplin.setText(mp_Palmaresse.get((int)_position).get("Discipline").toString());
			}
			catch (Exception e)
			{
				SketchwareUtil.showMessage(getApplicationContext(), "Discipline");
			}
			
			try
			{
				textview15Coeffici.setText(mp_Palmaresse.get((int)_position).get("Coefficient").toString());
			}
			catch (Exception e)
			{
				SketchwareUtil.showMessage(getApplicationContext(), "Coefficient");
			}
			
			// The listener is set again on every bind, so a recycled row always deletes the
			// position it currently shows.
			eraserBut.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The shared builder is reconfigured on every click; it must be created
						// before any row can be tapped.
						dialog.setTitle("Attention!");
						dialog.setMessage("Vous êtes entrain de supprimer une donnée importante veuillez confirmer votre action svp merci!");
						dialog.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									// The progress dialog is shown before the entry is removed and
									// the change is sent on.
									_showProgressDialog(true, "", "Deleting...");
									
									// Removing shifts every later entry down by one, so positions
									// held from earlier binds no longer match until the list is
									// redrawn.
									mp_Palmaresse.remove((int)_position);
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
			
			final LinearLayout linear14 = (LinearLayout) _view.findViewById(R.id.linear14);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final TextView textview1Countr = (TextView) _view.findViewById(R.id.textview1Countr);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView textview12Disciplin = (TextView) _view.findViewById(R.id.textview12Disciplin);
			final LinearLayout linear23 = (LinearLayout) _view.findViewById(R.id.linear23);
			final TextView textview14Coefficient = (TextView) _view.findViewById(R.id.textview14Coefficient);
			final TextView textview1Statut = (TextView) _view.findViewById(R.id.textview1Statut);
			
			textview1Countr.setText(String.valueOf((long)(position + 1)));
			// Rows read mp_matieres directly; each map needs lower-case "discipline" and
			// "coefficient" keys, unlike the capitalised keys used in mp_Palmaresse.
			textview12Disciplin.setText(mp_matieres.get((int)position).get("discipline").toString());
			textview14Coefficient.setText(mp_matieres.get((int)position).get("coefficient").toString());
			
			// The status label appears only when the discipline name matches an entry in
			// AvaliableNotes exactly, case included.
			if (AvaliableNotes.contains(mp_matieres.get((int)position).get("discipline").toString())){
				textview1Statut.setVisibility(View.VISIBLE);
			}else {
				textview1Statut.setVisibility(View.GONE);
			}
			
			return _view;
		}
	}
	
}
