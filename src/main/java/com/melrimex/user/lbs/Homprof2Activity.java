/*
 * Shows a spinner of thirteen class names and one button: each selection is written to preferences
 * at once, and the button opens GetpalmainfiActivity and closes this screen. onCreate sets the
 * layout, then initialize finds the views and attaches the listeners, then initializeLogic fills
 * the list and gives it to the spinner, so the listener is already in place when the spinner first
 * selects an item.
 */
package com.melrimex.user.lbs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import java.util.ArrayList;

/**
 * The teacher's home: the class chosen here is stored under "cla" in the "professeur"
 * preferences, where GetpalmainfiActivity reads it to pick the class node.
 */
public class Homprof2Activity extends AppCompatActivity {
	
	private Spinner spinner1;
	private Button button1;
	private SharedPreferences professeur;
	
	/**
	 * Spinner positions are indices into this list, which is how the selection listener turns a
	 * position back into a name.
	 */
	private ArrayList<String> ListeClass = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.homprof2);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		spinner1 = findViewById(R.id.spinner1);
		button1 = findViewById(R.id.button1);
		professeur = getSharedPreferences("professeur", Context.MODE_PRIVATE);
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// commit() writes synchronously, so the choice is saved before a later button
				// click can start the next screen.
				professeur.edit().putString("cla", ListeClass.get(_position)).commit();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startActivity(new Intent(getApplicationContext(), GetpalmainfiActivity.class));
				Animatoo.animateCard(Homprof2Activity.this);
				// Finishing removes this screen from the back stack; GetpalmainfiActivity's back
				// action starts it again as a new activity.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// The same names as GetpalmainfiActivity's ListeClass, whose index picks the class node.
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
		spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ListeClass));
	}
}
